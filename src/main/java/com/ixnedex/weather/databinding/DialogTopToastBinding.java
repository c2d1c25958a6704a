/*
 * Gives typed access to the root RelativeLayout and two TextViews of the dialog_top_toast layout.
 * Both inflate overloads end in bind, which finds each child by ID and builds the object only when
 * every lookup succeeds; otherwise it throws NullPointerException naming the missing view.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnedex.weather.R;

public final class DialogTopToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  private DialogTopToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand. This means root is the layout
    // itself, never the parent, and the parent still supplies layout params. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_top_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new DialogTopToastBinding((RelativeLayout) rootView, tv, tv1);
    }
    // id still holds the value set just before the lookup that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
