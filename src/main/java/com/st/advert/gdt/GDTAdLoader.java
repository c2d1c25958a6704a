/*
 * Checks a config, asks the factory for the matching ad object and passes it the caller's callback
 * to start loading. The singleton keeps only the newest ad object, so releaseAd can destroy it.
 */
package com.st.advert.gdt;

import android.text.TextUtils;

import com.st.advert.gdt.callback.GDTAdBaseCallback;
import com.st.advert.gdt.config.GdtAdConfig;
import com.st.advert.gdt.factory.GdtAdvInterface;
import com.st.utils.Lg;
import com.st.utils.ToastUtil;

/**
 * Description: 广告加载
 */
public class GDTAdLoader {

    private GdtAdvInterface advInterface;

    private static class Holder {
        private static GDTAdLoader instance = new GDTAdLoader();
    }

    private GDTAdLoader() {
    }

    public static GDTAdLoader get() {
        return Holder.instance;
    }

    /**
     * On a null config, an empty position id or an unsupported type, this logs and returns without
     * calling the callback.
     */
    public void loadAdv(GdtAdConfig config, GDTAdBaseCallback callback) {
        if (config == null) {
            ToastUtil.showLog("广告参数异常，暂不加载广告---- config：" + config);
            Lg.e("广告参数异常，暂不加载广告---- config：" + config);
            return;
        }
        if (TextUtils.isEmpty(config.getPosId())) {
            Lg.e("广告位参数异常，暂不加载广告---- config：" + config);
            return;
        }
        // Replaces any earlier ad without destroying it. If the type is unsupported, the field
        // becomes null and releaseAd then does nothing.
        advInterface = GDTAdFactoryProducer.get().getAdvFactory(config);

        if (advInterface == null) {
            Lg.e("广告类型异常错误,请检查是否适配该广告---- advInterface ：" + advInterface);
            return;
        }
        advInterface.loadCallback(callback);
    }




    /**
     * Reaches only the ad created by the most recent successful loadAdv.
     */
    public void releaseAd() {
        if (advInterface != null) {
            advInterface.onDestroy();
        }
    }

}
