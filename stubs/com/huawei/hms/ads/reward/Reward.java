// Stand-in for the Huawei HMS Ads Kit (com.huawei.hms.ads, not served here): only the members the project calls.
package com.huawei.hms.ads.reward;

public interface Reward {
    String getName();

    int getAmount();
}
