// Stand-in for the CSJ / Pangle ad SDK (com.bytedance.sdk.openadsdk, not served here): only the members the
// project calls; ads answer with blank views (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
