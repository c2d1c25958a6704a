/*
 * Loads one ad. It validates the config, asks CsjAdFactoryProducer for a handler matching its
 * type, hands the list view to feed-list handlers, then starts loading with the caller's callback.
 * The handler created last is kept in one shared field until it is replaced or released.
 */
package com.st.advert.csj;

import android.text.TextUtils;

import com.st.advert.csj.adapter.LoadMoreRecyclerView;
import com.st.advert.csj.callbacks.CsjAdBaseCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.factory.CsjAdvInterface;
import com.st.advert.csj.factory.CsjFeedListAdv;
import com.st.utils.Lg;
import com.st.utils.ToastUtil;

public class CsjAdLoader {

    /**
     * Holds only the most recent handler, because each loadAdv call that passes validation
     * overwrites it.
     */
    private CsjAdvInterface advInterface;

    private static class Holder {
        private static CsjAdLoader instance = new CsjAdLoader();
    }

    public static CsjAdLoader get() {
        return Holder.instance;
    }

    private CsjAdLoader() {

    }

    public void loadAdv(CsjAdConfig config, CsjAdBaseCallback callback) {
        loadAdv(config, null, callback);
    }

    /**
     * recyclerView is used only when the type produces a CsjFeedListAdv, and a null is passed
     * through unchanged. Each early return exits without calling the callback.
     */
    public void loadAdv(CsjAdConfig config, LoadMoreRecyclerView recyclerView, CsjAdBaseCallback callback) {
        if (null == config) {
            ToastUtil.showLog("广告参数异常，暂不加载广告---- config：" + config);

            Lg.e("广告参数异常，暂不加载广告---- config：" + config);
            return;
        }

        if (TextUtils.isEmpty(config.getPosId())) {
            Lg.e("广告位参数异常，暂不加载广告---- config：" + config);
            return;
        }

        // Assigned before the null check, so an unknown type leaves the field null even if an
        // earlier handler was stored.
        advInterface = CsjAdFactoryProducer.get().getAdvFactory(config);
        if (null == advInterface) {
            Lg.e("广告类型异常错误,请检查是否适配该广告---- advInterface ：" + advInterface);
            return;
        }

        // Only feed-list handlers take a list view, and it is set before loadCallback runs.
        if (advInterface instanceof CsjFeedListAdv) {
            ((CsjFeedListAdv) advInterface).setListView(recyclerView);
        }

        advInterface.loadCallback(callback);
    }


    /**
     * Drops the reference to the last handler without calling anything on the handler itself.
     */
    public void releaseAd() {
        if (null != advInterface) {
            advInterface = null;
        }
    }

}
