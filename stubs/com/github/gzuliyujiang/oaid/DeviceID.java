// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, gzu-liyujiang/Android_CN_OAID), not served here.
// The OAID comes from a phone maker's identifier service (MSA, HMS, ...); a device without one answers with an
// error, as the real library does when OAID is unsupported. Only the members the project calls.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {

    private DeviceID() {
    }

    /**
     * Always errors here; the library can return an OAID.
     */
    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device (no identifier service)"));
    }
}
