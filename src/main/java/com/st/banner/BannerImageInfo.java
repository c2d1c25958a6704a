/*
 * Wraps a StBannerBean for the XBanner item contract, handing back the whole bean as the image
 * source and its id as the title.
 */
package com.st.banner;

import com.st.bean.StBannerBean;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * des:图片的data
 */

public class BannerImageInfo extends SimpleBannerInfo {
    private StBannerBean mBanner;
    public BannerImageInfo(StBannerBean data) {
        this.mBanner = data;
    }

    @Override
    public Object getXBannerUrl() {
        return mBanner;
    }

    @Override
    public String getXBannerTitle() {
        return String.valueOf(mBanner.getId());
    }
}
