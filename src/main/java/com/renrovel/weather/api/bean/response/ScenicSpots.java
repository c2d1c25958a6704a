/*
 * Gson target for the scenic-spots list response. contentlist holds the spots, and each spot nests
 * a map location, picture URLs and a price list that groups ticket entries by type. Only the
 * nested classes implement Serializable.
 */
package com.renrovel.weather.api.bean.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ScenicSpots {
    /**
     * Total count as reported by the server, kept separately from contentlist.
     */
    public int allNum;
    public ArrayList<ScenicSpotItem> contentlist;
    public class ScenicSpotItem implements Serializable {
        public long id;
        public String name;
        public String opentime;
        public String summary;
        public int resId;
        public long areaId;
        public String address;
        public String areaName;
        public String cityName;
        public String price;
        public String attention;
        public int cityId;
        public String coupon;
        public int proId;
        public String proName;
        public String ct;
        public String content;
        public ScenicSpotLocation location;
        /**
         * Each entry carries a type string and the tickets listed under it.
         */
        public ArrayList<ScenicSpotPrice> priceList;
        public ArrayList<ScenicSpotPic> picList;
    }
    public class ScenicSpotPrice implements Serializable{
        public String type;
        public ArrayList<ScenicSpotTicket> entityList;
    }

    /**
     * Gson matches JSON keys to field names by default, so these capitalized names must match the
     * server's keys exactly. Amount and AmountAdvice are boxed Double, so they stay null when
     * absent.
     */
    public class ScenicSpotTicket implements Serializable{
        public int PriceId;
        public String PriceName;
        public Double Amount;
        public Double AmountAdvice;
        public int TicketTypeId;
        public String TicketName;
        public String BeginDate;
        public String EndDate;
        public int PriceInSceneryId;
    }
    /**
     * Primitive doubles, so a missing coordinate reads as 0.0 rather than null.
     */
    public class ScenicSpotLocation implements Serializable {
        public double lat;
        public double lon;
    }

    public class ScenicSpotPic implements Serializable{
        public String picUrl;
        public String picUrlSmall;
    }
}
