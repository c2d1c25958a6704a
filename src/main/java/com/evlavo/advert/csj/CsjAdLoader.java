/*
 * Checks an ad config, builds the ad object through CsjAdFactoryProducer and starts its load with
 * the caller's callback. The shared instance keeps only the most recently built ad, so each load
 * replaces the previous one and releaseAd drops it.
 */
package com.evlavo.advert.csj;

import android.text.TextUtils;

import com.evlavo.advert.csj.adapter.LoadMoreRecyclerView;
import com.evlavo.advert.csj.callbacks.CsjAdBaseCallback;
import com.evlavo.advert.csj.config.CsjAdConfig;
import com.evlavo.advert.csj.factory.CsjAdvInterface;
import com.evlavo.advert.csj.factory.CsjFeedListAdv;
import com.evlavo.utils.Lg;
import com.evlavo.utils.ToastUtil;

public class CsjAdLoader {
    private static class Holder {
        private static CsjAdLoader instance = new CsjAdLoader();
    }

    public static CsjAdLoader get() {
        return Holder.instance;
    }

    /**
     * Holds the ad from the latest loadAdv call that reached the factory, and is overwritten by
     * the next one.
     */
    private CsjAdvInterface advInterface;

    /**
     * 全屏视频，开屏等
     * @param config
     * @param callback
     */
    public void loadAdv(CsjAdConfig config, CsjAdBaseCallback callback) {
        // Passes a null list, which only reaches a CsjFeedListAdv when the config's type builds
        // one.
        loadAdv(config, null, callback);
    }

    /**
     * 列表类型使用
     * @param config
     * @param list
     * @param callback
     */
    public void loadAdv(CsjAdConfig config, LoadMoreRecyclerView list, CsjAdBaseCallback callback) {
        if (config == null){
            ToastUtil.showLog( "广告参数异常，暂不加载广告---- config："+config);
            Lg.e( "广告参数异常，暂不加载广告---- config："+config);
            return;
        }
        // A null or empty position id stops the load before the factory runs, so advInterface
        // keeps its previous value.
        if (TextUtils.isEmpty(config.getPosId())){
            Lg.e( "广告位参数异常，暂不加载广告---- config："+config);
            return;
        }
        advInterface = CsjAdFactoryProducer.get().getAdvFactory(config);
        // For an unknown type the field has already been set to null, so the previous ad is
        // dropped as well.
        if (advInterface == null) {
            Lg.e( "广告类型异常错误,请检查是否适配该广告---- advInterface ："+advInterface);
            return;
        }
        // Only feed-list ads receive the list, and every other type ignores it. The list is
        // attached before loadCallback starts the load.
        if (advInterface instanceof CsjFeedListAdv){
            ((CsjFeedListAdv) advInterface).setListView(list);
        }
        advInterface.loadCallback(callback);
    }

    public void releaseAd() {
        if (advInterface != null) {
            advInterface = null;
        }
    }

    private CsjAdLoader() {
    }
}
