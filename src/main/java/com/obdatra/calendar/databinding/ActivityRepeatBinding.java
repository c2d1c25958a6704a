/*
 * Binds the activity_repeat layout, whose root is a LinearLayout, to a binding that holds its
 * single ListView. inflate passes the inflated root to bind. bind looks up schedule_list and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

public final class ActivityRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView scheduleList;

  private ActivityRepeatBinding(@NonNull LinearLayout rootView,
      @NonNull ListView scheduleList) {
    this.rootView = rootView;
    this.scheduleList = scheduleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflated root comes back instead of the parent, and attaching, when
    // requested, is done by the next lines.
    View root = inflater.inflate(R.layout.activity_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.schedule_list;
      ListView scheduleList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleList == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout and otherwise throws
      // ClassCastException.
      return new ActivityRepeatBinding((LinearLayout) rootView, scheduleList);
    }
    // There is one lookup, so reaching this line always means schedule_list was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
