// Stand-in for the Symantec itools MultiList, which no registry serves: a table of text cells with
// headings and a vertical scroll bar; rows grow on demand and a click selects a row.
package symantec.itools.awt;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Vector;

public class MultiList extends Panel implements ItemSelectable {
	private String[] headings = new String[0];
	private int[] sizes;
	private Vector rows = new Vector();
	private int selected = -1;
	private ItemListener listeners;
	private Scrollbar scroll = new Scrollbar(Scrollbar.VERTICAL);

	public MultiList() {
		setLayout(new BorderLayout());
		add("East", scroll);
		scroll.addAdjustmentListener(e -> repaint());
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				int row = e.getY() / rowHeight() - 1 + scroll.getValue();
				if (row >= 0 && row < rows.size()) {
					selectRow(row);
					if (listeners != null)
						listeners.itemStateChanged(new ItemEvent(MultiList.this, ItemEvent.ITEM_STATE_CHANGED,
							new Integer(row), ItemEvent.SELECTED));
				}
				requestFocus();
			}
		});
	}

	public void setMultipleMode(boolean multiple) throws PropertyVetoException {
	}

	public void setHeadings(String[] headings) throws PropertyVetoException {
		this.headings = headings;
		repaint();
	}

	public void setColumnAlignments(String[] alignments) throws PropertyVetoException {
	}

	public void setColumnSizes(String[] columnSizes) throws PropertyVetoException {
		sizes = new int[columnSizes.length];
		for (int i = 0; i < sizes.length; i++) sizes[i] = Integer.parseInt(columnSizes[i]);
	}

	public void setAllowSorting(boolean sorting) {
	}

	public void clear() {
		rows.removeAllElements();
		selected = -1;
		scroll.setValues(0, 1, 0, 1);
		repaint();
	}

	public void addTextCell(int row, int col, String text) {
		while (rows.size() <= row) rows.addElement(new Vector());
		Vector cells = (Vector) rows.elementAt(row);
		while (cells.size() <= col) cells.addElement("");
		cells.setElementAt(text == null ? "" : text, col);
		scroll.setValues(scroll.getValue(), 1, 0, rows.size());
		repaint();
	}

	public String getCellText(int row, int col) {
		if (row < 0 || row >= rows.size()) return "";
		Vector cells = (Vector) rows.elementAt(row);
		return (col < cells.size()) ? (String) cells.elementAt(col) : "";
	}

	public int getSelectedRow() {
		return selected;
	}

	public void selectRow(int row) {
		selected = row;
		repaint();
	}

	public int getNumberOfRows() {
		return rows.size();
	}

	public Object[] getSelectedObjects() {
		return (selected < 0) ? null : new Object[] {getCellText(selected, 0)};
	}

	public void addItemListener(ItemListener l) {
		listeners = java.awt.AWTEventMulticaster.add(listeners, l);
	}

	public void removeItemListener(ItemListener l) {
		listeners = java.awt.AWTEventMulticaster.remove(listeners, l);
	}

	private int rowHeight() {
		return getFontMetrics(getFont()).getHeight() + 2;
	}

	private int columnX(int col) {
		int columns = Math.max(headings.length, 1);
		if (sizes == null || col > sizes.length) return col * getSize().width / columns;
		int x = 0;
		for (int i = 0; i < col; i++) x += sizes[i];
		return x;
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics();
		int h = rowHeight();
		Dimension d = getSize();
		g.setColor(Color.lightGray);
		g.fillRect(0, 0, d.width, h);
		g.setColor(Color.black);
		for (int c = 0; c < headings.length; c++) g.drawString(headings[c], columnX(c) + 2, fm.getAscent());
		for (int r = scroll.getValue(); r < rows.size(); r++) {
			int y = (r + 1 - scroll.getValue()) * h;
			if (r == selected) {
				g.setColor(Color.blue);
				g.fillRect(0, y, d.width, h);
				g.setColor(Color.white);
			}
			Vector cells = (Vector) rows.elementAt(r);
			for (int c = 0; c < cells.size(); c++) g.drawString((String) cells.elementAt(c), columnX(c) + 2, y + fm.getAscent());
			g.setColor(Color.black);
		}
		g.drawRect(0, 0, d.width - 1, d.height - 1);
	}
}
