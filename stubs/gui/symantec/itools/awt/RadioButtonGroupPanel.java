// Stand-in for the Symantec itools RadioButtonGroupPanel, which no registry serves: a panel whose
// checkboxes form one radio group.
package symantec.itools.awt;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Panel;
import java.beans.PropertyVetoException;

public class RadioButtonGroupPanel extends Panel {
	private CheckboxGroup group = new CheckboxGroup();
	private int selectedIndex = 0;

	protected void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, constraints, index);
		if (comp instanceof Checkbox) {
			Checkbox box = (Checkbox) comp;
			boolean on = box.getState();
			box.setCheckboxGroup(group);
			if (on || countCheckboxes() - 1 == selectedIndex) box.setState(true);
		}
	}

	private int countCheckboxes() {
		int n = 0;
		for (int i = 0; i < getComponentCount(); i++) if (getComponent(i) instanceof Checkbox) n++;
		return n;
	}

	// the box with this index is turned on now, or when it is added
	public void setSelectedRadioButtonIndex(int index) throws PropertyVetoException {
		selectedIndex = index;
		int n = 0;
		for (int i = 0; i < getComponentCount(); i++)
			if (getComponent(i) instanceof Checkbox && n++ == index) ((Checkbox) getComponent(i)).setState(true);
	}

	public void setBevelStyle(int style) throws PropertyVetoException {
	}
}
