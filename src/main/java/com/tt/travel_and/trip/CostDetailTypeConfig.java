package com.tt.travel_and.trip;

/**
 * Type codes for fee breakdown lines; values are strings, so compare with equals.
 */
public class CostDetailTypeConfig {
	public final static String TYPE_1 = "1";// 费用费率 费用费率-里程费
	public final static String TYPE_2 = "2";// 费用费率 费用费率-时长费
	public final static String TYPE_21 = "21";// 费用费率 费用费率-国家行政事业性收费（进京证7日内不能重复进京）
	public final static String TYPE_3 = "3";// 基础车费
	/**
	 * Codes in the 3x range appear to refine the base fare, e.g. 31 is a surcharge and 33 is the
	 * starting price.
	 */
	public final static String TYPE_31 = "31";// 基础车费 附加费
	public final static String TYPE_33 = "33";// 基础车费 附加费-起价
	public final static String TYPE_5 = "5";// 拼车优惠
	public final static String TYPE_8 = "8";// 总计费用
	
	public final static String TYPE_9 = "9";// 其他费用
	public final static String TYPE_10 = "10";// 其他费用-优惠信息
	public final static String TYPE_11 = "11";// 费用费率 费用费率-高速费
	
}
