/*
 * Fragment pager adapter over a caller-owned fragment list with optional titles, where pages can
 * be added or removed after creation. Pages are identified by fragment identity, and removed
 * fragments report POSITION_NONE so ViewPager drops them.
 */
package com.renrovel.weather.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager的Fragment适配器，可增删页面
 */
public class ShowViewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;
    private final List<String> titles;

    public ShowViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, @Nullable List<String> titles) {
        // Only the visible fragment is resumed; the others are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    // 以Fragment本身区分页面，增删后位置变化时仍能找回同一页
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    // 已删除的页面返回POSITION_NONE，notifyDataSetChanged后才会移除
    @Override
    public int getItemPosition(@NonNull Object object) {
        // ViewPager asks this during notifyDataSetChanged; POSITION_NONE makes it destroy that
        // page.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }

    /**
     * Neither add nor delete notifies, so the caller must call notifyDataSetChanged afterwards.
     */
    public void addOneFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void deleteOneFragment(Fragment fragment) {
        // The index is taken before removal so the title at the same position goes with it; a
        // fragment not in the list removes nothing.
        int index = fragments.indexOf(fragment);
        fragments.remove(fragment);
        if (titles != null && index >= 0 && index < titles.size()) {
            titles.remove(index);
        }
    }
}
