/*
 * Singleton entry point for loading ads: each loadAdv checks its input, gets the implementation
 * for the config's type from KsAdFactoryProducer, and passes it either a placement ID or a
 * callback. Rejections are only logged, so callers get no return value or exception.
 */
package com.st.advert.ks;

import com.st.advert.ks.callbacks.KsAdBaseCallback;
import com.st.advert.ks.factory.KsAdConfig;
import com.st.advert.ks.factory.KsAdvInterface;
import com.st.utils.ToastUtil;

public class KsAdLoader {

    private static class Holder {
        private static KsAdLoader instance = new KsAdLoader();
    }

    private KsAdLoader() {
    }


    public static KsAdLoader get() {
        return Holder.instance;
    }

    /**
     * 加载快手广告
     */
    public void loadAdv(KsAdConfig config, long posId) {
        // The placement ID comes as a separate argument, not from config; a null config or an ID
        // of 0 or less stops here.
        if (config == null || posId <= 0) {
            ToastUtil.showLog("广告参数异常，暂不加载广告---- posID：" + posId);
            return;
        }
        KsAdvInterface ksAdvInterface = KsAdFactoryProducer.get().getAdvFactory(config);
        if (ksAdvInterface == null) {
            ToastUtil.showLog("广告类型异常错误---- ksAdvInterface ：" + ksAdvInterface);
            return;
        }
        ksAdvInterface.load(posId);
    }


    public void loadAdv(KsAdConfig config, KsAdBaseCallback ksAdBaseCallback) {
        if (config == null) {
            ToastUtil.showLog("广告参数异常，暂不加载广告---- config：" + config);
            return;
        }
        // This overload reads the placement ID from config instead, under the same rule that it
        // must be above 0.
        if (config.getPosId() <= 0) {
            ToastUtil.showLog("广告位参数异常，暂不加载广告---- config：" + config);
            return;
        }
        KsAdvInterface ksAdvInterface = KsAdFactoryProducer.get().getAdvFactory(config);
        // A type the factory does not map, e.g. 5, ends here, and the logged value is null at this
        // point.
        if (ksAdvInterface == null) {
            ToastUtil.showLog("广告类型异常错误---- ksAdvInterface ：" + ksAdvInterface);
            return;
        }
        ksAdvInterface.loadCallback(ksAdBaseCallback);
    }
}
