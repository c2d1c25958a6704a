/*
 * Gives typed access to the ConstraintLayout root of the dialog_update_version layout and five of
 * its children: two SuperButtons, an ImageView and two TextViews. Callers get an instance either
 * by inflating the layout or by passing an already inflated view to bind. Bind resolves the five
 * children in a fixed order and fails with NullPointerException at the first one it cannot find.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.ixnedex.weather.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton btConfirm;

  @NonNull
  public final SuperButton btnCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperButton btConfirm, @NonNull SuperButton btnCancel, @NonNull ImageView ivIcon,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btnCancel = btnCancel;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root instead of the parent;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Each lookup first
    // stores its ID in id, so the value left behind is the one that failed.
    missingId: {
      id = R.id.bt_confirm;
      SuperButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      SuperButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, btConfirm, btnCancel,
          ivIcon, tvMsg, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
