/*
 * Null-and-"null" text checks, matching a string against a list of options, and phone number
 * masking helpers.
 */
package com.tt.travel_and.own.util;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 文字处理的工具类
 */

public class StringUtils {

    public static boolean isEmpty(String homeAddress) {
        // Counts null, the empty string and the literal text "null" as empty.
        return TextUtils.isEmpty(homeAddress) || "null".equals(homeAddress) || "".equals(homeAddress);
    }

    public static boolean isNotEmpty(String homeAddress) {
        return !isEmpty(homeAddress);
    }

    public static boolean isEmpty(TextView tv) {
        // The text is trimmed first, so a TextView holding only spaces counts as empty.
        return isEmpty(tv.getText().toString().trim());
    }
    public static boolean equals(String str,String ...as){
        // An empty str always gives false, even when one of the options is also empty.
        if(TextUtils.isEmpty(str)){
            return false;
        }
        for (String string:as) {
            if(str.equals(string)){
                return true;
            }
        }
        return false;
    }

    // 手机号中间四位打码，如 138****0000
    public static String phoneMark(String phone) {
        if (TextUtils.isEmpty(phone) || phone.length() < 11)
            return "";
        // Replaces the first 3-4-4 run of digits, so 13812345678 becomes 138****5678. Input of 11
        // or more characters without such a digit run is returned unchanged.
        phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"); // 1:3 4 4

        return phone;
    }

    // 取手机号后四位
    public static String phoneSub(String phone) {
        StringBuilder builder=new StringBuilder();
        if(phone!=null){
            int length = phone.length();
            // Reads up to the last four characters backwards, then reverses them. "13812345678"
            // gives "5678", a shorter string is returned whole, and null gives "".
            for (int i = length-1;i >= Math.max(0, length-4);i--){
                builder.append(phone.charAt(i));
            }
            builder.reverse();
        }
        return builder.toString();
    }

}
