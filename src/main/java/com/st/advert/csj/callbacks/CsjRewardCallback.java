package com.st.advert.csj.callbacks;

/**
 * 激励视频 CsjAdType.type_reward_video_int
 */
public interface CsjRewardCallback extends CsjAdBaseCallback {


    /**
     * 播放完毕
     */
    void onVideoComplete();


    /**
     * 用户奖励校验结果
     *
     * @param rewardVerify 是否有效
     * @param rewardAmount 点数
     * @param rewardName   点数的名字
     * @param error_code   如果无效的 错误代码
     * @param log          错误的文字信息
     */
    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int error_code, String log);


}
