/*
 * Reward video callback that adds reward-delivery and video-completion events.
 */
package com.st.advert.gdt.callback;

import java.util.Map;

/**
 * Description: 激励视频回调
 */
public interface GDTRewardCallback extends GDTAdBaseCallback {


    /**
     * 回调函数，广告奖励 奖励信息
     */
    void onReward(Map map);

    void onVideoComplete();
}
