// Stand-in for AnyLayer (per.goweii.anylayer, goweii/AnyLayer), not served here: the dialog layer
// the app's DialogHelper builds. Only the members the project calls.
package per.goweii.anylayer;

import android.content.Context;

public final class AnyLayer {

    private AnyLayer() {
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }
}
