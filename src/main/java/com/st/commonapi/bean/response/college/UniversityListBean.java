/*
 * Holds a paged list of school records: a count, plus a list of flat row objects whose fields are
 * reached through getter and setter pairs. The accessors only store and return values, with no
 * checks, conversion or derived fields. Each value read back is therefore the one last written, or
 * the Java default if none was. The wrapper and its rows share nothing but the list reference, and
 * calls may come in any order.
 */
package com.st.commonapi.bean.response.college;

import java.util.List;

/**
 * total and list are independent, and nothing derives total from list.size(), so a count of 120
 * next to a list of 20 rows is kept exactly as set.
 */
public class UniversityListBean {

    private int total;
    /**
     * Null until setList runs, so code reading getList() on a new instance must handle null.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Hands back the stored list itself, so changes made through it alter this object's rows.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying, so the caller and this object share one list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested row type with no link to an outer instance. Its simple name matches the nested
     * rows of the sibling response beans, so code using several needs the qualified name
     * UniversityListBean.ListBean.
     */
    public static class ListBean {

        private String belong;
        private String schoolSite;
        private String name;
        private String typeName;
        private String aboutShoufeibiaozhun;
        /**
         * Many flag-like and id fields here are primitive ints, among them central, level,
         * dualClass, nature, f211, f985 and doubleHigh. An unset one reads as 0 and cannot be told
         * apart from a real 0, while String fields stay null until set.
         */
        private int central;
        private int upgradingLevel;
        private int level;
        private int dualClass;
        private String dualClassName;
        private int nature;
        private String admissions;
        private String countyName;
        private String cityName;
        private String natureName;
        private String levelName;
        /**
         * isRecruitment is a String, so under JavaBeans naming the getter getIsRecruitment yields
         * the property isRecruitment; the "is" prefix is not dropped as it would be for a boolean
         * getter.
         */
        private String isRecruitment;
        private String provinceName;
        private String codeEnroll;
        private String collegesLevel;
        /**
         * The accessor pair getAnswerurl and setAnswerurl gives the property answerurl with a
         * lowercase u, unlike answerUrl in UniversityLineInfoBean.ListBean.
         */
        private String answerurl;
        private int schoolId;
        private int f211;
        private int f985;
        /**
         * doubleHigh and dualClass are ints here but Strings in UniversityLineInfoBean.ListBean,
         * so moving these values between row types needs conversion.
         */
        private int doubleHigh;
        private int department;
        private int cityId;
        private String content;
        private int countyId;
        private String highTitle;
        private int id;
        /**
         * innerRate, outerRate and rate are doubles that default to 0.0, and their setters store
         * them with no range check or rounding.
         */
        private double innerRate;
        private String motto;
        private String ossCoverUrl;
        private String ossImgUrl;
        private double outerRate;
        /**
         * provinceId is an int here but a String in UniversityLineInfoBean.ListBean, so a value
         * copied from one to the other has to be parsed or formatted.
         */
        private int provinceId;
        private int rank;
        private String rankType;
        private double rate;
        private int recommendMasterLevel;
        private String schoolEmail;
        private String schoolPhone;
        private int schoolType;
        private String schoolZsbSite;
        private String tagName;
        private String townName;
        private int type;
        private int viewMonth;
        /**
         * viewTotal is a String while viewTotalNumber, viewMonth and viewWeek are ints. Nothing
         * keeps viewTotal and viewTotalNumber consistent, so setting one leaves the other
         * unchanged.
         */
        private String viewTotal;
        private int viewTotalNumber;
        private int viewWeek;

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getDoubleHigh() {
            return doubleHigh;
        }

        public void setDoubleHigh(int doubleHigh) {
            this.doubleHigh = doubleHigh;
        }

        public int getF211() {
            return f211;
        }

        public void setF211(int f211) {
            this.f211 = f211;
        }

        public int getF985() {
            return f985;
        }

