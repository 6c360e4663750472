// Stands in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not served by a registry).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions that are granted; allGranted is true when none of the requested ones was refused. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Called with the refused permissions; doNotAskAgain is true when the system will not ask again for one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
