// Stands in for XXPermissions' Permission constants (com.github.getActivity:XXPermissions, not served by a registry).
package com.hjq.permissions;

public final class Permission {

    public static final String CAMERA = "android.permission.CAMERA";

    public static final String CALL_PHONE = "android.permission.CALL_PHONE";

    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
