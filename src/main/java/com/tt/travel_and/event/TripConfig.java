/*
 * Holds status codes as public string constants, each with its meaning noted beside it. Because
 * the values are strings, they must be compared with equals, not ==, against codes read elsewhere.
 */
package com.tt.travel_and.event;

public class TripConfig {

    public static final String code30000 = "30000";// 网络异常

    public static final String code1234 = "1234";// 用户不存在，需要注册

    public static final String code2001 = "2001";// 被终止

    public static final String code2002 = "2002";// 已服务

    public static final String code2003 = "2003";// 被客户取消

    /**
     * Differs from code1234, whose note adds that the user must register.
     */
    public static final String code1001 = "1001";// 用户不存在
    public static final String code1101 = "1101";// 服务异常
    public static final String code1102 = "1102";// 账户异常
    public static final String code1201 = "1201";// 程序异常

    public static final String code1301 = "1301";// 请检查网络后重试
    public static final String code1401 = "1401";// 暂无数据
    public static final String code1501 = "1501";// 订单已存在
    public static final String code1601 = "1601";// 我的订单—等待收货
    public static final String code1602 = "1602";// 我的订单—送货中
    public static final String code1603 = "1603";// 我的订单—已收货

    public static final String code2004 = "2004";// 订单审核中

    public static final String code3002 = "3002";// 统一认证  过期  注销登录

}
