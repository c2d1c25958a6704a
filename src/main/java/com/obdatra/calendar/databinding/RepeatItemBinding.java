/*
 * Inflates repeat_item and keeps typed references to its LinearLayout root, an ImageView, a
 * RadioButton and a TextView. Both inflate overloads inflate without attaching, optionally add the
 * root to the given parent, and call bind. bind looks up the three children in order and creates
 * the holder only if all are found. Otherwise it throws, naming the first missing ID.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

public final class RepeatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRepeatItem;

  @NonNull
  public final RadioButton rbRepeatItem;

  @NonNull
  public final TextView tvRepeatItem;

  private RepeatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRepeatItem,
      @NonNull RadioButton rbRepeatItem, @NonNull TextView tvRepeatItem) {
    this.rootView = rootView;
    this.ivRepeatItem = ivRepeatItem;
    this.rbRepeatItem = rbRepeatItem;
    this.tvRepeatItem = tvRepeatItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.repeat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when a child is missing, for example rb_repeat_item,
    // the error names it and tv_repeat_item is never searched.
    missingId: {
      id = R.id.iv_repeat_item;
      ImageView ivRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatItem == null) {
        break missingId;
      }

      id = R.id.rb_repeat_item;
      // The generic lookup casts to RadioButton; a view with this ID but of another type throws
      // ClassCastException rather than reaching the missing-ID message.
      RadioButton rbRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (rbRepeatItem == null) {
        break missingId;
      }

      id = R.id.tv_repeat_item;
      TextView tvRepeatItem = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatItem == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the cast requires the layout root to be a
      // LinearLayout.
      return new RepeatItemBinding((LinearLayout) rootView, ivRepeatItem, rbRepeatItem,
          tvRepeatItem);
    }
    // The failing ID's resource name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
