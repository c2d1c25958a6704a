/*
 * Sets up a LitePal database holding the tab, advert, banner and URL-intercept tables, then
 * queries advert records by site name, type id and site number. An initAdvDatabase overload must
 * run before any query, since every search goes through the database selected by LitePal.use. The
 * short search methods fix one of the site constants or type ids and delegate to
 * searchFirstAdvertBySite or searchSingleAdvertByType. Those return the first matching row, or
 * null when none matches. Only searchTabH5ModelBySort and the one-argument searchFirstAdvertByType
 * catch query exceptions and turn them into null.
 */
package com.evlavo.db;

import android.app.Application;

import com.evlavo.bean.AdvMsgBean;
import com.evlavo.bean.StBannerBean;
import com.evlavo.bean.TabH5Bean;
import com.evlavo.bean.UrlInterceptBean;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

/**
 * 广告数据库帮助类
 */
public class AdDbHelper {

    /**
     * 广告展示位置-默认位置，没有则用时
     */
    public static final String DEFAULT_AD_ADSITE = "default";

    /**
     * 广告展示位置-主页行情广告位置
     */
    public static final String MAINPAGE_AD_ADSITE = "mainad";
    /**
     * 广告展示位置-退出广告位置
     */
    public static final String QUIT_AD_ADSITE = "quit";
    /**
     * 广告展示位置-行情广告位置
     */
    public static final String ACTIVE_AD_ADSITE = "active";

    /**
     * 广告展示位置-轮播广告位置
     */
    public static final String BANNER_AD_ADSITE = "banner";

    /**
     * 广告展示位置-结束广告位置
     */
    public static final String FINISH_AD_ADSITE = "finish";

    /**
     * 数据库名
     */
    private static final String LITEPAL_DB_NAME = "st_adv";
    /**
     * 数据库版本
     */
    private static final int LITEPAL_DB_VERSON = 3;

    /**
     * Uses the database name st_adv and version 3, with no extra tables.
     */
    public static void initAdvDatabase(Application application) {
        initAdvDatabase(application, LITEPAL_DB_NAME);
    }

    /**
     * Passing null as the class list adds only the four built-in tables.
     */
    public static void initAdvDatabase(Application application, String dbName) {
        initAdvDatabase(application, dbName, LITEPAL_DB_VERSON, null);
    }

    /**
     * 初始化广告数据库,在程序中首次使用数据库的方法之前进行该项目的广告数据库初始化操作
     * <p>我们需要充分利用lib的优势，将不同的数据库表进行模块化分类，在不同的module中分别设置不同的数据库名，
     * 使得可以实现只添加某个lib就可以实现对应功能，而不需要每个module中的数据库都初始化一遍。</p>
     *
     * @param application 上下文引用
     */
    public static void initAdvDatabase(Application application, String dbName, int dbVersion,
                                       List<String> classNameList) {
        // LitePal must be initialized with the application before a database can be switched to.
        // LitePal.use then makes this database the target of all later LitePal calls in the
        // process.
        LitePal.initialize(application);
        LitePalDB db = new LitePalDB(dbName, dbVersion);
        db.addClassName(TabH5Bean.class.getName());
        db.addClassName(AdvMsgBean.class.getName());
        db.addClassName(StBannerBean.class.getName());
        // 将拦截广告的bean类加入到这个db中。因为添加的顺序就是在数据库中建表的顺序，所以保证新加的在最下面
        db.addClassName(UrlInterceptBean.class.getName());
        // 将扩展表的class加入到数据库中
        if (null != classNameList && classNameList.size() > 0) {
            // Extra class names are appended after the built-in ones, so their tables come last; a
            // null or empty list adds nothing.
            for (String className : classNameList) {
                db.addClassName(className);
            }
        }
        LitePal.use(db);
    }

    /**
     * 在调用了当前数据库的模块的地方需要执行下列代码
     * <pre>
     * LitePalDB db = new LitePalDB(dbName, 1);
     * db.addClassName(AdvMsgBean.class.getName());
     * LitePal.use(db);
     * </pre>
     */
    public static void initAdvDatabase(LitePalDB db) {
        // The caller supplies the name and version and may already have added its own classes to
        // db; LitePal.use switches to it at the end.
        db.addClassName(TabH5Bean.class.getName());
        db.addClassName(AdvMsgBean.class.getName());
        db.addClassName(StBannerBean.class.getName());
        // 将拦截广告的bean类加入到这个db中。因为添加的顺序就是在数据库中建表的顺序，所以保证新加的在最下面
        db.addClassName(UrlInterceptBean.class.getName());
        LitePal.use(db);
    }

    /**
     * 查找所有导航模块的数据集合
     *
     * @return h5Beans 导航集合
     */
    public static List<TabH5Bean> searchTabH5ModelByAll() {
        List<TabH5Bean> h5Beans;
        h5Beans = LitePal.findAll(TabH5Bean.class);
        return h5Beans;
    }

