// Stand-in for RxCache (com.github.VictorAlbertos.RxCache, not served here): the cache and its builder
// setting that MVPArms' RxCache configuration hook receives.
package io.rx_cache2.internal;

public final class RxCache {

    public static class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /**
         * Only stored; nothing here reads it, while RxCache then serves expired data when the
         * loader fails.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
