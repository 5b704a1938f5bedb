// Stand-in for the Symantec itools ComboBox, which no registry serves: a text field with a list of
// items to its right; choosing an item puts it in the field. The field's keys and actions reach
// the listeners added to the combo box, with the combo box as their source.
package symantec.itools.awt;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyVetoException;

public class ComboBox extends Panel {
	private TextField field = new TextField();
	private Choice items = new Choice();
	private ActionListener actionListener;

	public ComboBox() {
		setLayout(new BorderLayout());
		add("Center", field);
		add("East", items);
		items.addItemListener(e -> field.setText(items.getSelectedItem()));
		field.addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
				processKeyEvent(fromThis(e));
			}

			public void keyPressed(KeyEvent e) {
				processKeyEvent(fromThis(e));
			}

			public void keyReleased(KeyEvent e) {
				processKeyEvent(fromThis(e));
			}
		});
		field.addActionListener(e -> {
			if (actionListener != null)
				actionListener.actionPerformed(new ActionEvent(this, e.getID(), e.getActionCommand(), e.getWhen(), e.getModifiers()));
		});
	}

	private KeyEvent fromThis(KeyEvent e) {
		return new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiersEx(), e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
	}

	public void setEditable(boolean editable) throws PropertyVetoException {
		field.setEditable(editable);
	}

	public void setSearchable(boolean searchable) throws PropertyVetoException {
	}

	public void setCaseSensitive(boolean caseSensitive) throws PropertyVetoException {
	}

	// out of range does nothing
	public void select(int index) throws PropertyVetoException {
		if (index >= 0 && index < items.getItemCount()) {
			items.select(index);
			field.setText(items.getItem(index));
		}
	}

	public void setText(String text) throws PropertyVetoException {
		field.setText(text);
	}

	public String getText() {
		return field.getText();
	}

	public void addItem(String item) {
		items.add(item);
	}

	// the text in the field stays
	public void delItem(int index) throws PropertyVetoException {
		items.remove(index);
	}

	public void clear() {
		items.removeAll();
		field.setText("");
	}

	public void addActionListener(ActionListener l) {
		actionListener = AWTEventMulticaster.add(actionListener, l);
	}
}
