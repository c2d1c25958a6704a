/*
 * Holds a paged result of per-school line records: a count, plus a list of flat row objects whose
 * string and int values are read and written only through getter and setter pairs. No method
 * computes anything. Each getter returns its field as last set, and each setter overwrites it, so
 * the values read back are exactly what was put in. The wrapper and its rows share nothing but the
 * list reference. Calls may come in any order, and fields never set keep their Java defaults.
 */
package com.st.commonapi.bean.response.college;

import java.util.List;

/**
 * The wrapper sets total and list separately, so nothing keeps total equal to list.size(); a total
 * of 5 with a list of 2 rows is kept as given.
 */
public class UniversityLineInfoBean {

    /**
     * Reads 0 when never set, the same as an explicit zero count.
     */
    private int total;
    /**
     * Null until setList is called, so code iterating getList() on a fresh instance must check for
     * null first.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference itself, so adding or removing rows through the returned list
     * changes this object's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show through getList().
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so rows can be built without an outer instance. Its simple name ListBean is
     * shared with the nested rows of the sibling response beans, so code using more than one must
     * qualify it, as in UniversityLineInfoBean.ListBean.
     */
    public static class ListBean {

        /**
         * id, year, schoolId, f985 and f211 are primitive ints that default to 0, so a missing
         * value cannot be told apart from a real 0; every other field is a String that stays null
         * until set.
         */
        private int id;
        /**
         * provinceId is a String here while schoolId is an int. UniversityListBean.ListBean holds
         * provinceId as an int, and UniversityPlanListBean.ListBean holds schoolId and year as
         * Strings, so values moved between these row types need conversion.
         */
        private String provinceId;
        private String num;
        private int year;
        private int schoolId;
        private String provinceName;
        private String schoolName;
        private String specialGroup;
        private String dualClass;
        private String firstKm;
        private String sgName;
        private String sgSxk;
        private String sgFxk;
        private String natureName;
        private String typeName;
        private String studentType;
        private String zslxName;
        private String countyName;
        private String localTypeName;
        private String admissions;
        private int f985;
        private int f211;
        private String doubleHigh;
        private String levelName;
        private String dualClassName;
        private String cityName;
        private String answerUrl;
        /**
         * The score and section fields from averageScore to minSection are Strings, so compared
         * directly they order as text: "95" compares greater than "600" because '9' follows '6'.
         * Parse them to numbers before sorting or doing arithmetic.
         */
        private String averageScore;
        private String avgSection;
        private String filing;
        private String localBatchId;
        private String localBatchName;
        private String localProvinceName;
        private String majorScore;
        private String maxScore;
        private String minScore;
        private String minSection;
        private String proscore;
        private String province;
        private String sgInfo;
        private String sgType;
        private String xclevelName;

        public String getAdmissions() {
            return admissions;
        }

        public void setAdmissions(String admissions) {
            this.admissions = admissions;
        }

        /**
         * Under JavaBeans naming this getter and setter pair defines the property f985, because
         * the capital after "get" or "set" is lowered; renaming either method changes the property
         * name that introspection reports.
         */
        public int getF985() {
            return f985;
        }

        public void setF985(int f985) {
            this.f985 = f985;
        }

        public int getF211() {
            return f211;
        }

        public void setF211(int f211) {
            this.f211 = f211;
        }

        /**
         * doubleHigh and dualClass are Strings in this row but ints in
         * UniversityListBean.ListBean, so the same attribute cannot be copied across without
         * conversion.
         */
        public String getDoubleHigh() {
            return doubleHigh;
        }

        public void setDoubleHigh(String doubleHigh) {
            this.doubleHigh = doubleHigh;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getDualClassName() {
            return dualClassName;
        }

        public void setDualClassName(String dualClassName) {
            this.dualClassName = dualClassName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSpecialGroup() {
            return specialGroup;
        }

        public void setSpecialGroup(String specialGroup) {
            this.specialGroup = specialGroup;
        }

        public String getDualClass() {
            return dualClass;
        }

        public void setDualClass(String dualClass) {
            this.dualClass = dualClass;
        }

        public String getFirstKm() {
            return firstKm;
        }

        public void setFirstKm(String firstKm) {
            this.firstKm = firstKm;
        }

        public String getSgName() {
            return sgName;
        }

        public void setSgName(String sgName) {
            this.sgName = sgName;
        }

        public String getSgSxk() {
            return sgSxk;
        }

        public void setSgSxk(String sgSxk) {
            this.sgSxk = sgSxk;
        }

        public String getSgFxk() {
            return sgFxk;
        }

        public void setSgFxk(String sgFxk) {
            this.sgFxk = sgFxk;
        }

        public String getNatureName() {
            return natureName;
        }

        public void setNatureName(String natureName) {
            this.natureName = natureName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        public String getZslxName() {
            return zslxName;
        }

        public void setZslxName(String zslxName) {
            this.zslxName = zslxName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getLocalTypeName() {
            return localTypeName;
        }

        public void setLocalTypeName(String localTypeName) {
            this.localTypeName = localTypeName;
        }

        /**
         * The property here is answerUrl with a capital U, while UniversityListBean.ListBean names
         * its accessors getAnswerurl and setAnswerurl, giving answerurl; the two names differ only
         * by case.
         */
        public String getAnswerUrl() {
            return answerUrl;
        }

        public void setAnswerUrl(String answerUrl) {
            this.answerUrl = answerUrl;
        }

        public String getAverageScore() {
            return averageScore;
        }

        public void setAverageScore(String averageScore) {
            this.averageScore = averageScore;
        }

        public String getAvgSection() {
            return avgSection;
        }

        public void setAvgSection(String avgSection) {
            this.avgSection = avgSection;
        }

        public String getFiling() {
            return filing;
        }

        public void setFiling(String filing) {
            this.filing = filing;
        }

        public String getLocalBatchId() {
            return localBatchId;
        }

        public void setLocalBatchId(String localBatchId) {
            this.localBatchId = localBatchId;
        }

        public String getLocalBatchName() {
            return localBatchName;
        }

        public void setLocalBatchName(String localBatchName) {
            this.localBatchName = localBatchName;
        }

        public String getLocalProvinceName() {
            return localProvinceName;
        }

        public void setLocalProvinceName(String localProvinceName) {
            this.localProvinceName = localProvinceName;
        }

        public String getMajorScore() {
            return majorScore;
        }

        public void setMajorScore(String majorScore) {
            this.majorScore = majorScore;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(String maxScore) {
            this.maxScore = maxScore;
        }

        public String getMinScore() {
            return minScore;
        }

        public void setMinScore(String minScore) {
            this.minScore = minScore;
        }

        public String getMinSection() {
            return minSection;
        }

        public void setMinSection(String minSection) {
            this.minSection = minSection;
        }

        public String getProscore() {
            return proscore;
        }

        public void setProscore(String proscore) {
            this.proscore = proscore;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getSgInfo() {
            return sgInfo;
        }

        public void setSgInfo(String sgInfo) {
            this.sgInfo = sgInfo;
        }

        public String getSgType() {
            return sgType;
        }

        public void setSgType(String sgType) {
            this.sgType = sgType;
        }

        /**
         * The property name stays xclevelName, since only the first character after "get" is
         * lowered and the rest keeps its case.
         */
        public String getXclevelName() {
            return xclevelName;
        }

        public void setXclevelName(String xclevelName) {
            this.xclevelName = xclevelName;
        }
    }
}
