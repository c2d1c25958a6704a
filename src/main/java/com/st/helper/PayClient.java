/*
 * Maps numeric payment-channel codes to constants with display labels; fromType scans values() in
 * order and returns UNKNOWN (type -1) for any code that no constant carries.
 */
package com.st.helper;

public enum PayClient {

    WeChat(1, "微信支付"),
    AliPay(2, "支付宝"),
    UNKNOWN(-1, "未知");

    private int type;
    private String name;

    PayClient(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static PayClient fromType(int type) {
        PayClient[] payClients = PayClient.values();
        for (PayClient client : payClients) {
            if (client.type == type) {
                return client;
            }
        }
        return UNKNOWN;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
