// Stand-in for LayoutManagerGroup (com.dingmouren.layoutmanagergroup, DingMouRen/LayoutManagerGroup), not
// served here: what a ViewPagerLayoutManager tells its user (see ViewPagerLayoutManager).
package com.dingmouren.layoutmanagergroup.viewpager;

public interface OnViewPagerListener {
    void onInitComplete();

    void onPageRelease(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
