package com.tt.travel_and.base.widget.side;

/**
 * An item of an indexed list, grouped under its index letter.
 */
public interface SideBase {
    /**
     * SideUtil compares this ignoring case, so "a" and "A" fall in the same section.
     */
    String getLetterName();
}
