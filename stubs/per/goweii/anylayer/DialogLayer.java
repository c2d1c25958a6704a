// Stand-in for AnyLayer (per.goweii.anylayer, goweii/AnyLayer), not served here: a layer made of a
// content layout in an android.app.Dialog (gravity, dim, cancel rules, click and dismiss listeners).
// Only the members the project calls; the animation style is accepted and not played.
package per.goweii.anylayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class DialogLayer extends Layer {

    public enum AnimStyle {
        ALPHA, ZOOM, LEFT, TOP, RIGHT, BOTTOM
    }

    private final Context context;
    private final Dialog dialog;
    private final List<Click> clicks = new ArrayList<>();
    private View contentView;
    private int gravity = Gravity.CENTER;
    private boolean dim;
    private OnDismissListener onDismissListener;

    DialogLayer(Context context) {
        this.context = context;
        this.dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public DialogLayer contentView(int layoutId) {
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public DialogLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public DialogLayer backgroundDimDefault() {
        dim = true;
        return this;
    }

    public DialogLayer animStyle(AnimStyle animStyle) {
        return this;
    }

    public DialogLayer cancelableOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public DialogLayer cancelableOnClickKeyBack(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogLayer onClick(OnClickListener listener, int... viewIds) {
        clicks.add(new Click(listener, viewIds, false));
        return this;
    }

    public DialogLayer onClickToDismiss(OnClickListener listener, int... viewIds) {
        clicks.add(new Click(listener, viewIds, true));
        return this;
    }

    public DialogLayer onClickToDismiss(int... viewIds) {
        return onClickToDismiss(null, viewIds);
    }

    public DialogLayer onDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    @Override
    public View getView(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void show() {
        dialog.setContentView(contentView);
        for (Click click : clicks) {
            for (int id : click.viewIds) {
                View view = getView(id);
                if (view == null) {
                    continue;
                }
                view.setOnClickListener(v -> {
                    if (click.listener != null) {
                        click.listener.onClick(this, v);
                    }
                    if (click.toDismiss) {
                        dismiss();
                    }
                });
            }
        }
        // Only dismiss() calls onDismissing. A close by the back key or an outside touch reaches
        // only onDismissed here, whereas AnyLayer calls both for every dismissal.
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismissed(this);
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (dim) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog.isShowing()) {
            if (onDismissListener != null) {
                onDismissListener.onDismissing(this);
            }
            dialog.dismiss();
        }
    }

    private static final class Click {
        final OnClickListener listener;
        final int[] viewIds;
        final boolean toDismiss;

        Click(OnClickListener listener, int[] viewIds, boolean toDismiss) {
            this.listener = listener;
            this.viewIds = viewIds;
            this.toDismiss = toDismiss;
        }
    }
}
