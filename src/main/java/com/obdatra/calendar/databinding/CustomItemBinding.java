/*
 * Binds the custom_item layout, a LinearLayout root with a CheckBox and a TextView, into typed
 * fields. inflate inflates the layout, optionally adds it to a parent and passes the root to bind.
 * bind looks up both ids in order and throws a NullPointerException naming the first one missing.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

/**
 * Built only through bind, because the constructor is private.
 */
public final class CustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a CheckBox, so the rb_repeat_item view in the layout must be one.
   */
  @NonNull
  public final CheckBox rbRepeatItem;

  @NonNull
  public final TextView tvRepeatItem;

  private CustomItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox rbRepeatItem,
      @NonNull TextView tvRepeatItem) {
    this.rootView = rootView;
    this.rbRepeatItem = rbRepeatItem;
    this.tvRepeatItem = tvRepeatItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it directly.
   */
  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflated root is returned rather than the parent, which keeps bind
    // working on the item itself.
    View root = inflater.inflate(R.layout.custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // rb_repeat_item is checked first, so if both views are missing the error names
    // rb_repeat_item.
    missingId: {
      id = R.id.rb_repeat_item;
      CheckBox rbRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (rbRepeatItem == null) {
        break missingId;
      }

      id = R.id.tv_repeat_item;
      TextView tvRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatItem == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and otherwise throws ClassCastException.
      return new CustomItemBinding((LinearLayout) rootView, rbRepeatItem, tvRepeatItem);
    }
    // Reached only by a break, with id set to whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
