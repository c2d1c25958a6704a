/*
 * Wires the inflated home fragment layout to its binding. A static table maps each view's resource
 * id to a slot, mapBindings fills a 68-slot array with the matching views, and the private
 * constructor casts each slot into the superclass fields. No variables or observables are bound,
 * so the only runtime state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the binding's own lock. Construction finishes its tag work
 * before invalidateAll requests the first rebind.
 */
package com.ixnedex.weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnedex.weather.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its index in the array mapBindings returns. Index 0 is left
     * for the root view, so indices 1 to 67 appear here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The index chosen here is the one the constructor reads back. For example, all_bg goes to
        // slot 1 and is cast to ImageView as bindings[1], so changing an index means changing that
        // cast too.
        sViewsWithIds.put(R.id.all_bg, 1);
        sViewsWithIds.put(R.id.head_bg, 2);
        sViewsWithIds.put(R.id.regionLayout, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.areaView, 5);
        sViewsWithIds.put(R.id.headerAirLevel, 6);
        sViewsWithIds.put(R.id.todayView, 7);
        sViewsWithIds.put(R.id.dateView, 8);
        sViewsWithIds.put(R.id.tempView, 9);
        sViewsWithIds.put(R.id.tagView, 10);
        sViewsWithIds.put(R.id.windView, 11);
        sViewsWithIds.put(R.id.weatherValue, 12);
        sViewsWithIds.put(R.id.nowWeather, 13);
        sViewsWithIds.put(R.id.humidity, 14);
        sViewsWithIds.put(R.id.uv_b, 15);
        sViewsWithIds.put(R.id.rainfall, 16);
        sViewsWithIds.put(R.id.atmos, 17);
        sViewsWithIds.put(R.id.twoDayLayout, 18);
        sViewsWithIds.put(R.id.title1, 19);
        sViewsWithIds.put(R.id.airLevel1, 20);
        sViewsWithIds.put(R.id.temp1, 21);
        sViewsWithIds.put(R.id.weather1, 22);
        sViewsWithIds.put(R.id.weatherIcon1, 23);
        sViewsWithIds.put(R.id.title2, 24);
        sViewsWithIds.put(R.id.airLevel2, 25);
        sViewsWithIds.put(R.id.temp2, 26);
        sViewsWithIds.put(R.id.weather2, 27);
        sViewsWithIds.put(R.id.weatherIcon2, 28);
        sViewsWithIds.put(R.id.title3, 29);
        sViewsWithIds.put(R.id.moreLayout, 30);
        sViewsWithIds.put(R.id.hourly, 31);
        sViewsWithIds.put(R.id.weather_View, 32);
        sViewsWithIds.put(R.id.day15Title, 33);
        sViewsWithIds.put(R.id.day15, 34);
        sViewsWithIds.put(R.id.contentLayout, 35);
        sViewsWithIds.put(R.id.airLevelTitle, 36);
        sViewsWithIds.put(R.id.airCard, 37);
        sViewsWithIds.put(R.id.progressLayout, 38);
        sViewsWithIds.put(R.id.semicircleProgressView, 39);
        sViewsWithIds.put(R.id.aqiTitle1, 40);
        sViewsWithIds.put(R.id.aqiValue1, 41);
        sViewsWithIds.put(R.id.aqiTitle2, 42);
        sViewsWithIds.put(R.id.aqiValue2, 43);
        sViewsWithIds.put(R.id.aqiTitle3, 44);
        sViewsWithIds.put(R.id.aqiValue3, 45);
        sViewsWithIds.put(R.id.aqiTitle4, 46);
        sViewsWithIds.put(R.id.aqiValue4, 47);
        sViewsWithIds.put(R.id.aqiTitle5, 48);
        sViewsWithIds.put(R.id.aqiValue5, 49);
        sViewsWithIds.put(R.id.lifeTitle, 50);
        sViewsWithIds.put(R.id.lifeCard, 51);
        // lifeValue1 to lifeValue16 take consecutive slots 52 to 67, but the constructor reads
        // them in text order: 52, then 61 to 67, then 53 to 60.
        sViewsWithIds.put(R.id.lifeValue1, 52);
        sViewsWithIds.put(R.id.lifeValue2, 53);
        sViewsWithIds.put(R.id.lifeValue3, 54);
        sViewsWithIds.put(R.id.lifeValue4, 55);
        sViewsWithIds.put(R.id.lifeValue5, 56);
        sViewsWithIds.put(R.id.lifeValue6, 57);
        sViewsWithIds.put(R.id.lifeValue7, 58);
        sViewsWithIds.put(R.id.lifeValue8, 59);
        sViewsWithIds.put(R.id.lifeValue9, 60);
        sViewsWithIds.put(R.id.lifeValue10, 61);
        sViewsWithIds.put(R.id.lifeValue11, 62);
        sViewsWithIds.put(R.id.lifeValue12, 63);
        sViewsWithIds.put(R.id.lifeValue13, 64);
        sViewsWithIds.put(R.id.lifeValue14, 65);
        sViewsWithIds.put(R.id.lifeValue15, 66);
        sViewsWithIds.put(R.id.lifeValue16, 67);
    }

    /**
     * Bit set of pending changes. It starts at -1 (all bits set) and is reset to 0x1 by
     * invalidateAll at the end of construction, so a rebind is pending once construction finishes.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 68 is the slot count: the 67 ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and most are TextViews,
        // so a wrong index still compiles. For example, the aqi titles come first as slots 40, 42,
        // 44, 46 and 48, followed by the values in the odd slots 41 to 49. Slot 0, the root, is
        // cast to SwipeRefreshLayout, and the 0 before the list is the count of observable local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.renrovel.weather.views.SemicircleProgressView) bindings[39]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (com.renrovel.weather.views.WeatherView) bindings[32]
            , (android.widget.TextView) bindings[11]
            );
        // Runs after super() has assigned swipeLayout, and clears the marker tag the root carried
        // from inflation so the tag is free for app code.
        this.swipeLayout.setTag(null);
        // Records this binding on the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Called last so the first rebind is requested only once every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets, since it has no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that later runs executeBindings, instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings has run and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id; the method returns true whatever id and value are
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only clears the pending flags, which
            // turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
