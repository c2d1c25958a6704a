// Stand-in for XBanner (com.github.xiaohaibin:XBanner, not served here): base of a page's data, no title.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
