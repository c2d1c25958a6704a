// Stand-in for MVPArms (me.jessyan:arms, not served here): the global settings the app's ConfigModule
// fills in (kept on the builder).
package com.jess.arms.di.module;

import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

public class GlobalConfigModule {

    /**
     * Unlike the MVPArms builder, which has a build() method that produces a GlobalConfigModule,
     * this stub only keeps the settings on its own fields.
     */
    public static final class Builder {
        RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;
        BaseImageLoaderStrategy loaderStrategy;
        AppModule.GsonConfiguration gsonConfiguration;
        ClientModule.RetrofitConfiguration retrofitConfiguration;
        ClientModule.RxCacheConfiguration rxCacheConfiguration;

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }
    }
}
