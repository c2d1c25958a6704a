package com.st.advert.hw.callbacks;

/**
 * HwRewardAdv passes the reward amount as type, verify as true, code as 0 and msg as empty.
 */
public interface HwRewardCallback extends HwAdBaseCallback {
    /**
     * 视频播放完成
     * 
     */
    void onVideoComplete();

    /**
     * 广告达到激励条件回调
     * 
     * @param verify ： 是否有效
     * @param type 回调num
     * @param rewardName 奖励名称
     * @param code 错误码
     * @param msg 错误消息
     */
    void onRewardVerify(boolean verify, int type, String rewardName, int code, String msg);
}
