// Stand-in for XXPermissions' desugared companion of OnPermissionCallback (the default onDenied's body, which is empty).
package com.hjq.permissions;

import java.util.List;

public final class b {

    private b() {
    }

    public static void a(OnPermissionCallback callback, List<String> permissions, boolean never) {
    }
}
