/*
 * Models a suggestion response as one list of school rows plus a display flag, with Gson mapping
 * any of three JSON keys onto that single list. Each ChongListBean row is a flat record of school,
 * batch, score, section and group fields that are only stored and returned. A caller deserializes
 * the bean, checks display, then walks getChongList(). Because three source keys share one field,
 * the kind of list a bean holds is known only from the request that fetched it or from each row's
 * suggestionType.
 */
package com.st.commonapi.bean.response.college;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestionInfoBean {

    /**
     * The same field receives whichever of the chong, wen or bao lists the response carries.
     */
    @SerializedName(value="chongList",alternate = {"wenList","baoList"})
    private List<ChongListBean> chongList;
    /**
     * A primitive boolean, so it is false when the JSON omits it, and an absent flag cannot be
     * told apart from an explicit false.
     */
    private boolean display;

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    /**
     * Returns the stored list itself, not a copy. If a response carries more than one of
     * chongList, wenList and baoList, Gson keeps the one it parsed last and drops the others.
     */
    public List<ChongListBean> getChongList() {
        return chongList;
    }

    /**
     * Gson writes this field back out only under chongList, so a bean read from wenList or baoList
     * is serialized under a different key than it arrived with.
     */
    public void setChongList(List<ChongListBean> chongList) {
        this.chongList = chongList;
    }

    /**
     * A static nested class, so Gson can build rows without an outer instance; each row is
     * independent of the display flag.
     */
    public static class ChongListBean {

        /**
         * Codes such as num and codeEnroll are kept as text, so leading zeros survive: "0123"
         * stays "0123", where an int would hold 123.
         */
        private String num;
        private String codeEnroll;
        private String ossCoverUrl;
        private String level;
        private String localBatchId;
        private String provinceId;
        private String nature;
        private String localTypeName;
        private String typeName;
        private String specialGroup;
        /**
         * Scores are strings, so ordering them with compareTo is lexicographic rather than
         * numeric. For example, "95".compareTo("600") is positive because '9' sorts after '6',
         * although 95 is the smaller score; parse the scores before sorting or filtering on them.
         */
        private String averageScore;
        private String minScore;
        private String suggestionType;
        private String provinceName;
        /**
         * These int fields read 0 when the JSON omits them. Gson also accepts numeric strings
         * here, but throws JsonSyntaxException on other text such as "yes".
         */
        private int f211;
        private int f985;
        /**
         * planNum is an int while num is a String, so the two cannot be compared or added without
         * converting one of them.
         */
        private int planNum;
        private String doubleHigh;
        private String cityName;
        private String sgInfo;
        private String studentType;
        private String admissions;
        /**
         * Typed as an int here, while SuggestionMajorListBean keeps year as a String, so matching
         * rows across the two beans needs a conversion.
         */
        private int year;
        private String dualClass;
        private String localBatchName;
        private String filing;
        private String levelName;
        private String proscore;
        private String majorScore;
        private String maxScore;
        private String localProvinceName;
        private String natureName;
        private String firstKm;
        /**
         * Both id and schoolId are ints and read 0 when missing. A row can therefore appear to
         * reference school 0 if the response leaves the field out.
         */
        private int id;
        private String schoolName;
        private String sgName;
        private String province;
        /**
         * Section values are text like the scores, so the lexicographic-order caveat applies to
         * minSection and avgSection as well.
         */
        private String minSection;
        private String avgSection;
        private String sgFxk;
        private String sgSxk;
        private String zslxName;
        private String dualClassName;
        private String xclevelName;
        private int schoolId;
        private String sgType;

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public String getCodeEnroll() {
            return codeEnroll;
        }

        public void setCodeEnroll(String codeEnroll) {
            this.codeEnroll = codeEnroll;
        }

        /**
         * Stored exactly as given; nothing here checks that the value is a well-formed URL or
         * non-null before a caller loads it.
         */
        public String getOssCoverUrl() {
            return ossCoverUrl;
        }

        public void setOssCoverUrl(String ossCoverUrl) {
            this.ossCoverUrl = ossCoverUrl;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        /**
         * Returns 0 both when the value is 0 and when it was absent from the response.
         */
        public int getF211() {
            return f211;
        }

        public void setF211(int f211) {
            this.f211 = f211;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getLocalTypeName() {
            return localTypeName;
        }

        public void setLocalTypeName(String localTypeName) {
            this.localTypeName = localTypeName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getSpecialGroup() {
            return specialGroup;
        }

        public void setSpecialGroup(String specialGroup) {
            this.specialGroup = specialGroup;
        }

        public String getAverageScore() {
            return averageScore;
        }

        public void setAverageScore(String averageScore) {
            this.averageScore = averageScore;
        }

        public String getSuggestionType() {
            return suggestionType;
        }

        public void setSuggestionType(String suggestionType) {
            this.suggestionType = suggestionType;
        }

        public int getPlanNum() {
            return planNum;
        }

        public void setPlanNum(int planNum) {
            this.planNum = planNum;
        }

        public String getAvgSection() {
            return avgSection;
        }

        public void setAvgSection(String avgSection) {
            this.avgSection = avgSection;
        }

        public String getDualClass() {
            return dualClass;
        }

        public void setDualClass(String dualClass) {
            this.dualClass = dualClass;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getMajorScore() {
            return majorScore;
        }

        public void setMajorScore(String majorScore) {
            this.majorScore = majorScore;
        }

        public String getFirstKm() {
            return firstKm;
        }

        public void setFirstKm(String firstKm) {
            this.firstKm = firstKm;
        }

        /**
         * This int schoolId differs from the String schoolId in SuggestionMajorListBean. Joining
         * the two needs String.valueOf(getSchoolId()), and a stored "042" there would still not
         * equal "42".
         */
        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getLocalProvinceName() {
            return localProvinceName;
        }

        public void setLocalProvinceName(String localProvinceName) {
            this.localProvinceName = localProvinceName;
        }

        public String getDualClassName() {
            return dualClassName;
        }

        public void setDualClassName(String dualClassName) {
            this.dualClassName = dualClassName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        private String countyName;

        public String getAnswerUrl() {
            return answerUrl;
        }

        public void setAnswerUrl(String answerUrl) {
            this.answerUrl = answerUrl;
        }

        /**
         * Placed like countyName after its accessors, and mapped by field name in the same way.
         */
        private String answerUrl;

        public String getSgFxk() {
            return sgFxk;
        }

        public void setSgFxk(String sgFxk) {
            this.sgFxk = sgFxk;
        }

        /**
         * Like averageScore, this is text, so comparing minScore with maxScore needs both parsed
         * first. Either may be null when the response omits it.
         */
        public String getMinScore() {
            return minScore;
        }

        public void setMinScore(String minScore) {
            this.minScore = minScore;
        }

        public String getNatureName() {
            return natureName;
        }

        public void setNatureName(String natureName) {
            this.natureName = natureName;
        }

        public String getSgInfo() {
            return sgInfo;
        }

        public void setSgInfo(String sgInfo) {
            this.sgInfo = sgInfo;
        }

        public String getAdmissions() {
            return admissions;
        }

        public void setAdmissions(String admissions) {
            this.admissions = admissions;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLocalBatchId() {
            return localBatchId;
        }

        public void setLocalBatchId(String localBatchId) {
            this.localBatchId = localBatchId;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(String maxScore) {
            this.maxScore = maxScore;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getFiling() {
            return filing;
        }

        public void setFiling(String filing) {
            this.filing = filing;
        }

        public String getProscore() {
            return proscore;
        }

        public void setProscore(String proscore) {
            this.proscore = proscore;
        }

        public String getSgName() {
            return sgName;
        }

        public void setSgName(String sgName) {
            this.sgName = sgName;
        }

        public String getMinSection() {
            return minSection;
        }

        public void setMinSection(String minSection) {
            this.minSection = minSection;
        }

        public String getLocalBatchName() {
            return localBatchName;
        }

        public void setLocalBatchName(String localBatchName) {
            this.localBatchName = localBatchName;
        }

        public String getDoubleHigh() {
            return doubleHigh;
        }

        public void setDoubleHigh(String doubleHigh) {
            this.doubleHigh = doubleHigh;
        }

        public String getSgSxk() {
            return sgSxk;
        }

        public void setSgSxk(String sgSxk) {
            this.sgSxk = sgSxk;
        }

        public String getZslxName() {
            return zslxName;
        }

        public void setZslxName(String zslxName) {
            this.zslxName = zslxName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getXclevelName() {
            return xclevelName;
        }

        public void setXclevelName(String xclevelName) {
            this.xclevelName = xclevelName;
        }

        public String getSgType() {
            return sgType;
        }

        public void setSgType(String sgType) {
            this.sgType = sgType;
        }

        public int getF985() {
            return f985;
        }

        public void setF985(int f985) {
            this.f985 = f985;
        }
    }
}
