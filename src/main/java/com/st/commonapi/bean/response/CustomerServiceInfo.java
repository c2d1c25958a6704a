/*
 * Customer-service info with a qq field, saved as JSON in SPStaticUtils under
 * customer_service_info. update writes it and getInstance reads it back.
 */
package com.st.commonapi.bean.response;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;

/**
 * 客服信息
 */
public class CustomerServiceInfo {
    private String qq;

    public static CustomerServiceInfo getInstance() {
        // When nothing is stored, the default is the JSON of an empty instance, so the method
        // returns an object with a null qq rather than null.
        String info = SPStaticUtils.getString(CUSTOMER_SERVICE_TAG, GsonUtils.toJson(new CustomerServiceInfo()));
        return GsonUtils.fromJson(info, CustomerServiceInfo.class);
    }

    public static void update(CustomerServiceInfo info) {
        // Null is stored as an empty object, so later reads still parse.
        if (null == info) {
            info = new CustomerServiceInfo();
        }
        SPStaticUtils.put(CUSTOMER_SERVICE_TAG, GsonUtils.toJson(info));
    }

    public String getQq() {
        return qq;
    }

    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    private static final String CUSTOMER_SERVICE_TAG = "customer_service_info";
}
