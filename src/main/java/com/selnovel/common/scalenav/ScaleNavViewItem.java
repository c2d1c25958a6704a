/*
 * One navigation cell: it inflates a layout holding a ScaleNavLayout with an image and a label.
 * setNavData stores a NavBean and shows its default look. setSelected then switches between the
 * selected and default image and text colour, and makes the ScaleNavLayout float or retract.
 * setNavData must run before setSelected, which reads the stored bean.
 */
package com.selnovel.common.scalenav;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selnovel.common.R;

public class ScaleNavViewItem extends FrameLayout {
    public ScaleNavViewItem(Context context) {
        this(context, null);
    }

    public ScaleNavViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleNavViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.item_meituannav, this);
        itemMeituannavMnl = findViewById(R.id.item_meituannav_mnl);
        itemMeituannavImg = findViewById(R.id.item_meituannav_img);
        itemMeituannavTv = findViewById(R.id.item_meituannav_tv);
    }

    private ScaleNavLayout itemMeituannavMnl;
    private ImageView itemMeituannavImg;
    private TextView itemMeituannavTv;
    private ScaleNavView.NavBean navBean;

    /**
     * For the image, a resource is used first. Otherwise a non-empty URL is loaded with Glide.
     * Otherwise the image is left as it is. An empty name leaves the label text unchanged, but the
     * colour is always set.
     */
    public void setNavData(ScaleNavView.NavBean navBean) {
        this.navBean = navBean;
        if (navBean.getDefaultImageRes() != null) {
            itemMeituannavImg.setImageResource(navBean.getDefaultImageRes());
        } else if (!TextUtils.isEmpty(navBean.getDefaultImageUrl())) {
            Glide.with(getContext()).load(navBean.getDefaultImageUrl()).into(itemMeituannavImg);
        }
        if (!TextUtils.isEmpty(navBean.getName())) {
            itemMeituannavTv.setText(navBean.getName());
        }
        itemMeituannavTv.setTextColor(navBean.getDefaultTxtColor());
    }

    @Override
    public void setSelected(boolean selected) {
        // The image follows the same order as setNavData: resource first, then a non-empty URL.
        // This override does not call super.
        if (selected) {
            //修改图片,文字变色,修改floatLayout状态
            if (navBean.getSelectedImageRes() != null) {
                itemMeituannavImg.setImageResource(navBean.getSelectedImageRes());
            } else if (!TextUtils.isEmpty(navBean.getSelectedImageUrl())) {
                Glide.with(getContext()).load(navBean.getSelectedImageUrl()).into(itemMeituannavImg);
            }
            itemMeituannavTv.setTextColor(navBean.getSelectedTxtColor());
            // Floats only if not already floated. Before the layout has measured its image, this
            // does nothing.
            itemMeituannavMnl.animFloat();
        } else {
            if (navBean.getDefaultImageRes() != null) {
                itemMeituannavImg.setImageResource(navBean.getDefaultImageRes());
            } else if (!TextUtils.isEmpty(navBean.getDefaultImageUrl())) {
                Glide.with(getContext()).load(navBean.getDefaultImageUrl()).into(itemMeituannavImg);
            }
            itemMeituannavTv.setTextColor(navBean.getDefaultTxtColor());
            // Retracts only if currently floated, so deselecting an item that never floated does
            // nothing.
            itemMeituannavMnl.animRetract();
        }
    }
}
