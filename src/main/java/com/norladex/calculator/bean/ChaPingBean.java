package com.norladex.calculator.bean;

/**
 * Posted when the main pager selects a page; the tools page shows its interstitial on it.
 */
public class ChaPingBean {
    private final int position;

    public ChaPingBean(int position) {
        // The pager index just selected, fixed at construction.
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
