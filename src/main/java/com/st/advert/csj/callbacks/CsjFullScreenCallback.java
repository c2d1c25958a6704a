package com.st.advert.csj.callbacks;

/**
 * 全屏视频 CsjAdType.type_full_screen_video_int
 */
public interface CsjFullScreenCallback extends CsjAdBaseCallback {

}
