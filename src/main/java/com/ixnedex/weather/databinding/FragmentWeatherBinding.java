/*
 * Typed binding for the fragment_weather layout. It exposes the three views that have ids as final
 * fields and offers static factories that either inflate the layout or bind a view that is already
 * inflated. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated Object-typed twin, which hands R.layout.fragment_weather to
 * ViewDataBinding. The concrete instance is a FragmentWeatherBindingImpl built by the app's
 * mapper.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixnedex.weather.R;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnManageCity;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the Impl passes
   * 0. The view arguments come from the subclass's mapped bindings array.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnManageCity, LinearLayout emptyLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageCity = btnManageCity;
    this.emptyLayout = emptyLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding through the mapper, so the
    // inflated root must carry the layout/fragment_weather_0 tag that the mapper checks.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any view group.
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper built a FragmentWeatherBinding for this layout id. A view tagged
    // for another layout throws inside the mapper first.
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
