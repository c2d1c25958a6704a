/*
 * Base for a main screen whose pages live in a ViewPager, with a ScaleNavView as the tab strip and
 * an optional left slide-in menu in a DrawerLayout. initData turns the subclass's getPageItems()
 * list into NavBeans for the nav view and a fragment list for the pager adapter. A page-change
 * listener reports each selected page back to the nav view. getMenuFragment() decides whether the
 * drawer holds a menu and is unlocked or is locked shut, and onDrawerSlide shifts the content as
 * the drawer opens. A Bundle-based page rebuild sits behind a constant flag.
 */
package com.selnovel.common.base.app.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.selnovel.common.R;
import com.selnovel.common.base.MBaseActivity;
import com.selnovel.common.base.app.PageItem;
import com.selnovel.common.scalenav.ScaleNavView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.next.easynavigation.adapter.ViewPagerAdapter;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用ScaleNavView作底部导航、ViewPager承载页面的主页面基类
 */
public abstract class  BaseMainActivityScale<P extends IPresenter> extends MBaseActivity<P> implements  DrawerLayout.DrawerListener {

    private DrawerLayout drawerLayout;
    private ViewGroup mContent;
    /**
     * Created in setViewPagerAdapter over the fragments list.
     */
    private ViewPagerAdapter adapter;
    private ScaleNavView mtv;
    private ViewPager mViewPager;
    private List<PageItem> pageItems;

    private final String KEY_PAGE_NAMES = "save_page_names";
    private final String KEY_FRAGMENT_TAGS = "save_fragment_tags";
    private final String KEY_ACTIVE_ICONS = "save_active_icons";
    private final String KEY_INACTIVE_ICONS = "save_inactive_icons";
    private final String KEY_ACTIVE_COLORS = "save_active_colors";
    private final String KEY_INACTIVE_COLORS = "save_inactive_colors";
    /**
     * Constant false: checkRestoreState returns false, so initData takes the getPageItems() path.
     */
    private final boolean IS_NEED_RESTORE_STATE = false;


    /**
     * Fragment列表
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * 导航条字列表
     */
    private List<String> tabText = new ArrayList<>();
    /**
     * 正常图片资源ID列表
     */
    private List<Object> normalIcon = new ArrayList<>();

