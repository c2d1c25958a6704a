/*
 * Declares typed references to the views of the fragment_my layout, plus static ways to get them,
 * either by inflating that layout or by binding a view already inflated from it. Each inflate or
 * bind overload without a component fills in DataBindingUtil's default component and forwards to
 * its deprecated counterpart, which hands the layout id to ViewDataBinding. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.ixnedex.weather.R;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout customer;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final RelativeLayout undoLayout;

  /**
   * Views arrive in alphabetical parameter order and are stored as final fields, so they stay
   * fixed for the life of the binding. A subclass must pass them in exactly this order.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aboutUs, TextView appName, RelativeLayout customer, RelativeLayout feedback,
      CircleImageView icon, ScrollView scrollView, RelativeLayout setting,
      RelativeLayout undoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.appName = appName;
    this.customer = customer;
    this.feedback = feedback;
    this.icon = icon;
    this.scrollView = scrollView;
    this.setting = setting;
    this.undoLayout = undoLayout;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view is not attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class from the fragment_my layout id, so
    // view should be the root of that layout.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
