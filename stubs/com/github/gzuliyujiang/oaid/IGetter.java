// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid, gzu-liyujiang/Android_CN_OAID), not served here:
// the answer of DeviceID.getOAID (see DeviceID).
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