        public void setF985(int f985) {
            this.f985 = f985;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getAnswerurl() {
            return answerurl;
        }

        public void setAnswerurl(String answerurl) {
            this.answerurl = answerurl;
        }

        public String getCollegesLevel() {
            return collegesLevel;
        }

        public void setCollegesLevel(String collegesLevel) {
            this.collegesLevel = collegesLevel;
        }

        public String getCodeEnroll() {
            return codeEnroll;
        }

        public void setCodeEnroll(String codeEnroll) {
            this.codeEnroll = codeEnroll;
        }

        public String getAdmissions() {
            return admissions;
        }

        public void setAdmissions(String admissions) {
            this.admissions = admissions;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getIsRecruitment() {
            return isRecruitment;
        }

        public void setIsRecruitment(String isRecruitment) {
            this.isRecruitment = isRecruitment;
        }

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public String getSchoolSite() {
            return schoolSite;
        }

        public void setSchoolSite(String schoolSite) {
            this.schoolSite = schoolSite;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getAboutShoufeibiaozhun() {
            return aboutShoufeibiaozhun;
        }

        public void setAboutShoufeibiaozhun(String aboutShoufeibiaozhun) {
            this.aboutShoufeibiaozhun = aboutShoufeibiaozhun;
        }

        public int getCentral() {
            return central;
        }

        public void setCentral(int central) {
            this.central = central;
        }

        public int getUpgradingLevel() {
            return upgradingLevel;
        }

        public void setUpgradingLevel(int upgradingLevel) {
            this.upgradingLevel = upgradingLevel;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getDualClass() {
            return dualClass;
        }

        public void setDualClass(int dualClass) {
            this.dualClass = dualClass;
        }

        public String getDualClassName() {
            return dualClassName;
        }

        public void setDualClassName(String dualClassName) {
            this.dualClassName = dualClassName;
        }

        public String getNatureName() {
            return natureName;
        }

        public void setNatureName(String natureName) {
            this.natureName = natureName;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getNature() {
            return nature;
        }

        public void setNature(int nature) {
            this.nature = nature;
        }

        public int getDepartment() {
            return department;
        }

        public void setDepartment(int department) {
            this.department = department;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getCountyId() {
            return countyId;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }

        public String getHighTitle() {
            return highTitle;
        }

        public void setHighTitle(String highTitle) {
            this.highTitle = highTitle;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getInnerRate() {
            return innerRate;
        }

        public void setInnerRate(double innerRate) {
            this.innerRate = innerRate;
        }

        public String getMotto() {
            return motto;
        }

        public void setMotto(String motto) {
            this.motto = motto;
        }

        public String getOssCoverUrl() {
            return ossCoverUrl;
        }

        public void setOssCoverUrl(String ossCoverUrl) {
            this.ossCoverUrl = ossCoverUrl;
        }

        public String getOssImgUrl() {
            return ossImgUrl;
        }

        public void setOssImgUrl(String ossImgUrl) {
            this.ossImgUrl = ossImgUrl;
        }

        public double getOuterRate() {
            return outerRate;
        }

        public void setOuterRate(double outerRate) {
            this.outerRate = outerRate;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        /**
         * rank, an int that defaults to 0, and rankType, a separate String, have independent
         * setters; neither reads or adjusts the other.
         */
        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getRankType() {
            return rankType;
        }

        public void setRankType(String rankType) {
            this.rankType = rankType;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getRecommendMasterLevel() {
            return recommendMasterLevel;
        }

        public void setRecommendMasterLevel(int recommendMasterLevel) {
            this.recommendMasterLevel = recommendMasterLevel;
        }

        public String getSchoolEmail() {
            return schoolEmail;
        }

        public void setSchoolEmail(String schoolEmail) {
            this.schoolEmail = schoolEmail;
        }

        public String getSchoolPhone() {
            return schoolPhone;
        }

        public void setSchoolPhone(String schoolPhone) {
            this.schoolPhone = schoolPhone;
        }

        public int getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(int schoolType) {
            this.schoolType = schoolType;
        }

        public String getSchoolZsbSite() {
            return schoolZsbSite;
        }

        public void setSchoolZsbSite(String schoolZsbSite) {
            this.schoolZsbSite = schoolZsbSite;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        /**
         * type and schoolType are separate int fields with their own accessors, so setting one
         * does not change the other.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getViewMonth() {
            return viewMonth;
        }

        public void setViewMonth(int viewMonth) {
            this.viewMonth = viewMonth;
        }

        public String getViewTotal() {
            return viewTotal;
        }

        public void setViewTotal(String viewTotal) {
            this.viewTotal = viewTotal;
        }

        public int getViewTotalNumber() {
            return viewTotalNumber;
        }

        public void setViewTotalNumber(int viewTotalNumber) {
            this.viewTotalNumber = viewTotalNumber;
        }

        /**
         * The last of the view counters; like viewMonth and viewTotalNumber it reads 0 until set,
         * and no accessor here adds the counters together or checks them against viewTotal.
         */
        public int getViewWeek() {
            return viewWeek;
        }

        public void setViewWeek(int viewWeek) {
            this.viewWeek = viewWeek;
        }
    }
}
