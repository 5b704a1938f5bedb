package COM.ibm.hws.IMSWeb.Tool;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import symantec.itools.awt.ButtonBase;
import symantec.itools.awt.LabelButton;

/**
 * Creates a label button object with a hover highlight and an enabled/disabled state
 */

public class HWSGUILabelButton extends LabelButton implements MouseListener
{
    //boolean value to indicate enabled or disabled
    boolean labelButtonFlag = true;

    //static instance of the current label button object
    static HWSGUILabelButton current;

    /**
     * Creates a label button object with the registered mouseListeners.
     */
    public HWSGUILabelButton()
    {
	// The button listens to its own mouse events, so the hover highlight needs no outside wiring.
	super();

	//when this object is created, we add the mouse listeners
	this.addMouseListener(this);
    }

    /**
     * Not implemented yet this is part of the mouse listener
     * @param   m     the event caught by the mouse listener
     */
    public void mouseReleased(MouseEvent m) {
    }
    /**
     * Not implemented yet this is part of the mouse listener
     * @param   m     the event caught by the mouse listener
     */
    public void mousePressed(MouseEvent m) {
    }
    /**
     * Changes the border to black when the mouse hovers over a labeled button
     * @param   m     the event caught by the mouse listener
     */
    public void mouseEntered(MouseEvent m) {
	// Both branches set the same border, so the hover highlight shows whether or not the button is
	// enabled.
	if (labelButtonFlag) {
	    try{ //try to change the border highlight when the mouse is over top of this button
		this.setBorderColor( Color.black );
	    } catch (Exception x) {
	    }
	    this.repaint();
	}
	else
	{
	    try{ //try to change the border highlight when the mouse is over top of this button
		this.setBorderColor( Color.black );
	    } 
	    catch (Exception x) {
	    }
	    this.repaint();
	}
    }
    /**
     * Removes the border highlight when the mouse is no longer over the current labeled button
     * @param   m     the event caught by the mouse listener
     */
    public void mouseExited(MouseEvent m) {
	if (labelButtonFlag)
	{
	    try{ //try to change the border highlight back after the mouse has exited
		this.setBorderColor( new Color(12632256) );
		//RGB (0xc0,0xc0,0xc0)
	    } 
	    catch (Exception x) {
	    }
	    this.repaint();
	}
	else
	{
	    try{ //try to change the border highlight back after the mouse has exited
		this.setBorderColor( new Color(12632256) );
		//RGB (0xc0,0xc0,0xc0)
	    } 
	    catch (Exception x) {
	    }
	}
    }
    /**
     * Not implemented yet this is part of the mouse listener
     * @param   m     the event caught by the mouse listener
     */
    public void mouseClicked(MouseEvent m) {
    }

    // toggle labelButtonFlag 
    /**
     * Gray out the labelbutton and set the labelButtonFlag to disabled
     */
    public void disableLabelButton()
    {
	// Disabling always grays the text. Enabling, below, changes the colour only when the flag was
	// false, so enabling an already enabled button leaves its text colour as it is.
	labelButtonFlag = false;
	try{
	    this.setTextColor(Color.gray);
	}
	catch ( Exception ex) {
	}
    }
    /**
     * Changes labelButton to black to indicate it is now active 
     */
    public void enableLabelButton()
    {
	if (!labelButtonFlag)
	{
	    labelButtonFlag = true;
	    try{
		this.setTextColor(Color.black);
	    }
	    catch ( Exception ex) {
	    }
	}
    }
    /**
     * Uses the current labelButtons to indicate the currently highlighted button 
     */
    public void setCurrent()
    {
	//try to highlight this button in dark blue with white text
	try{
	    // Failures while colouring are ignored, and the button still becomes current.
	    this.setButtonColor( Color.blue.darker().darker() );
	    this.setTextColor( Color.white );
	    this.repaint();
	}
	catch ( Exception x)  {
	}
	//then try to reset the previous instance
	if (HWSGUILabelButton.current != null && HWSGUILabelButton.current != this) {
	    // current is static and shared by all instances, so only one button is highlighted at a
	    // time.
	    try{
		( (LabelButton) HWSGUILabelButton.current).setTextColor( Color.black );
		( (ButtonBase) HWSGUILabelButton.current).setButtonColor( Color.lightGray );
		HWSGUILabelButton.current.repaint();
	    }
	    catch (Exception x)  {
	    }
	}
	//set the current instance to this button
	HWSGUILabelButton.current = this;
    }
}
