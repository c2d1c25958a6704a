/*
 * Inflates month_footer and keeps typed references to its LinearLayout root and the Button tvToday
 * inside it. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and then call bind. bind fails with an exception naming tv_today when that button is
 * absent.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

public final class MonthFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvToday;

  private MonthFooterBinding(@NonNull LinearLayout rootView, @NonNull Button tvToday) {
    this.rootView = rootView;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; adding to it happens in the
    // branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.month_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthFooterBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of the labeled block to the shared error path, skipping
    // construction.
    missingId: {
      id = R.id.tv_today;
      Button tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MonthFooterBinding((LinearLayout) rootView, tvToday);
    }
    // The resource name of the missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
