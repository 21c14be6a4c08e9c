/*
 * Contract for items that supply their own sift text.
 */
package com.tt.travel_and.base.common.pop.bean;

public interface BaseSiftTxt {

    String getSift();

}
