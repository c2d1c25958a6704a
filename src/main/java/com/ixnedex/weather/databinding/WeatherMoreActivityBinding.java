/*
 * Typed binding for the weather_more_activity layout. It exposes the root LinearLayout and four
 * views that have ids as final fields, and provides inflate and bind factories. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated Object-typed twin, which passes R.layout.weather_more_activity to ViewDataBinding.
 * The mapper then checks the root tag and builds a WeatherMoreActivityBindingImpl.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnedex.weather.R;

public abstract class WeatherMoreActivityBinding extends ViewDataBinding {
  /**
   * This is the layout's root view. The Impl fills it from slot 0 of the bindings array instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView nowWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final TextView weatherValue;

  /**
   * The Impl passes 0 for _localFieldCount, because this layout observes no fields. The view
   * arguments must arrive in this parameter order.
   */
  protected WeatherMoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, ImageView nowWeather, RecyclerView recyclerView, TextView tempView,
      TextView weatherValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.nowWeather = nowWeather;
    this.recyclerView = recyclerView;
    this.tempView = tempView;
    this.weatherValue = weatherValue;
  }

  @NonNull
  public static WeatherMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WeatherMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding through the mapper, so the root
    // must carry the layout/weather_more_activity_0 tag.
    return ViewDataBinding.<WeatherMoreActivityBinding>inflateInternal(inflater, R.layout.weather_more_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WeatherMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<WeatherMoreActivityBinding>inflateInternal(inflater, R.layout.weather_more_activity, null, false, component);
  }

  public static WeatherMoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WeatherMoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building a WeatherMoreActivityBinding for this layout id. A
    // view tagged for any other layout throws in the mapper.
    return (WeatherMoreActivityBinding)bind(component, view, R.layout.weather_more_activity);
  }
}
