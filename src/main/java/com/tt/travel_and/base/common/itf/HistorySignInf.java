package com.tt.travel_and.base.common.itf;

/**
 * 这里只是一个 标识 , 在有些情况下 , 在加载历史的时候 , 需要这个标识
 */
public interface HistorySignInf {
    /**
     * Implementations return the tag used to tell history entries apart when loading history.
     */
    String getSign();
}