    /**
     * 通过顺序查找具体的导航模块
     *
     * @param sort 顺序号
     * @return h5Bean 导航模块
     */
    public static TabH5Bean searchTabH5ModelBySort(int sort) {
        TabH5Bean h5Bean;
        try {
            // The int is passed as a string because LitePal's where takes string arguments. A
            // failing query is logged, and null is returned.
            h5Bean = LitePal.where("sort =? ", String.valueOf(sort)).findFirst(TabH5Bean.class);
        } catch (Exception e) {
            e.printStackTrace();
            h5Bean = null;
        }
        return h5Bean;
    }


    /**
     * 通过广告位置-广告顺序-广告类型查找首个数据
     *
     * @return 第一条广告的model
     */
    public static AdvMsgBean searchActiveAdvertBySite() {
        return searchFirstAdvertBySite(ACTIVE_AD_ADSITE);
    }

    /**
     * 通过广告位置-广告顺序-广告类型查找首个数据
     *
     * @return 第一条广告的model
     */
    public static AdvMsgBean searchFinishAdvertBySite() {
        return searchFirstAdvertBySite(FINISH_AD_ADSITE);
    }

    /**
     * 通过广告位置-广告顺序-广告类型查找首个数据
     *
     * @param adSite 指定的广告位
     * @return 第一条广告的model
     */
    public static AdvMsgBean searchFirstAdvertBySite(String adSite) {
        // Unlike the guarded lookups, an exception from LitePal here reaches the caller; when
        // nothing matches, the result is null.
        return LitePal.where("adsite =?", adSite).
                findFirst(AdvMsgBean.class);
    }

    /**
     * 根据广告类型找到首个广告数据
     *
     * @param adTypeId 指定的广告类型
     * @return 第一条广告的model
     */
    public static AdvMsgBean searchFirstAdvertByType(int adTypeId, String adSite) {
        return LitePal.where("adtypeid =? and adsite =?", String.valueOf(adTypeId), adSite).
                findFirst(AdvMsgBean.class);
    }

    /**
     * 根据广告类型找到默认广告位的首个广告数据，查询出错时返回null
     *
     * @param adTypeId 指定的广告类型
     * @return 第一条广告的model
     */
    public static AdvMsgBean searchFirstAdvertByType(int adTypeId) {
        AdvMsgBean msgBean;
        try {
            // Same query as the two-argument form with the site fixed to default, but a failure is
            // logged and reported as null.
            msgBean = LitePal.where("adtypeid =? and adsite =?", String.valueOf(adTypeId), DEFAULT_AD_ADSITE).
                    findFirst(AdvMsgBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            msgBean = null;
        }
        return msgBean;
    }

    /**
     * 通过广告位置-广告顺序-广告类型查找首个数据
     *
     * @return 第一条广告的model
     */
    public static AdvMsgBean searchMainPageAdvertBySite() {
        return searchFirstAdvertBySite(MAINPAGE_AD_ADSITE);
    }

    /**
     * 获取新的插屏广告的model
     *
     * @return
     */
    public static AdvMsgBean searchNewInsertAdvertBySite() {
        // Type id 8 at the default site, site number 1, through searchSingleAdvertByType.
        return searchSingleAdvertByType(8, DEFAULT_AD_ADSITE);
    }


    /**
     * 通过广告位置-广告顺序-广告类型查找首个数据
     *
     * @return 第一条广告的model
     */
    public static AdvMsgBean searchQuitAdvertBySite() {
        return searchFirstAdvertBySite(QUIT_AD_ADSITE);
    }


    /**
     * 通过广告位置-广告顺序-广告类型查找首个数据
     *
     * @return 第一条广告的model
     */
    public static AdvMsgBean searchRewardAdvertBySite() {
        // Type id 5 at the default site, site number 1.
        return searchSingleAdvertByType(5, DEFAULT_AD_ADSITE);
    }

    /**
     * 获取的数据
     *
     * @return 自定义Banner的集合数据
     */
    public static List<StBannerBean> searchSelfBanner() {
        return LitePal.findAll(StBannerBean.class);
    }

    /**
     * 获取单条数据显示的广告数据
     */
    public static AdvMsgBean searchSingleAdvertByType(int adTypeId, String adSite) {
        // The site number defaults to 1, so searchSingleAdvertByType(2, "banner") runs the same
        // query as searchSingleAdvertByType(2, "banner", 1).
        return searchSingleAdvertByType(adTypeId, adSite, 1);
    }

    /**
     * 获取单条数据显示的广告数据
     */
    public static AdvMsgBean searchSingleAdvertByType(int adTypeId, String adSite, int adSiteNo) {
        // All three conditions must match. For example, (2, "banner", 1) selects the first row
        // with adtypeid 2, adsite banner and adsiteno 1, which is the record
        // CommonAdvertHelper.loadBannerAd uses.
        return LitePal.where("adtypeid =? and adsite =? and adsiteno =?",
                String.valueOf(adTypeId), adSite, String.valueOf(adSiteNo)).findFirst(AdvMsgBean.class);
    }
}
