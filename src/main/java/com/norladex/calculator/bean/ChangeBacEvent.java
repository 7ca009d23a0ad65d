package com.norladex.calculator.bean;

/**
 * Posted when a keypad style is chosen in settings; carries the style's index.
 */
public class ChangeBacEvent {
    public final int style;

    public ChangeBacEvent(int style) {
        // An index, carried as given with no range check here.
        this.style = style;
    }
}
