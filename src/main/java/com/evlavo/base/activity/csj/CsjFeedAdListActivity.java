/*
 * Fills a scrolling list with Csj feed ads placed among empty slots. A load starts when the screen
 * opens, when the text button is tapped and when the list asks for more. Each load reads the first
 * stored advert of type 1, starts the SDK if needed and asks CsjAdLoader for type 9 ads tied to
 * the list. When ads arrive, the shared callback appends a block of LIST_ITEM_COUNT null slots to
 * mData, drops each ad into a random slot of that block and refreshes the adapter built on mData.
 */
package com.evlavo.base.activity.csj;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlavo.R;
import com.evlavo.advert.csj.CsjAdLoader;
import com.evlavo.advert.csj.CsjSdkInitHelper;
import com.evlavo.advert.csj.adapter.LoadMoreRecyclerView;
import com.evlavo.advert.csj.callbacks.CsjFeedListCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.proxy.CsjNativeAdProxy;
import com.evlavo.base.BaseCommonActivity;
import com.evlavo.bean.AdvMsgBean;
import com.evlavo.db.AdDbHelper;
import com.evlavo.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CsjFeedAdListActivity extends BaseCommonActivity {

    private LoadMoreRecyclerView mLoadMoreRecyclerView;
    private FeedListAdapter mLoadMoreAdapter;
    private List<CsjNativeAdProxy> mData;
    private TextView mTvLoadMore;


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // This method uses mTvLoadMore and mLoadMoreRecyclerView, so it needs initView to have run
        // first. The button and the list's load-more event both run the same load.
        mTvLoadMore.setOnClickListener(v -> LoadFeedListAd()
        );

        mLoadMoreRecyclerView.setLoadMoreListener(() -> LoadFeedListAd()
        );

        // Starts the first load as soon as the listeners are in place.
        LoadFeedListAd();

    }

    /**
     * 加载信息流列表广告
     */
    private void LoadFeedListAd() {
        AdvMsgBean defaultAdvBean = AdDbHelper.searchFirstAdvertByType(1);

        ToastUtil.showLog("csj feedlist defaultAdvBean :" + defaultAdvBean);

        // Without a stored advert, this load does nothing and the list keeps its current rows.
        if (defaultAdvBean == null) {
            return;
        }
        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadFeedAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(mContext.getApplicationContext(), defaultAdvBean.getAdAppId(), defaultAdvBean.getPackageName());
        }

        CsjAdConfig csjAdConfig = new CsjAdConfig.Builder()
                .setType(9)
                .setContext(mContext)
                .setActivity(this)
                .setPosId(defaultAdvBean.getAdCodeId())
                .builder();

        // The list view is passed with the request, and results come back through
        // mCsjFeedListCallback.onFeedAdLoad.
        CsjAdLoader.get().loadAdv(csjAdConfig, mLoadMoreRecyclerView, mCsjFeedListCallback);

    }

    @NotNull
    private CsjFeedListCallback mCsjFeedListCallback = new CsjFeedListCallback() {
        @Override
        public void onFeedAdLoad(List<CsjNativeAdProxy> ads) {
            ToastUtil.showLog("onFeedAdLoad() ");

            //调整广告位置
            for (int i = 0; i < LIST_ITEM_COUNT; i++) {
                mData.add(null);
            }

            int lastIndex = mData.size();
            for (CsjNativeAdProxy temp : ads) {
                // (int)(Math.random() * 15) is 0 to 14, and lastIndex - 15 is the start of the
                // block just added. After the first load lastIndex is 15, giving slots 0 to 14.
                // After the second load it is 30, giving 15 to 29. Two ads that draw the same
                // index leave only the later one in the list.
                int index = (int) (Math.random() * LIST_ITEM_COUNT) + lastIndex - LIST_ITEM_COUNT;
                mData.set(index, temp);
                mLoadMoreAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(int code, String msg) {

        }

        @Override
        public void onAdClicked(int adType) {
            ToastUtil.showLog("onAdClicked() ," + "type :" + adType);
        }

        @Override
        public void onAdSkip() {
            ToastUtil.showLog("onAdSkip() ");
        }

        @Override
        public void onAdClose() {
            ToastUtil.showLog("onAdClose() ");
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdj_feed_list_ad;
    }

    @Override
    protected void initView() {
        mLoadMoreRecyclerView = findViewById(R.id.feed_ad_list);
        mLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mTvLoadMore = findViewById(R.id.tv_feed_list_ad);
        //初始化数据
        mData = new ArrayList<>();
        // The adapter is built on mData, which the callback changes before it calls
        // notifyDataSetChanged.
        mLoadMoreAdapter = new FeedListAdapter((ArrayList) mData, mContext);
        mLoadMoreRecyclerView.setAdapter(mLoadMoreAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mData != null) {
            for (CsjNativeAdProxy temp : mData) {
            }
        }
        CsjAdLoader.get().releaseAd();
    }

    private static final int AD_POSITION = 3;
    /**
     * Size of the block of slots added per delivery, and the range of random offsets within it.
     */
    private static final int LIST_ITEM_COUNT = 15;
}
