/*
 * Starts ad loading. Each overload checks its input, asks KsAdFactoryProducer for the object
 * matching the config type, and starts it. Any rejected input is only logged through
 * ToastUtil.showLog, and the method returns without notifying any callback.
 */
package com.evlavo.advert.ks;

import com.evlavo.advert.ks.callbacks.KsAdBaseCallback;
import com.evlavo.advert.ks.factory.KsAdConfig;
import com.evlavo.advert.ks.factory.KsAdvInterface;
import com.evlavo.utils.ToastUtil;

public class KsAdLoader {
    public static KsAdLoader get(){
      return  Holder.instance;
    }


    /**
     * The slot id comes from the argument rather than the config, and the object is started with
     * load(posId).
     */
    public void loadAdv(KsAdConfig adConfig,long posId){
        if(adConfig==null||posId<=0){
            ToastUtil.showLog("广告参数异常，暂不加载广告---- posID："+posId);
            return;
        }

        KsAdvInterface ksAdvInterface=KsAdFactoryProducer.get().getAdvFactory(adConfig);
        if(ksAdvInterface==null){
            ToastUtil.showLog("广告类型异常错误---- ksAdvInterface ："+ksAdvInterface);
            return;
        }
        ksAdvInterface.load(posId);
    }

    /**
     * The slot id is read from the config, and the callback is passed to loadCallback, which
     * performs the load.
     */
    public void loadAdv(KsAdConfig config, KsAdBaseCallback callback){
        if(config==null){
            ToastUtil.showLog("广告参数异常，暂不加载广告---- config："+config);
            return;
        }
        if(config.getPosId()<=0){
            ToastUtil.showLog("广告位参数异常，暂不加载广告---- config："+config);
            return;
        }
        // A fresh ad object is created on every call; this loader keeps no reference to it.
        KsAdvInterface ksAdvInterface=KsAdFactoryProducer.get().getAdvFactory(config);
        if(ksAdvInterface==null){
            ToastUtil.showLog("广告类型异常错误---- ksAdvInterface ："+ksAdvInterface);
            return;
        }
        ksAdvInterface.loadCallback(callback);
    }

    private KsAdLoader(){}

    private static class Holder{
        private static KsAdLoader instance=new KsAdLoader();
    }
}
