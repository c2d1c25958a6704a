/*
 * Inflates include_schedule_red_title_layout and keeps typed references to its RelativeLayout
 * root, an ImageView and two TextViews, found by ID. The same root is also exposed as
 * scheduleShowTitle. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and call bind. bind checks three child IDs in order and throws on the first one that
 * is absent.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

public final class IncludeScheduleRedTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleBar;

  /**
   * This field holds the root view itself rather than a separate child, so it and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout scheduleShowTitle;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final TextView tvTitleEdit;

  private IncludeScheduleRedTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleBar, @NonNull RelativeLayout scheduleShowTitle,
      @NonNull TextView tvTitleBar, @NonNull TextView tvTitleEdit) {
    this.rootView = rootView;
    this.ivTitleBar = ivTitleBar;
    this.scheduleShowTitle = scheduleShowTitle;
    this.tvTitleBar = tvTitleBar;
    this.tvTitleEdit = tvTitleEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScheduleRedTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScheduleRedTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the attachToParent branch adds it, so that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.include_schedule_red_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScheduleRedTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The ID set just before each lookup is what the error path reports, so the message always
    // names the first view that could not be found.
    missingId: {
      id = R.id.iv_title_bar;
      ImageView ivTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBar == null) {
        break missingId;
      }

      // No lookup is made here because this ID belongs to the root, and the cast needs the root to
      // be a RelativeLayout; this step can never trigger the missing-ID path.
      RelativeLayout scheduleShowTitle = (RelativeLayout) rootView;

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_edit;
      TextView tvTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEdit == null) {
        break missingId;
      }

      return new IncludeScheduleRedTitleLayoutBinding((RelativeLayout) rootView, ivTitleBar,
          scheduleShowTitle, tvTitleBar, tvTitleEdit);
    }
    // Builds a readable resource name from the failing ID for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
