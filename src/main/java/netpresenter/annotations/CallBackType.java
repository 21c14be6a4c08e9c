package netpresenter.annotations;

/**
 * 回调方法类型
 */

public enum CallBackType {
	/**
	 * SUC is the default callback type used by NetCallBack.
	 */
	START,//开始
	SUC,//成功
	FAIL,//失败
	FINISH//完成
}
