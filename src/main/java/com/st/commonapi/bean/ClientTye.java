/*
 * Third-party client types, each with an integer code and display name; fromType maps a code back
 * to its constant by linear scan.
 */
package com.st.commonapi.bean;

/**
 * @Class类描述 ：第三方客户端类型
 */
public enum ClientTye {
    WeChat(1, "微信"), PYQ(2, "朋友圈"), QQ(3, "QQ"), Qzone(4, "Qzone"), WEIBO(5, "微博"),UNKNOWN(0, "未知");

    private int type;

    private String name;

    ClientTye(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static ClientTye fromType(int type) {
        for (ClientTye thirdAuth : ClientTye.values()) {
            if (thirdAuth.type == type) {
                return thirdAuth;
            }
        }
        // Any unlisted code, such as 6 or -1, gives UNKNOWN, and 0 reaches UNKNOWN through its own
        // entry.
        return UNKNOWN;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
