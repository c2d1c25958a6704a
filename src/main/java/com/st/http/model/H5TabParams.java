/*
 * Request body that carries only the app's package name for the service tab list.
 */
package com.st.http.model;

/**
 * 服务Tab列表请求参数
 */
public class H5TabParams {
    private String packageName;     //应用包名

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
