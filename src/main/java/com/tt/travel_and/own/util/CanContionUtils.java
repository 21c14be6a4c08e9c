package com.tt.travel_and.own.util;

/**
 * 条件判断工具类
 */
public class CanContionUtils {
    /**
     * Shared by both canClick methods, so a call to either one moves the reference time for the
     * other; it starts at 0, so the first canClickGreater call passes.
     */
    public static long lastClickTime;//上次时间记录

    /**
     * @param num 小于几毫秒
     * @return true能点
     * 重复点击
     */
    public synchronized static boolean canClickLess(int num) {
        long currentTime = System.currentTimeMillis();
        // Returns true only inside the window, so repeated calls within num ms keep resetting the
        // timestamp and keep returning true.
        if ((currentTime - lastClickTime) < (num)) {//距上次记录不足num毫秒
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }


    /**
     * @param num 大于几毫秒
     * @return true能点
     * 重复点击
     */
    public synchronized static boolean canClickGreater(int num) {
        long currentTime = System.currentTimeMillis();
        // With num = 500, a tap at 1000 ms after the last recorded one passes and becomes the new
        // mark, while a tap at 300 ms returns false and leaves the mark unchanged.
        if ((currentTime - lastClickTime) > (num)) {//距上次记录超过num毫秒
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }
}
