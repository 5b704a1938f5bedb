// Stand-in for the Symantec itools ComboBox, which no registry serves: a text field with a list of
// items below it; choosing an item puts it in the field.
package symantec.itools.awt;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;

public class ComboBox extends Panel {
	private TextField field = new TextField();
	private Choice items = new Choice();

	public ComboBox() {
		setLayout(new BorderLayout());
		add("Center", field);
		add("East", items);
		items.addItemListener(e -> field.setText(items.getSelectedItem()));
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
		field.addActionListener(l);
	}
}
