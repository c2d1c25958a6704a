/*
 * Gives typed access to the LinearLayout root of the fhad_ok_cancel_dialog layout, its two Buttons
 * and its two TextViews. The inflate overloads inflate that layout and pass the result to bind,
 * which can also take a view inflated elsewhere. Bind checks the children one at a time and throws
 * NullPointerException for the first one missing.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnedex.weather.R;

public final class FhadOkCancelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fhadTvCancel;

  @NonNull
  public final Button fhadTvConfirm;

  @NonNull
  public final TextView fhadTvContent;

  @NonNull
  public final TextView fhadTvTitle;

  private FhadOkCancelDialogBinding(@NonNull LinearLayout rootView, @NonNull Button fhadTvCancel,
      @NonNull Button fhadTvConfirm, @NonNull TextView fhadTvContent,
      @NonNull TextView fhadTvTitle) {
    this.rootView = rootView;
    this.fhadTvCancel = fhadTvCancel;
    this.fhadTvConfirm = fhadTvConfirm;
    this.fhadTvContent = fhadTvContent;
    this.fhadTvTitle = fhadTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FhadOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FhadOkCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly. When attachToParent is true, the root is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fhad_ok_cancel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FhadOkCancelDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    // Lookups run in the fixed order cancel, confirm, content, title. When several views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.fhad_tv_cancel;
      Button fhadTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (fhadTvCancel == null) {
        break missingId;
      }

      id = R.id.fhad_tv_confirm;
      Button fhadTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fhadTvConfirm == null) {
        break missingId;
      }

      id = R.id.fhad_tv_content;
      TextView fhadTvContent = ViewBindings.findChildViewById(rootView, id);
      if (fhadTvContent == null) {
        break missingId;
      }

      id = R.id.fhad_tv_title;
      TextView fhadTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fhadTvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FhadOkCancelDialogBinding((LinearLayout) rootView, fhadTvCancel, fhadTvConfirm,
          fhadTvContent, fhadTvTitle);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
