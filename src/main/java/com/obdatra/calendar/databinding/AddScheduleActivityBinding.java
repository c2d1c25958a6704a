/*
 * Binds the add_schedule_activity layout into typed fields: an EditText, four RelativeLayout rows,
 * an inner LinearLayout, five TextViews and a Switch. inflate inflates the layout, optionally
 * attaches it and passes the root to bind. bind checks the twelve ids in a fixed order and throws
 * a NullPointerException naming the first missing one. Every field of a returned instance is set
 * and final.
 */
package com.obdatra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obdatra.calendar.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class AddScheduleActivityBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is separate from rootLayout, which is a child found by
   * its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RelativeLayout rlAllDaySwitch;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * Unlike ActivityMainBinding, rl_title here is a plain RelativeLayout and not an include, so no
   * nested binding is built.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A child LinearLayout with the id rootLayout, not the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNewSchedule;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStart;

  /**
   * Declared as a Switch, so the tv_switch view in the layout must be a Switch.
   */
  @NonNull
  public final Switch tvSwitch;

  /**
   * Takes views that bind has already checked for null, in the order bind finds them.
   */
  private AddScheduleActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitle,
      @NonNull RelativeLayout rlAllDaySwitch, @NonNull RelativeLayout rlEnd,
      @NonNull RelativeLayout rlStart, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvCancle, @NonNull TextView tvEnd,
      @NonNull TextView tvNewSchedule, @NonNull TextView tvSave, @NonNull TextView tvStart,
      @NonNull Switch tvSwitch) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.rlAllDaySwitch = rlAllDaySwitch;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.rlTitle = rlTitle;
    this.rootLayout = rootLayout;
    this.tvCancle = tvCancle;
    this.tvEnd = tvEnd;
    this.tvNewSchedule = tvNewSchedule;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static AddScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout root rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.add_schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the listed order: if both tv_end and tv_save are missing, the error names
   * tv_end, because its check comes first.
   */
  @NonNull
  public static AddScheduleActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and falls to the throw with id holding the
    // failed lookup.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rl_all_day_switch;
      RelativeLayout rlAllDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlAllDaySwitch == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_new_schedule;
      TextView tvNewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSchedule == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      Switch tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout and otherwise throws ClassCastException after
      // every lookup has passed.
      return new AddScheduleActivityBinding((LinearLayout) rootView, etTitle, rlAllDaySwitch, rlEnd,
          rlStart, rlTitle, rootLayout, tvCancle, tvEnd, tvNewSchedule, tvSave, tvStart, tvSwitch);
    }
    // getResourceName converts the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
