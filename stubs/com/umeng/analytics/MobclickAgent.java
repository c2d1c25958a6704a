// Stand-in for the Umeng analytics SDK (com.umeng.analytics, not served here): keeps the session setting; there is
// no statistics service here. Only the members the project calls.
package com.umeng.analytics;

public class MobclickAgent {

    private static long sessionContinueMillis = 30000;

    /**
     * Only stored here; Umeng uses it as the background gap after which a new session starts.
     */
    public static void setSessionContinueMillis(long millis) {
        sessionContinueMillis = millis;
    }
}
