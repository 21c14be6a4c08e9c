package com.tt.travel_and.own.util;

import java.nio.charset.Charset;

/**
 * First letters of Chinese characters, from their position in the GB2312 level-1 table (sorted
 * by pinyin); other characters are kept as they are.
 */
public class ChineseFirstUtil {

    // GB2312 section-position where each initial's characters begin (no words start with i, u, v).
    private static final int[] SEC_POS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();
    /**
     * Charset.forName throws when the class loads if the platform has no GB2312.
     */
    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * @return the first letter of each character, e.g. "北京" gives "bj"
     */
    public static String getSpells(String text) {
        StringBuilder sb = new StringBuilder();
        for (char ch : text.toCharArray()) {
            sb.append(getFirstLetter(ch));
        }
        return sb.toString();
    }

    private static char getFirstLetter(char ch) {
        byte[] bytes = String.valueOf(ch).getBytes(GB2312);
        // ASCII, and characters GB2312 can't encode (they come back as a one-byte replacement),
        // are returned unchanged.
        if (bytes.length < 2) {
            return ch;
        }
        // Row and cell of the two-byte code, each minus 0xA0. For example, bytes 0xB0 0xA1 give
        // 16*100 + 1 = 1601.
        int secPos = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        // SEC_POS must hold one more entry than LETTERS, because its last entry is the end bound
        // of the last letter.
        for (int i = 0; i < LETTERS.length; i++) {
            if (secPos >= SEC_POS[i] && secPos < SEC_POS[i + 1]) {
                return LETTERS[i];
            }
        }
        // Level-2 characters and symbols are not sorted by pinyin.
        return ch;
    }
}
