// Stand-in for XXPermissions (com.hjq:xxpermissions, old API): result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** granted: the permissions now held; isAll: every requested permission is held. */
    void hasPermission(List<String> granted, boolean isAll);

    /** denied: the refused permissions; quick: at least one of them was refused for good (no more asking). */
    void noPermission(List<String> denied, boolean quick);
}
