/*
 * Inflates schedule_list_item and keeps typed references to its LinearLayout root and eight
 * children. These are five TextViews, an ImageView, a plain View and a nested RelativeLayout,
 * itemRootView, which is a separate view from the root. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and call bind. bind looks up all eight
 * children by ID in a fixed order, and the first absent ID stops construction with an exception
 * naming it.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

public final class ScheduleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  /**
   * Found by its own ID lookup, so it is a child view distinct from rootView, unlike the fields in
   * other holders that reuse the root.
   */
  @NonNull
  public final RelativeLayout itemRootView;

  @NonNull
  public final ImageView ivCakeIcon;

  /**
   * Typed as a plain View, so any widget with the tagIcon ID satisfies the lookup.
   */
  @NonNull
  public final View tagIcon;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvEndItem;

  @NonNull
  public final TextView tvStartItem;

  @NonNull
  public final TextView tvTitleItem;

  private ScheduleListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView,
      @NonNull RelativeLayout itemRootView, @NonNull ImageView ivCakeIcon, @NonNull View tagIcon,
      @NonNull TextView tvAllDay, @NonNull TextView tvEndItem, @NonNull TextView tvStartItem,
      @NonNull TextView tvTitleItem) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.itemRootView = itemRootView;
    this.ivCakeIcon = ivCakeIcon;
    this.tagIcon = tagIcon;
    this.tvAllDay = tvAllDay;
    this.tvEndItem = tvEndItem;
    this.tvStartItem = tvStartItem;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; a true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.schedule_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first missing child and skips the rest;
    // for example, if tv_all_day is absent, the message names it and tv_end_item, tv_start_item
    // and tv_title_item are never searched.
    missingId: {
      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.item_root_view;
      // The generic lookup casts the found view to RelativeLayout; a view with this ID but of
      // another type throws ClassCastException here, not the missing-view exception.
      RelativeLayout itemRootView = ViewBindings.findChildViewById(rootView, id);
      if (itemRootView == null) {
        break missingId;
      }

      id = R.id.iv_cake_icon;
      ImageView ivCakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCakeIcon == null) {
        break missingId;
      }

      id = R.id.tagIcon;
      View tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tv_all_day;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_end_item;
      TextView tvEndItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEndItem == null) {
        break missingId;
      }

      id = R.id.tv_start_item;
      TextView tvStartItem = ViewBindings.findChildViewById(rootView, id);
      if (tvStartItem == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new ScheduleListItemBinding((LinearLayout) rootView, dateView, itemRootView, ivCakeIcon,
          tagIcon, tvAllDay, tvEndItem, tvStartItem, tvTitleItem);
    }
    // Turns the failing ID into its resource name so the NullPointerException identifies which
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
