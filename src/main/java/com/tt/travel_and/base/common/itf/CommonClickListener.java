package com.tt.travel_and.base.common.itf;

/**
 * description存放一些通用接口
 */
public interface CommonClickListener {

    /**
     * description 通用回调
     * param click 区分是第几个
     * param s 回调携带的内容
     */
    void click(int click, String... s);
}
