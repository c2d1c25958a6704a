/*
 * A horizontal row of equal-width navigation items bound to a ViewPager. setNavDatas rebuilds the
 * row from a list of NavBean, one ScaleNavViewItem each. Clicking an item calls updateStatus,
 * which selects that item and deselects the others, and then shows the matching page. Selecting an
 * item makes it float and deselecting it retracts it, so only the clicked item stays raised.
 */
package com.selnovel.common.scalenav;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 参考美团底部导航实现的可缩放的导航栏
 */
public class ScaleNavView extends LinearLayout {
    public ScaleNavView(Context context) {
        this(context, null);
    }

    public ScaleNavView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        // Weight 1 with width 0 splits the row width evenly among the items. One params object is
        // reused for every item.
        itemLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.weight = 1;
        itemLayoutParams.gravity = Gravity.CENTER;
    }

    private LayoutParams itemLayoutParams;

    /**
     * An empty list leaves the row empty. If selected is outside the list range, no item starts
     * selected. Items are not given any selection until the pending selection runs.
     */
    public void setNavDatas(List<NavBean> navBeans, int selected, ViewPager mViewPager) {
        removeAllViews();
        for (int i = 0; i < navBeans.size(); i++) {
            NavBean navBean = navBeans.get(i);
            ScaleNavViewItem navViewItem = new ScaleNavViewItem(getContext());
            navViewItem.setNavData(navBean);
            final int itemIndex = i;
            navViewItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is updated here before the page switch. Pages changed some
                    // other way do not pass through this listener.
                    updateStatus(itemIndex);
                    // false switches pages at once, without the swipe animation.
                    mViewPager.setCurrentItem(itemIndex, false);
                }
            });
            navViewItem.setLayoutParams(itemLayoutParams);
            if (selected == i) {
                // Posted so that it runs after layout. The item's ScaleNavLayout needs a measured
                // image width, and animFloat does nothing before then.
                navViewItem.post(new Runnable() {
                    @Override
                    public void run() {
                        navViewItem.setSelected(true);
                    }
                });
            }

            addView(navViewItem);
        }
    }

    /**
     * Selects only the child at index and deselects every other item. An out-of-range index
     * deselects them all. Items that are already in the requested state do not animate again,
     * because of the isFloated guard.
     */
    public void updateStatus(int index) {

        for (int i = 0; i < getChildCount(); i++) {
            View itemView = getChildAt(i);
            if (itemView instanceof ScaleNavViewItem) {
                ScaleNavViewItem navViewItem = (ScaleNavViewItem) itemView;
                navViewItem.setSelected(i == index);
            }
        }
    }

    /**
     * Holds the look of one item. A resource id takes priority over a URL for each image. A null
     * resource means the URL is used instead. Text colours default to gray, and to black when
     * selected.
     */
    public static class NavBean {
        /**
         * 默认文字颜色
         */
        private int defaultTxtColor = Color.GRAY;
        /**
         * 选取后文字颜色
         */
        private int selectedTxtColor = Color.BLACK;

        /**
         * 默认图片Url
         */
        private String defaultImageUrl;
        /**
         * 选中后图片Url
         */
        private String selectedImageUrl;

        /**
         * 默认Res
         */
        private Integer defaultImageRes;

        /**
         * 选中后替换的Res
         */
        private Integer selectedImageRes;

        /**
         * navName
         */
        private String name;

        /**
         * URLs are not taken here; they are set afterwards through the setters.
         */
        public NavBean(Integer defaultImageRes, Integer selectedImageRes, String name) {
            this.defaultImageRes = defaultImageRes;
            this.selectedImageRes = selectedImageRes;
            this.name = name;
        }

        public int getDefaultTxtColor() {
            return defaultTxtColor;
        }

        public void setDefaultTxtColor(int defaultTxtColor) {
            this.defaultTxtColor = defaultTxtColor;
        }

        public int getSelectedTxtColor() {
            return selectedTxtColor;
        }

        public void setSelectedTxtColor(int selectedTxtColor) {
            this.selectedTxtColor = selectedTxtColor;
        }

        public String getDefaultImageUrl() {
            return defaultImageUrl;
        }

        public void setDefaultImageUrl(String defaultImageUrl) {
            this.defaultImageUrl = defaultImageUrl;
        }

        public String getSelectedImageUrl() {
            return selectedImageUrl;
        }

        public void setSelectedImageUrl(String selectedImageUrl) {
            this.selectedImageUrl = selectedImageUrl;
        }

        public Integer getDefaultImageRes() {
            return defaultImageRes;
        }

        public void setDefaultImageRes(int defaultImageRes) {
            this.defaultImageRes = defaultImageRes;
        }

        public Integer getSelectedImageRes() {
            return selectedImageRes;
        }

        public void setSelectedImageRes(int selectedImageRes) {
            this.selectedImageRes = selectedImageRes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
