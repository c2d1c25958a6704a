// Stand-in for AnyLayer (per.goweii.anylayer, goweii/AnyLayer), not served here: a layer that is
// shown over the screen and dismissed. Only the members the project calls.
package per.goweii.anylayer;

import android.view.View;

public abstract class Layer {

    public interface OnClickListener {
        void onClick(Layer layer, View v);
    }

    public interface OnDismissListener {
        void onDismissing(Layer layer);

        void onDismissed(Layer layer);
    }

    public abstract View getView(int id);

    public abstract void show();

    public abstract void dismiss();
}
