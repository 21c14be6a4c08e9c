/*
 * Marks a field for injection by presenter key, along with presenters that are kept when others
 * are cancelled. Runtime retention lets reflection read it.
 */
package netpresenter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import netpresenter.NetPresenterConfig;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NetService {
    /**
     * 可以注入子Field中
     *
     * @return key
     */
    String value() default NetPresenterConfig.defaultPresenter;

    /**
     * 不进行销毁的presenter数组
     */
    String[] notCancel() default {};
}
