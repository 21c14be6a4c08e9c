/*
 * Checks two helpers behind the side letter bar. ChineseFirstUtil.getSpells turns Chinese
 * characters into lower-case initials and leaves other text as it is. SideUtil finds the first
 * list row of a letter's section.
 */
package com.tt.travel_and.base.widget.side;

import static org.junit.Assert.assertEquals;

import com.tt.travel_and.own.util.ChineseFirstUtil;
import com.tt.travel_and.search.bean.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SideUtilTest {

    @Test
    public void chineseNamesGiveTheirInitials() {
        assertEquals("bj", ChineseFirstUtil.getSpells("北京"));
        assertEquals("tj", ChineseFirstUtil.getSpells("天津"));
        assertEquals("gzs", ChineseFirstUtil.getSpells("广州市"));
        // Polyphonic 重 (chong/zhong) reads as z, which is why SwitchCitiesActivity pins 重庆 to C.
        assertEquals("zq", ChineseFirstUtil.getSpells("重庆"));
        // Non-Chinese characters pass through unchanged, with their case kept.
        assertEquals("A1", ChineseFirstUtil.getSpells("A1"));
    }

    @Test
    public void lettersFindTheFirstRowOfTheirSection() {
        List<CityBean> cities = new ArrayList<>();
        for (String pinyin : new String[]{"beijing", "baoding", "tianjin", ""}) {
            CityBean city = new CityBean();
            city.setPinyin(pinyin);
            cities.add(city);
        }
        assertEquals(0, SideUtil.getLetterPosition(cities, "B"));
        assertEquals(2, SideUtil.getLetterPosition(cities, "T"));
        // The row with empty pinyin is found under "#", at index 3, while a letter with no rows
        // gives -1.
        assertEquals(3, SideUtil.getLetterPosition(cities, "#"));
        assertEquals(-1, SideUtil.getLetterPosition(cities, "Z"));
        // getPositionForSection takes a section number; the test expects 1 to give row 0 and 2 to
        // give row 2.
        assertEquals(0, SideUtil.getPositionForSection(1, cities));
        assertEquals(2, SideUtil.getPositionForSection(2, cities));
    }
}
