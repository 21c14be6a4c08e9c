package com.tt.travel_and.base.common.pop.bean;

/**
 * Row of the common list popup: a title, a selected flag and a text colour (0 = default colour).
 */
public class CommListPopBean {

    public String title;
    /**
     * Starts false; new rows are unselected until setSelected(true).
     */
    public boolean selected;
    public int color;

    public CommListPopBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getColor() {
        return color;
    }
}
