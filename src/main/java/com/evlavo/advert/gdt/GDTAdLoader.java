/*
 * Entry point for loading one ad. loadAdv checks the config and asks GDTAdFactoryProducer for the
 * object that matches its type. It hands that object the callback to start loading and keeps it,
 * so releaseAd can destroy it later.
 */
package com.evlavo.advert.gdt;

import android.text.TextUtils;

import com.evlavo.advert.gdt.callback.GDTAdBaseCallback;
import com.evlavo.advert.gdt.config.GdtAdConfig;
import com.evlavo.advert.gdt.factory.GdtAdvInterface;
import com.evlavo.utils.Lg;
import com.evlavo.utils.ToastUtil;

/**
 * 广告加载器
 */
public class GDTAdLoader {


    public static GDTAdLoader get() {
        return Holder.instance;
    }

    /**
     * Holds only the most recent ad object. A new loadAdv overwrites it without destroying the
     * previous one, so releaseAd reaches only the latest.
     */
    private GdtAdvInterface advInterface;

    /**
     * 按配置的类型加载广告
     */
    public void loadAdv(GdtAdConfig config, GDTAdBaseCallback callback) {
        //配置参数异常
        if (config == null) {
            ToastUtil.showLog("广告参数异常，暂不加载广告---- config：" + config);
            Lg.e("广告参数异常，暂不加载广告---- config：" + config);
            return;
        }
        //广告位id 异常
        if (TextUtils.isEmpty(config.getPosId())) {
            // An empty or null position id stops here with a log line only, while a null config
            // also shows a toast.
            Lg.e("广告位参数异常，暂不加载广告---- config：" + config);
            return;
        }

        // Null here means the type matched none of 8, 4, 2 or 1.
        advInterface = GDTAdFactoryProducer.get().getAdvFactory(config);

        if (advInterface != null) {
            advInterface.loadCallback(callback);
        } else {
            Lg.e("广告类型异常错误,请检查是否适配该广告---- advInterface ：" + advInterface);
        }
    }



    /**
     * Does nothing when no ad has been created; otherwise it destroys the ad from the last
     * loadAdv.
     */
    public void releaseAd() {
        if (advInterface != null) {
            advInterface.onDestroy();
        }
    }

    private GDTAdLoader() {

    }

    private static class Holder {
        private static GDTAdLoader instance = new GDTAdLoader();
    }
}
