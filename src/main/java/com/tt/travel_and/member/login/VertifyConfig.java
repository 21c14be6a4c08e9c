/*
 * String constants for the "type" field of SMS code requests, one passenger value and one driver
 * value for each of four flows.
 */
package com.tt.travel_and.member.login;

public class VertifyConfig {
    //注册
    public static final String registerPassenger = "register_passenger";//      乘客注册
    public static final String registerDriver = "register_driver";//      代驾注册
    //登录
    public static final String loginPassenger = "login_passenger";//      乘客登录
    public static final String loginDriver = "login_driver";//      代驾登录
    //忘记密码
    public static final String forgetPwdPassenger = "forgetPwd_passenger";//      乘客修改密码
    public static final String forgetPwdDriver = "forgetPwd_driver";//  代驾修改密码
    //更换电话
    public static final String updateMobilePassenger = "update_mobile_passenger";//      乘客修改手机号
    public static final String updateMobileDriver = "update_mobile_driver";//   代驾修改手机号
}
