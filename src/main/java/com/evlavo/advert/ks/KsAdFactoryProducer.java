/*
 * Maps a KsAdConfig's type number to a new ad object of the matching class, through one shared
 * instance.
 */
package com.evlavo.advert.ks;

import com.evlavo.advert.ks.factory.FeedSingleAdv;
import com.evlavo.advert.ks.factory.FullScreenVideoAdv;
import com.evlavo.advert.ks.factory.IntersititialAdv;
import com.evlavo.advert.ks.factory.KsAdConfig;
import com.evlavo.advert.ks.factory.KsAdvInterface;
import com.evlavo.advert.ks.factory.RewardVideoAdv;
import com.evlavo.advert.ks.factory.SplashScreenAdv;

public class KsAdFactoryProducer {
    public static KsAdFactoryProducer get(){
      // Holder is initialized by the JVM on the first call, so the instance is created lazily and
      // only once.
      return  Holder.instance;
    }


    public KsAdvInterface getAdvFactory(KsAdConfig config){
      // A null config throws a NullPointerException here, before the switch.
      int type=config.getType();
        KsAdvInterface ksAdvInterface=null;
        // Types 1, 2, 3, 4 and 6 each get a fresh object on every call. Any other value, such as
        // 5, leaves the result null, and callers must check for that.
        switch (type){
          case 2 :
              ksAdvInterface=new FullScreenVideoAdv(config);
              break;
          case 3 :
              ksAdvInterface=new RewardVideoAdv(config);
              break;
          case 4:
              ksAdvInterface=new FeedSingleAdv(config);
              break;
          case 1:
              ksAdvInterface=new SplashScreenAdv(config);
              break;
          case 6:
              ksAdvInterface=new IntersititialAdv(config);
              break;
        }
        return  ksAdvInterface;
    }



    private KsAdFactoryProducer(){}

    private static class Holder{
        private static KsAdFactoryProducer instance=new KsAdFactoryProducer();
    }
}
