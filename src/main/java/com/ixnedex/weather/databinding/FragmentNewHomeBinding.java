/*
 * Declares typed, final references to the views of the fragment_new_home layout, plus static
 * factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass R.layout.fragment_new_home to ViewDataBinding. A concrete subclass looks up the
 * views and supplies them through the protected constructor, and after that the fields never
 * change.
 */
package com.ixnedex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnedex.weather.R;
import com.renrovel.weather.views.WeatherView;

public abstract class FragmentNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final TextView airLevelTitle;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final TextView atmos;

  /**
   * In the home layout the view with the day15 id is cast to CardView, but here it is a
   * RelativeLayout, so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final RelativeLayout day15;

  @NonNull
  public final TextView day15Title;

  @NonNull
  public final TextView headerAirLevel;

  @NonNull
  public final RelativeLayout hourly;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWd;

  @NonNull
  public final TextView lifeTitle;

  /**
   * lifeValue fields are declared in text order, so lifeValue10 to lifeValue16 come between
   * lifeValue1 and lifeValue2; the constructor parameters follow the same order.
   */
  @NonNull
  public final TextView lifeValue1;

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
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView rainfall;

  @NonNull
  public final RelativeLayout regionLayout;

  @NonNull
  public final SeekBar sb;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCo;

  @NonNull
  public final TextView tvHt;

  @NonNull
  public final TextView tvHt1;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMt;

  @NonNull
  public final TextView tvMt1;

  @NonNull
  public final TextView tvNo2;

  @NonNull
  public final TextView tvO3;

  @NonNull
  public final TextView tvPm2;

  @NonNull
  public final TextView tvSo2;

  @NonNull
  public final TextView tvWd;

  @NonNull
  public final TextView tvWd1;

  @NonNull
  public final TextView tvWr;

  @NonNull
  public final TextView tvWr1;

  @NonNull
  public final TextView uvB;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Parameters follow alphabetical field order, and most are TextView or ImageView, so swapping
   * two arguments of the same type still compiles but binds the wrong view. For example, a
   * subclass must pass lifeValue1, then lifeValue10 to lifeValue16, then lifeValue2 to lifeValue9.
   */
  protected FragmentNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, TextView airLevelTitle, TextView areaView, TextView atmos, RelativeLayout day15,
      TextView day15Title, TextView headerAirLevel, RelativeLayout hourly, TextView humidity,
      ImageView icon, ImageView iv1, ImageView iv2, ImageView ivBg, ImageView ivWd,
      TextView lifeTitle, TextView lifeValue1, TextView lifeValue10, TextView lifeValue11,
      TextView lifeValue12, TextView lifeValue13, TextView lifeValue14, TextView lifeValue15,
      TextView lifeValue16, TextView lifeValue2, TextView lifeValue3, TextView lifeValue4,
      TextView lifeValue5, TextView lifeValue6, TextView lifeValue7, TextView lifeValue8,
      TextView lifeValue9, RecyclerView mRecyclerView, TextView rainfall, RelativeLayout regionLayout,
      SeekBar sb, SwipeRefreshLayout swipeLayout, TextView title3, TextView tvCity, TextView tvCo,
      TextView tvHt, TextView tvHt1, TextView tvMore, TextView tvMt, TextView tvMt1, TextView tvNo2,
      TextView tvO3, TextView tvPm2, TextView tvSo2, TextView tvWd, TextView tvWd1, TextView tvWr,
      TextView tvWr1, TextView uvB, WeatherView weatherView) {
    // The base constructor runs first and takes the component, root and count of observable local
    // fields; the view fields are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.airLevelTitle = airLevelTitle;
    this.areaView = areaView;
    this.atmos = atmos;
    this.day15 = day15;
    this.day15Title = day15Title;
    this.headerAirLevel = headerAirLevel;
    this.hourly = hourly;
    this.humidity = humidity;
    this.icon = icon;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBg = ivBg;
    this.ivWd = ivWd;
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
    this.mRecyclerView = mRecyclerView;
    this.rainfall = rainfall;
    this.regionLayout = regionLayout;
    this.sb = sb;
    this.swipeLayout = swipeLayout;
    this.title3 = title3;
    this.tvCity = tvCity;
    this.tvCo = tvCo;
    this.tvHt = tvHt;
    this.tvHt1 = tvHt1;
    this.tvMore = tvMore;
    this.tvMt = tvMt;
    this.tvMt1 = tvMt1;
    this.tvNo2 = tvNo2;
    this.tvO3 = tvO3;
    this.tvPm2 = tvPm2;
    this.tvSo2 = tvSo2;
    this.tvWd = tvWd;
    this.tvWd1 = tvWd1;
    this.tvWr = tvWr;
    this.tvWr1 = tvWr1;
    this.uvB = uvB;
    // Every field is final, so each must be assigned here exactly once; leaving one out would not
    // compile.
    this.weatherView = weatherView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root still supplies
    // layout params but the view is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no parent layout params until
    // the caller adds it.
    return ViewDataBinding.<FragmentNewHomeBinding>inflateInternal(inflater, R.layout.fragment_new_home, null, false, component);
  }

  public static FragmentNewHomeBinding bind(@NonNull View view) {
    // Expects view to be the root of a fragment_new_home layout; the binding is created for it
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library selects this binding type for the fragment_new_home layout id
    // passed here.
    return (FragmentNewHomeBinding)bind(component, view, R.layout.fragment_new_home);
  }
}
