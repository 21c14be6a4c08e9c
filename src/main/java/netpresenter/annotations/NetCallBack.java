/*
 * Marks a callback method by presenter key, callback type (SUC by default) and an optional tag
 * that tells apart requests sharing both. It is kept in class files only, so runtime reflection
 * cannot see it.
 */
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import netpresenter.NetPresenterConfig;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface NetCallBack {

    /**
     * 下层对应的presenterKey
     */
    String value() default NetPresenterConfig.defaultPresenter;


    /**
     * 回调类型：{@link CallBackType}
     */
    CallBackType type() default CallBackType.SUC;

    /**
     * 当相同presenter，对应相同的callback类型时使用，对应相同的tag横向不同请求进行回调
     */
    String tag() default NetPresenterConfig.EMPTY_VALUE;
}
