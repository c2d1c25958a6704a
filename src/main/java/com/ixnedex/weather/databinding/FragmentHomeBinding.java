/*
 * Holds typed references to the views of the fragment_home layout: cards, air quality and life
 * rows, temperature and weather text, icons, a swipe refresh container and two custom views.
 * Unlike the other binding classes in this package, it extends ViewDataBinding, and all creation
 * goes through ViewDataBinding. The inflate overloads call inflateInternal with the fragment_home
 * layout ID, and the bind overloads call ViewDataBinding.bind. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * or to the library. Views are reached through the public final fields once an instance exists.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnedex.weather.R;
import com.renrovel.weather.views.SemicircleProgressView;
import com.renrovel.weather.views.WeatherView;

/**
 * The class is abstract, so every instance returned by the inflate and bind factories below is an
 * instance of some subclass; it is never this class directly.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView airCard;

  @NonNull
  public final TextView airLevel1;

  @NonNull
  public final TextView airLevel2;

  @NonNull
  public final TextView airLevelTitle;

  @NonNull
  public final ImageView allBg;

  @NonNull
  public final TextView aqiTitle1;

  @NonNull
  public final TextView aqiTitle2;

  @NonNull
  public final TextView aqiTitle3;

  @NonNull
  public final TextView aqiTitle4;

  @NonNull
  public final TextView aqiTitle5;

  @NonNull
  public final TextView aqiValue1;

  @NonNull
  public final TextView aqiValue2;

  @NonNull
  public final TextView aqiValue3;

  @NonNull
  public final TextView aqiValue4;

  @NonNull
  public final TextView aqiValue5;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final TextView atmos;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final CardView day15;

  @NonNull
  public final TextView day15Title;

  @NonNull
  public final ImageView headBg;

  @NonNull
  public final TextView headerAirLevel;

  @NonNull
  public final CardView hourly;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView lifeCard;

  @NonNull
  public final TextView lifeTitle;

  @NonNull
  public final TextView lifeValue1;

  /**
   * Fields follow the string order of their names, so lifeValue10 to lifeValue16 come before
   * lifeValue2. The constructor parameters use the same order.
   */
  @NonNull
  public final TextView lifeValue10;

  @NonNull
  public final TextView lifeValue11;

  @NonNull
  public final TextView lifeValue12;

  @NonNull
  public final TextView lifeValue13;

  @NonNull
  public final TextView lifeValue14;

  @NonNull
  public final TextView lifeValue15;

  @NonNull
  public final TextView lifeValue16;

  @NonNull
  public final TextView lifeValue2;

  @NonNull
  public final TextView lifeValue3;

  @NonNull
  public final TextView lifeValue4;

  @NonNull
  public final TextView lifeValue5;

  @NonNull
  public final TextView lifeValue6;

  @NonNull
  public final TextView lifeValue7;

  @NonNull
  public final TextView lifeValue8;

  @NonNull
  public final TextView lifeValue9;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView nowWeather;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView rainfall;

  @NonNull
  public final RelativeLayout regionLayout;

  @NonNull
  public final SemicircleProgressView semicircleProgressView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView tempView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final CardView todayView;

  @NonNull
  public final LinearLayout twoDayLayout;

  @NonNull
  public final TextView uvB;

  @NonNull
  public final TextView weather1;

  @NonNull
  public final TextView weather2;

  @NonNull
  public final ImageView weatherIcon1;

  @NonNull
  public final ImageView weatherIcon2;

  @NonNull
  public final TextView weatherValue;

  @NonNull
  public final WeatherView weatherView;

  @NonNull
  public final TextView windView;

  /**
   * Most parameters share the type TextView, so passing them in a different order would compile.
   * It would silently bind the wrong view to a field. New views must be added at the same position
   * in both the field list and this parameter list.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView airCard, TextView airLevel1, TextView airLevel2, TextView airLevelTitle,
      ImageView allBg, TextView aqiTitle1, TextView aqiTitle2, TextView aqiTitle3,
      TextView aqiTitle4, TextView aqiTitle5, TextView aqiValue1, TextView aqiValue2,
      TextView aqiValue3, TextView aqiValue4, TextView aqiValue5, TextView areaView, TextView atmos,
      LinearLayout contentLayout, TextView dateView, CardView day15, TextView day15Title,
      ImageView headBg, TextView headerAirLevel, CardView hourly, TextView humidity, ImageView icon,
      CardView lifeCard, TextView lifeTitle, TextView lifeValue1, TextView lifeValue10,
      TextView lifeValue11, TextView lifeValue12, TextView lifeValue13, TextView lifeValue14,
      TextView lifeValue15, TextView lifeValue16, TextView lifeValue2, TextView lifeValue3,
      TextView lifeValue4, TextView lifeValue5, TextView lifeValue6, TextView lifeValue7,
      TextView lifeValue8, TextView lifeValue9, LinearLayout moreLayout, ImageView nowWeather,
      LinearLayout progressLayout, TextView rainfall, RelativeLayout regionLayout,
      SemicircleProgressView semicircleProgressView, SwipeRefreshLayout swipeLayout,
      TextView tagView, TextView temp1, TextView temp2, TextView tempView, TextView title1,
      TextView title2, TextView title3, CardView todayView, LinearLayout twoDayLayout,
      TextView uvB, TextView weather1, TextView weather2, ImageView weatherIcon1,
      ImageView weatherIcon2, TextView weatherValue, WeatherView weatherView, TextView windView) {
    // The binding component, root view and local field count are handed to ViewDataBinding
    // unchanged. This constructor only stores the view references after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.airCard = airCard;
    this.airLevel1 = airLevel1;
    this.airLevel2 = airLevel2;
    this.airLevelTitle = airLevelTitle;
    this.allBg = allBg;
    this.aqiTitle1 = aqiTitle1;
    this.aqiTitle2 = aqiTitle2;
    this.aqiTitle3 = aqiTitle3;
    this.aqiTitle4 = aqiTitle4;
    this.aqiTitle5 = aqiTitle5;
    this.aqiValue1 = aqiValue1;
    this.aqiValue2 = aqiValue2;
    this.aqiValue3 = aqiValue3;
    this.aqiValue4 = aqiValue4;
    this.aqiValue5 = aqiValue5;
    this.areaView = areaView;
    this.atmos = atmos;
    this.contentLayout = contentLayout;
    this.dateView = dateView;
    this.day15 = day15;
    this.day15Title = day15Title;
    this.headBg = headBg;
    this.headerAirLevel = headerAirLevel;
    this.hourly = hourly;
    this.humidity = humidity;
    this.icon = icon;
    this.lifeCard = lifeCard;
    this.lifeTitle = lifeTitle;
    this.lifeValue1 = lifeValue1;
    this.lifeValue10 = lifeValue10;
    this.lifeValue11 = lifeValue11;
    this.lifeValue12 = lifeValue12;
    this.lifeValue13 = lifeValue13;
    this.lifeValue14 = lifeValue14;
    this.lifeValue15 = lifeValue15;
    this.lifeValue16 = lifeValue16;
    this.lifeValue2 = lifeValue2;
    this.lifeValue3 = lifeValue3;
    this.lifeValue4 = lifeValue4;
    this.lifeValue5 = lifeValue5;
    this.lifeValue6 = lifeValue6;
    this.lifeValue7 = lifeValue7;
    this.lifeValue8 = lifeValue8;
    this.lifeValue9 = lifeValue9;
    this.moreLayout = moreLayout;
    this.nowWeather = nowWeather;
    this.progressLayout = progressLayout;
    this.rainfall = rainfall;
    this.regionLayout = regionLayout;
    this.semicircleProgressView = semicircleProgressView;
    this.swipeLayout = swipeLayout;
    this.tagView = tagView;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.tempView = tempView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.todayView = todayView;
    this.twoDayLayout = twoDayLayout;
    this.uvB = uvB;
    this.weather1 = weather1;
    this.weather2 = weather2;
    this.weatherIcon1 = weatherIcon1;
    this.weatherIcon2 = weatherIcon2;
    this.weatherValue = weatherValue;
    this.weatherView = weatherView;
    this.windView = windView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component so callers can inflate without choosing one. The
    // result is the same as the deprecated overload with an explicit component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal takes the fragment_home layout ID and the caller's parent and attach flag.
    // Unlike the view binding classes here, it does not add the view by hand with addView.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, going through the one-argument-plus-component overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_home layout ID and casts the result. A
    // result of another binding type would throw ClassCastException here.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
