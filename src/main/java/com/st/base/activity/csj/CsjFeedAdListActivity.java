/*
 * Shows a vertical list of numbered text rows with feed ads mixed in. A load starts when the
 * screen's listeners are set up, when the load-more text is tapped, or when the list asks for
 * more. Each load looks up the first stored advert record of type 1, starts the SDK if it is not
 * running yet, and asks the shared loader for type 9 ads. The callback appends fifteen null
 * entries to mData, puts each returned ad into a random one of them, and refreshes the adapter.
 * The shared loader is released on destroy.
 */
package com.st.base.activity.csj;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.st.R;
import com.st.advert.csj.CsjAdLoader;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.adapter.LoadMoreRecyclerView;
import com.st.advert.csj.callbacks.CsjFeedListCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.proxy.CsjNativeAdProxy;
import com.st.base.BaseCommonActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CsjFeedAdListActivity extends BaseCommonActivity {

    /**
     * Number of null entries appended per load, and also the width of the random slot range for
     * the ads of that load.
     */
    private static final int LIST_ITEM_COUNT = 15;
    private LoadMoreRecyclerView mLoadMoreRecyclerView;
    /**
     * Holds rows and ads together and is handed to the adapter; it is created in initView, so it
     * must exist before onFeedAdLoad runs.
     */
    private List<CsjNativeAdProxy> mData;
    private FeedListAdapter mLoadMoreAdapter;
    private static final int AD_POSITION = 3;
    private TextView mTvLoadMore;
    private CsjFeedListCallback mCsjFeedListCallback = new CsjFeedListCallback() {
        @Override
        public void onFeedAdLoad(List<CsjNativeAdProxy> list) {
            ToastUtil.showLog("onFeedAdLoad() ");
            // The list grows by fifteen on every callback, however many ads arrive.
            for (int i = 0; i < LIST_ITEM_COUNT; i++) {
                mData.add(null);
            }
            int listSize = mData.size();
            // each ad goes to a random slot among the placeholders just added
            for (CsjNativeAdProxy adBean : list) {
                // Example: mData held 15 entries, so listSize is 30 after the append; the random
                // part truncates to 0..14, giving a slot from 15 to 29. Two ads can draw the same
                // slot, and the later one then replaces the earlier one.
                int placePosition = (int) (Math.random() * LIST_ITEM_COUNT) + listSize - LIST_ITEM_COUNT;
                mData.set(placePosition, adBean);
                // The refresh runs once per ad inside the loop; with an empty ad list the fifteen
                // new entries are added but no refresh is issued here.
                mLoadMoreAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onAdClicked(int type) {
            ToastUtil.showLog("onAdClicked() ,type :" + type);
        }

        @Override
        public void onAdSkip() {
            ToastUtil.showLog("onAdSkip() ");
        }

        @Override
        public void onAdClose() {
            ToastUtil.showLog("onAdClose() ");
        }

        @Override
        public void onError(int requestType, String errorMsg) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdj_feed_list_ad;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mLoadMoreRecyclerView = findViewById(R.id.feed_ad_list);
        mLoadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mTvLoadMore = findViewById(R.id.tv_feed_list_ad);
        mData = new ArrayList<>();
        //设置adapter
        mLoadMoreAdapter = new FeedListAdapter(mData, mContext);
        mLoadMoreRecyclerView.setAdapter(mLoadMoreAdapter);
    }

    @Override
    protected void initListener() {
        mTvLoadMore.setOnClickListener(v -> {
            LoadFeedListAd();
        });
        mLoadMoreRecyclerView.setLoadMoreListener(() -> {
            LoadFeedListAd();
        });
        // Loads the first page as soon as the listeners are in place, without waiting for a tap.
        LoadFeedListAd();
    }

    private void LoadFeedListAd() {
        AdvMsgBean defaultAdvBean = AdDbHelper.searchFirstAdvertByType(1);
        ToastUtil.showLog("csj feedlist defaultAdvBean :" + defaultAdvBean);
        // Without a type 1 record, neither a tap nor a load-more request does anything.
        if (defaultAdvBean == null) {
            return;
        }

        // Starts the SDK with the record's app id and package name before the config is built and
        // the request is made.
        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadFeedAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(mContext.getApplicationContext(), defaultAdvBean.getAdAppId(), defaultAdvBean.getPackageName());
        }

        CsjAdConfig config = new CsjAdConfig.Builder().setType(9)
                .setContext(mContext)
                .setActivity(this)
                .setPosId(defaultAdvBean.getAdCodeId())
                .builder();
        // Passes the list view along with the callback; the ads come back through onFeedAdLoad.
        CsjAdLoader.get().loadAdv(config, mLoadMoreRecyclerView, mCsjFeedListCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mData != null) {
            for (CsjNativeAdProxy csjNativeAdProxy : mData) {
            }
        }
        // Releases the shared loader, which every CSJ screen here uses.
        CsjAdLoader.get().releaseAd();
    }
}
