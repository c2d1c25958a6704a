/*
 * Singleton entry point for Huawei ads. It checks a HwAdConfig, gets an ad object from
 * HwAdFactoryProducer, keeps it as the current ad and hands it the callback. pauseView and
 * destroyView act on that kept object.
 */
package com.st.advert.hw;

import android.text.TextUtils;

import com.st.advert.hw.callbacks.HwAdBaseCallback;
import com.st.advert.hw.callbacks.HwAdvInterface;
import com.st.advert.hw.config.HwAdConfig;
import com.st.utils.Lg;
import com.st.utils.ToastUtil;

/**
 * 功能描述：华为广告加载类
 */
public class HwAdLoader {
    /**
     * Overwritten by every load that passes the config checks, even with null when the type is
     * unsupported.
     */
    private HwAdvInterface advInterface;

    private HwAdLoader(){}

    private static class Holder {
        private static HwAdLoader instance = new HwAdLoader();
    }
    public static HwAdLoader get(){return Holder.instance;}

    /**
     * 加载广告
     * @param config 加载配置类
     */
    public void loadAdv(HwAdConfig config, HwAdBaseCallback callback){
        loadHwAdv(config, callback);
    }

    public void loadHwAdv(HwAdConfig config, HwAdBaseCallback callback){
        // A null config or an empty position id only logs (a null config also shows a toast) and
        // returns without calling the callback.
        if(config == null){
            ToastUtil.showLog("广告参数异常，暂不加载广告---- config："+config);
            Lg.e("广告参数异常，暂不加载广告---- config："+config);
            return;
        }

        if(TextUtils.isEmpty(config.getPosId())){
            Lg.e("广告位参数异常，暂不加载广告---- config："+config);
            return;
        }

        advInterface = HwAdFactoryProducer.get().getAdvFactory(config);
        if(advInterface == null){
            Lg.e("广告类型异常错误,请检查是否适配该广告---- advInterface ："+advInterface);
            return;
        }

        advInterface.loadCallback(callback);
    }

    /**
     * 广告生命周期 onPause()
     */
    public void pauseView(){
       if(advInterface != null){
           advInterface.onPause();
       }
    }

    /**
     * 广告生命周期结束 onDestroy()
     */
    public void destroyView(){
        // Clearing the field after onDestroy keeps later pause or destroy calls from reaching the
        // destroyed ad.
        if(advInterface != null){
            advInterface.onDestroy();
            advInterface = null;
        }
    }
}
