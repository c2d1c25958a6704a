// Stand-in for XBanner (com.github.xiaohaibin:XBanner, not served here): one page's data.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
