package com.obrinex.fanliapp.event;

/**
 * Asks the main screen for a guide overlay: type 1 the home guide, type 2 the mall guide.
 */
public class EventGuide {
    private int type;

    public EventGuide(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
