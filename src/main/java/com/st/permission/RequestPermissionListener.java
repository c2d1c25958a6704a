/*
 * Callback for a permission request: onSuccess must be implemented, while onFailed receives a list
 * and does nothing unless overridden.
 */
package com.st.permission;

import java.io.Serializable;
import java.util.List;

/**
 * @Desc 权限请求监听
 */
public abstract class RequestPermissionListener implements Serializable {
    public abstract void onSuccess();

    public void onFailed(List<String> list) {
    }
}
