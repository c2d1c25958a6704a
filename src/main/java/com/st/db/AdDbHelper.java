/*
 * Sets up a LitePal database and queries it for ad configuration rows. The database registers the
 * TabH5Bean, AdvMsgBean, StBannerBean and UrlInterceptBean tables, plus any extra classes given,
 * and makes it LitePal's current database. The query helpers filter AdvMsgBean by adsite, adtypeid
 * and adsiteno and return the first match or null. One of the initAdvDatabase overloads must run
 * first, because the queries use whatever database LitePal currently has. Some lookups catch
 * exceptions and return null, while the others let them propagate.
 */
package com.st.db;

import android.app.Application;

import com.st.bean.AdvMsgBean;
import com.st.bean.StBannerBean;
import com.st.bean.TabH5Bean;
import com.st.bean.UrlInterceptBean;
import com.st.config.AdTypeConifg;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.LitePalDB;

public class AdDbHelper {
    public final static String DEFAULT_AD_ADSITE = "default";


    /**
     * LitePal compares this version with the version on disk to upgrade the schema, so raise it
     * when the registered beans gain or change fields.
     */
    private final static int LITEPAL_DB_VERSON = 3;
    private final static String LITEPAL_DB_NAME = "st_adv";


    public static void initAdvDatabase(Application app) {
        initAdvDatabase(app, LITEPAL_DB_NAME);
    }

    public static void initAdvDatabase(Application app, String database) {
        initAdvDatabase(app, database, LITEPAL_DB_VERSON, null);
    }

    /**
     * With null or empty classNames, only the four built-in beans are registered. initialize runs
     * before use so LitePal has the application context when it switches databases.
     */
    public static void initAdvDatabase(Application app, String database, int vId, List<String> classNames) {
        LitePal.initialize(app);
        LitePalDB litePalDB = new LitePalDB(database, vId);
        litePalDB.addClassName(TabH5Bean.class.getName());
        litePalDB.addClassName(AdvMsgBean.class.getName());
        litePalDB.addClassName(StBannerBean.class.getName());
        litePalDB.addClassName(UrlInterceptBean.class.getName());
        if (classNames != null && classNames.size() > 0) {
            for (String s : classNames
            ) {
                litePalDB.addClassName(s);
            }
        }
        LitePal.use(litePalDB);
    }

    /**
     * This overload does not call LitePal.initialize, so the caller must already have done so. It
     * also adds the four bean classes to the caller's own LitePalDB.
     */
    public static void initAdvDatabase(LitePalDB litePalDB) {

        litePalDB.addClassName(TabH5Bean.class.getName());
        litePalDB.addClassName(AdvMsgBean.class.getName());
        litePalDB.addClassName(StBannerBean.class.getName());
        litePalDB.addClassName(UrlInterceptBean.class.getName());

        LitePal.use(litePalDB);
    }


    /**
     * Each of these wrappers looks up a fixed adsite constant and returns its first row of any ad
     * type.
     */
    public static AdvMsgBean searchBannerAdvertBySite() {
        return searchFirstAdvertBySite(BANNER_AD_ADSITE);
    }

    public static AdvMsgBean searchActiveAdvertBySite() {
        return searchFirstAdvertBySite(ACTIVE_AD_ADSITE);
    }

    public static AdvMsgBean searchQuitAdvertBySite() {
        return searchFirstAdvertBySite(QUIT_AD_ADSITE);
    }

    public static AdvMsgBean searchFinishAdvertBySite() {
        return searchFirstAdvertBySite(FINISH_AD_ADSITE);
    }

    /**
     * Matches adtypeid "5" (reward), adsite "default" and adsiteno "1".
     */
    public static AdvMsgBean searchRewardAdvertBySite() {
        return searchSingleAdvertByType(AdTypeConifg.AD_TYPE_REWOARD, DEFAULT_AD_ADSITE, 1);
    }

    public static AdvMsgBean searchMainPageAdvertBySite() {
        return searchFirstAdvertBySite(MAINPAGE_AD_ADSITE);
    }

    /**
     * Matches the new-interstitial type (8) under the "default" adsite with any adsiteno.
     */
    public static AdvMsgBean searchDefaultPageAdvertBySite() {
        return searchFirstAdvertByType(AdTypeConifg.AD_TYPE_NEW_INTERSITITAL);
    }


    /**
     * findFirst returns null when no row matches. Nothing is caught here, so database errors reach
     * the caller.
     */
    public static AdvMsgBean searchFirstAdvertBySite(String adsite) {
        return LitePal.where("adsite =?", adsite).findFirst(AdvMsgBean.class);
    }

    public static AdvMsgBean searchSingleAdvertByType(int adtype, String adsite) {
        return searchSingleAdvertByType(adtype, adsite, 1);
    }

    /**
     * where() takes its arguments as strings, so the ints are converted first. For example, (5,
     * "default", 2) binds "5", "default" and "2".
     */
    public static AdvMsgBean searchSingleAdvertByType(int adtype, String adsite, int siteNo) {
        return LitePal.where("adtypeid =? and adsite =? and adsiteno =?", String.valueOf(adtype), adsite, String.valueOf(siteNo)).findFirst(AdvMsgBean.class);
    }

    public static AdvMsgBean searchFirstAdvertByType(int adtype, String adsite) {
        return LitePal.where("adtypeid =? and adsite =?", String.valueOf(adtype), adsite).findFirst(AdvMsgBean.class);

    }

    /**
     * Unlike the two-argument overload, this one swallows exceptions and returns null, so a failed
     * query looks the same as no match.
     */
    public static AdvMsgBean searchFirstAdvertByType(int adtype) {
        try {
            return LitePal.where("adtypeid =? and adsite =?", String.valueOf(adtype), DEFAULT_AD_ADSITE).findFirst(AdvMsgBean.class);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    public static AdvMsgBean searchWebAdvertBySite(String adsite, int adsiteNo) {
        try {
            // SQLite matches column names case-insensitively, so adSiteNo is the same column that
            // the queries above call adsiteno.
            return LitePal.where("adsite =? and  adSiteNo=?", adsite, String.valueOf(adsiteNo)).findFirst(AdvMsgBean.class);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }


    public static TabH5Bean searchTabH5ModelBySort(int sort) {
        try {
            // Returns the first tab whose sort equals the argument, or null on no match or error.
            return LitePal.where("sort =? ", String.valueOf(sort)).findFirst(TabH5Bean.class);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }


    public static List<TabH5Bean> searchTabH5ModelByAll() {

        // Returns an empty list when the table has no rows.
        return LitePal.findAll(TabH5Bean.class);

    }

    public static List<StBannerBean> searchSelfBanner() {
        return LitePal.findAll(StBannerBean.class);
    }


    /**
     * Adsite values stored in the adsite column. The search helpers above use all of them except
     * WEB_AD_ADSITE; web lookups pass their adsite through searchWebAdvertBySite.
     */
    public final static String QUIT_AD_ADSITE = "quit";
    public final static String WEB_AD_ADSITE = "web";
    public final static String ACTIVE_AD_ADSITE = "active";
    public final static String FINISH_AD_ADSITE = "finish";
    public final static String BANNER_AD_ADSITE = "banner";
    public final static String MAINPAGE_AD_ADSITE = "mainad";
}
