/*
 * Holds order status codes as strings, each annotated with the page state it corresponds to.
 */
package com.tt.travel_and.trip;

public class OrderConfig {
    public final static String STATUS_0 = "0";// 页面展示-未支付订单
    public final static String STATUS_1100 = "1100";// 页面展示-已支付订单-提交预约单：待接单
    public final static String STATUS_1200 = "1200";// 页面展示-已支付订单-8:30未接单逾期订单界面（续约或取消）
    public final static String STATUS_1250 = "1250";// 页面展示-已支付订单-8:30未接单逾期订单界面（等待派单）
    public final static String STATUS_1400 = "1400";// 页面展示-已支付订单-已接单-司机在来程接单第一时间起30分钟内没到达起点， 该界面提供联系司机联系客服和更换司机
    /**
     * Codes 1500 and 1600 carry no page description here.
     */
    public final static String STATUS_1500 = "1500";
    public final static String STATUS_1600 = "1600";
    public final static String STATUS_1650 = "1650";// 页面展示-已支付订单-司机系统取消提示
    public final static String STATUS_1700 = "1700";// 页面展示-已支付订单-服务中-司机已出发
    public final static String STATUS_1800 = "1800";// 页面展示-已支付订单-服务中-司机已到达
    public final static String STATUS_1900 = "1900";// 页面展示-已支付订单-行程中
    public final static String STATUS_2100 = "2100";// 页面展示-已支付订单-15:00未接订单取消（直接取消）
    public final static String STATUS_2300 = "2300";// 页面展示-已支付订单-行程结束-司机端提交订单-进入待付款状态，乘客尚未支付预付款
    public final static String STATUS_2400 = "2400";// 页面展示-已支付订单-乘客手动取消订单，平台未处理
    public final static String STATUS_2500 = "2500";// 页面展示-已支付订单-司机手动取消订单，平台未处理
    public final static String STATUS_2600 = "2600";// 页面展示-已支付订单-后台客服取消订单，后台未处理
    public final static String STATUS_2700 = "2700";// 页面展示-已支付订单-后台已确认乘客退款
    public final static String STATUS_2900 = "2900";// 页面展示-已支付订单-乘客未支付尾款，订单关闭
    public final static String STATUS_3000 = "3000";// 页面展示-已支付订单-交易完成-订单完成
    public final static String STATUS_3100 = "3100";// 页面展示-已支付订单-订单完结
    public final static String STATUS_3110 = "3110";// 页面展示-已支付订单-尾款支付超时（支付完毕后进入3000状态）


    /**
     * Declared after the others but numerically between 1250 and 1400; position in the class has
     * no effect on any ordering.
     */
    public final static String STATUS_1300 = "1300";// 页面展示-已支付订单-已派单
    public final static String STATUS_2200 = "2200";// 该状态已经不需要提示司机，改为取消成功,原因为4小时未支付预付款，该状态关闭订单
    /**
     * Same value as STATUS_1250, so an equals check against either constant matches the same
     * orders and the two cannot be told apart at run time.
     */
    public final static String STATUS_1250_ALT = "1250";// 平台未接单逾期（等待平台派送）8：30


}
