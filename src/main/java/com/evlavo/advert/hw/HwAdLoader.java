/*
 * Loads an ad through one shared loader. The loader checks a config, asks the producer for a
 * handler matching its type, keeps that handler and hands it the caller's callback to start
 * loading. Later pause and destroy calls reach only the handler kept by the most recent load.
 */
package com.evlavo.advert.hw;

import android.text.TextUtils;

import com.evlavo.advert.hw.callbacks.HwAdBaseCallback;
import com.evlavo.advert.hw.callbacks.HwAdvInterface;
import com.evlavo.advert.hw.config.HwAdConfig;
import com.evlavo.utils.Lg;
import com.evlavo.utils.ToastUtil;

public class HwAdLoader {
    private HwAdvInterface advInterface;

    private HwAdLoader() {
    }

    private static class Holder {
        private static HwAdLoader instance = new HwAdLoader();
    }

    public static HwAdLoader get() {
        return Holder.instance;
    }


    /**
     * Calls onDestroy and then clears the reference, so a second call does nothing.
     */
    public void destroyView() {
        if (advInterface != null) {
            advInterface.onDestroy();
            advInterface = null;
        }
    }

    public void loadAdv(HwAdConfig config, HwAdBaseCallback callback) {
        loadHwAdv(config, callback);
    }

    /**
     * Each call that gets past the checks replaces the kept handler, and this class makes no
     * onDestroy call on the handler it replaces.
     */
    public void loadHwAdv(HwAdConfig config, HwAdBaseCallback callback) {
        if (config == null) {
            ToastUtil.showLog("广告参数异常，暂不加载广告---- config：" + config);
            Lg.e("广告参数异常，暂不加载广告---- config：" + config);
            return;
        }
        // 广告位存在非空校验
        if (TextUtils.isEmpty(config.getPosId())) {
            Lg.e("广告位参数异常，暂不加载广告---- config：" + config);
            return;
        }
        advInterface = HwAdFactoryProducer.get().getAdvFactory(config);
        // 出现广告类型传没有的广告类型的情况下
        if (advInterface == null) {
            Lg.e("广告类型异常错误,请检查是否适配该广告---- advInterface ：" + advInterface);
            return;
        }

        advInterface.loadCallback(callback);
    }

    public void pauseView() {
        if (advInterface != null) {
            advInterface.onPause();
        }
    }
}
