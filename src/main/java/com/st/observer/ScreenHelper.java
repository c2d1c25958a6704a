/*
 * Starts a screen capture observer tied to the given lifecycle owner and context.
 */
package com.st.observer;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public class ScreenHelper {
    public static void startWatching(LifecycleOwner owner, Context context) {
        new ScreenCaptureObserver(owner, context).start();
    }
}
