package com.tt.travel_and.base.common.itf;

//pop中的实体类
public interface PopShowInf {

    /**
     * description 显示的什么?
     */
    String showStr();

    /**
     * description 选中还是没有选中
     */
    boolean isSelected();

}
