package com.tt.travel_and.base.widget.side;

import java.util.List;

/**
 * Letter lookups for lists sorted by index letter.
 */
public class SideUtil {

    /**
     * @return the first index whose letter is the given one, or -1 when none has it
     */
    public static int getLetterPosition(List<? extends SideBase> list, String letter) {
        // This is a linear scan. The first match is the section start only when the list is sorted
        // by letter.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLetterName().equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * @return the first index with the same letter as the item at position (its section start)
     */
    public static int getPositionForSection(int position, List<? extends SideBase> list) {
        // The item at position has this letter itself, so the result is never -1 and never greater
        // than position.
        return getLetterPosition(list, list.get(position).getLetterName());
    }
}