    /**
     * 选择图片资源ID列表
     */
    private List<Object> selectIcon = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_main_scale;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views come first because initFragments needs mtv and mViewPager, and onDrawerSlide needs
        // mContent.
        drawerLayout = findViewById(R.id.drawerLayout);
        mContent = findViewById(R.id.mContent);
        mtv = findViewById(R.id.mtv);
        mViewPager = findViewById(R.id.mViewPager);
        drawerLayout.addDrawerListener(this);
        if (checkRestoreState(savedInstanceState)) {
            restoreData(savedInstanceState);
        } else {
            // Pages come from the subclass and are converted to nav and pager data right away.
            pageItems = getPageItems();
            initFragments();
        }
        // Checked after either path, so a null or empty page list ends in this exception; in that
        // case initFragments has already returned without wiring the pager.
        if (CollectionUtils.isEmpty(pageItems)) {
            throw new NullPointerException("PageItems 不能为空，请在子类中实现getPageItems（）方法");
        }
        // A null menu fragment leaves the drawer locked closed.
        initLeftMenuFragment();
    }



    protected void initLeftMenuFragment() {
        Fragment menuFragment = getMenuFragment();
        // commitNow attaches the menu fragment synchronously, before the drawer is unlocked.
        if (menuFragment != null) {
            //添加左滑菜单
            getSupportFragmentManager().beginTransaction().add(R.id.left_menu_container, menuFragment).commitNow();
            //打开左滑
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            //禁用左滑
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    private void initFragments() {
        // Each NavBean takes the inactive icon, the active icon, then the label. There is one bean
        // per page, in the same order as fragments, so nav index i and pager page i are the same
        // page.
        List<ScaleNavView.NavBean> navBeans = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(pageItems)) {
            for (PageItem pageItem :
                    pageItems) {
                navBeans.add(new ScaleNavView.NavBean(pageItem.getInactiveIcon(),pageItem.getActiveIcon(),pageItem.getName()));
                fragments.add(pageItem.getFragment());
                tabText.add(pageItem.getName());
                selectIcon.add(pageItem.getActiveIcon());
                normalIcon.add(pageItem.getInactiveIcon());
            }
        }

        // Nothing is wired when a list is empty, and initData then throws for the empty page list.
        if (fragments.size() == 0 || tabText.size() == 0 || normalIcon.size() == 0 || selectIcon.size() == 0) {
            return;
        }

        // Starts the nav view at index 0 and hands it the pager, matching the pager's initial page
        // 0.
        mtv.setNavDatas(navBeans, 0, mViewPager);
        setViewPagerAdapter();
    }
    private void setViewPagerAdapter() {
        // The adapter's pages are the fragments list in PageItem order.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), 1, fragments);
        mViewPager.setAdapter(adapter);
        // Keeps up to 10 pages on each side of the current one alive, so with 11 or fewer tabs no
        // page is torn down when switching.
        mViewPager.setOffscreenPageLimit(10);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes each newly selected page index to the nav view, including changes made by
                // swiping.
                mtv.updateStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Returns the same list instance that was handed to the adapter, in tab order.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }
    @Override
    protected void initListener() {

    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // Content shifts by 80% of the revealed drawer width: a 250px drawer fully open (offset 1)
        // gives v=250 and a 200px shift.
        float v = drawerView.getMeasuredWidth() * slideOffset;
        mContent.setTranslationX(v * 0.8f);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Portrait is requested before super.onCreate; override disableLandscape() to return false
        // to allow rotation.
        if (disableLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void saveData(Bundle outState) {
        ArrayList<String> pageNames = new ArrayList<>();
        ArrayList<String> fragmentTagS = new ArrayList<>();
        ArrayList<Integer> activeIcons = new ArrayList<>();
        ArrayList<Integer> inactiveIcons = new ArrayList<>();
        ArrayList<Integer> activeColors = new ArrayList<>();
        ArrayList<Integer> inactiveColors = new ArrayList<>();
        for (PageItem item : pageItems
        ) {
            pageNames.add(item.getName());
            fragmentTagS.add(item.getFragment().getTag());
            activeIcons.add(item.getActiveIcon());
            inactiveIcons.add(item.getInactiveIcon());
            activeColors.add(item.getActiveColor());
            inactiveColors.add(item.getInActiveColor());

        }
        outState.putStringArrayList(KEY_PAGE_NAMES, pageNames);
        outState.putStringArrayList(KEY_FRAGMENT_TAGS, fragmentTagS);
        outState.putIntegerArrayList(KEY_ACTIVE_ICONS, activeIcons);
        outState.putIntegerArrayList(KEY_INACTIVE_ICONS, inactiveIcons);
        outState.putIntegerArrayList(KEY_ACTIVE_COLORS, activeColors);
        outState.putIntegerArrayList(KEY_INACTIVE_COLORS, inactiveColors);
    }

    /**
     * Rebuilds pageItems by looking up each saved tag in the FragmentManager; an unknown tag gives
     * a null fragment in that slot.
     */
    private void restoreData(Bundle savedInstanceState) {
        ArrayList<String> pageNames = savedInstanceState.getStringArrayList(KEY_PAGE_NAMES);
        ArrayList<String> fragmentTagS = savedInstanceState.getStringArrayList(KEY_FRAGMENT_TAGS);
        ArrayList<Integer> activeIcons = savedInstanceState.getIntegerArrayList(KEY_ACTIVE_ICONS);
        ArrayList<Integer> inactiveIcons = savedInstanceState.getIntegerArrayList(KEY_INACTIVE_ICONS);
        ArrayList<Integer> activeColors = savedInstanceState.getIntegerArrayList(KEY_ACTIVE_COLORS);
        ArrayList<Integer> inactiveColors = savedInstanceState.getIntegerArrayList(KEY_INACTIVE_COLORS);
        // Requires names, tags and active icons, and the tag and icon lists must match the page
        // count; otherwise the saved state is rejected.
        if (pageNames == null || fragmentTagS == null
                || activeIcons == null || pageNames.size() != fragmentTagS.size()
                || pageNames.size() != activeIcons.size() || pageNames.size() != inactiveIcons.size()) {
            throw new InvalidParameterException("PageItem 状态恢复异常");
        }
        pageItems = new ArrayList<>();
        for (int i = 0; i < pageNames.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTagS.get(i));
            // When a color list is missing, that color defaults to 0 for every restored item.
            pageItems.add(new PageItem(fragment, activeIcons.get(i), inactiveIcons.get(i), pageNames.get(i),
                    activeColors != null ? activeColors.get(i) : 0,
                    inactiveColors != null ? inactiveColors.get(i) : 0));
            // Keeps fragments index-aligned with pageItems.
            fragments.add(fragment);
        }

    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Needs the flag, a Bundle and all four required lists; the color lists are optional.
     */
    private boolean checkRestoreState(@Nullable Bundle savedInstanceState) {
        boolean restoreState = IS_NEED_RESTORE_STATE;
        return restoreState && savedInstanceState != null
                && savedInstanceState.getStringArrayList(KEY_PAGE_NAMES) != null
                && savedInstanceState.getStringArrayList(KEY_FRAGMENT_TAGS) != null
                && savedInstanceState.getIntegerArrayList(KEY_ACTIVE_ICONS) != null
                && savedInstanceState.getIntegerArrayList(KEY_INACTIVE_ICONS) != null;
    }

    /**
     * Default true makes onCreate lock the screen to portrait.
     */
    protected boolean disableLandscape() {
        return true;
    }

    /**
     * 返回需要加载的左滑菜单Fragment
     *
     * @return null时禁用左滑菜单，否则加载对应Fragment并开启左滑菜单
     */
    protected abstract Fragment getMenuFragment();

    /**
     * Must return a non-empty list; each item becomes one nav tab and one pager page, in list
     * order.
     */
    protected abstract List<PageItem> getPageItems();
}
