// Stand-in for MVPArms (me.jessyan:arms, not served here): Application lifecycle hooks.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    default void attachBaseContext(Context base) {
    }

    default void onCreate(Application application) {
    }

    default void onTerminate(Application application) {
    }
}
