// Stand-in for NetPresenter's runtime (com.github.Dearyu:NetPresenter, not served here): binds @NetService fields to their *_NetPresenter proxies.
package netpresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.NetService;
import netpresenter.iface.INetBinder;

/**
 * Fills a host's @NetService fields with their generated &lt;FieldType&gt;_NetPresenter proxies and
 * releases them later.
 */
public final class NetPresenter {

    public static NetBinder bind(Object host) {
        List<INetBinder> binders = new ArrayList<>();
        for (Class<?> c = host.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                NetService service = field.getAnnotation(NetService.class);
                if (service == null) continue;
                try {
                    INetBinder binder = (INetBinder) Class.forName(field.getType().getName() + "_NetPresenter")
                            .getConstructor(Object.class, String[].class)
                            .newInstance(host, service.notCancel());
                    field.setAccessible(true);
                    field.set(host, binder);
                    binders.add(binder);
                } catch (ReflectiveOperationException e) {
                    throw new NetPresenterException("cannot bind " + field + ": " + e);
                }
            }
        }
        return new NetBinder(binders);
    }

    public static void unBind(NetBinder binder) {
        if (binder == null) return;
        for (INetBinder b : binder.getINetBinders()) {
            b.unbind();
        }
    }
}
