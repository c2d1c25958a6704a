/*
 * Result set grouping three lists, one each for schools, majors and cities, each item a static
 * nested bean with plain getters and setters. All three item types share classify, subjects,
 * gradeType, provinceName, provinceId, id, minScore and maxScore, and none checks or derives
 * anything: values are stored as given, so counts, ratios and score ranges are only as consistent
 * as whatever fills them. Lists start null until set.
 */
package com.st.commonapi.bean.response.college;

import java.util.List;

public class EqualScoreGoBean {

    private List<UniversityScoreSchoolListBean> universityScoreSchoolList;
    private List<UniversityScoreMajorListBean> universityScoreMajorList;
    private List<UniversityScoreCityListBean> universityScoreCityList;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean.
     */
    public List<UniversityScoreSchoolListBean> getUniversityScoreSchoolList() {
        return universityScoreSchoolList;
    }

    /**
     * Stores the reference passed in; later changes to the caller's list show through here, and
     * null is accepted.
     */
    public void setUniversityScoreSchoolList(List<UniversityScoreSchoolListBean> universityScoreSchoolList) {
        this.universityScoreSchoolList = universityScoreSchoolList;
    }

    public List<UniversityScoreMajorListBean> getUniversityScoreMajorList() {
        return universityScoreMajorList;
    }

    public void setUniversityScoreMajorList(List<UniversityScoreMajorListBean> universityScoreMajorList) {
        this.universityScoreMajorList = universityScoreMajorList;
    }

    /**
     * Like the other two list getters, returns null when no list was ever set.
     */
    public List<UniversityScoreCityListBean> getUniversityScoreCityList() {
        return universityScoreCityList;
    }

    public void setUniversityScoreCityList(List<UniversityScoreCityListBean> universityScoreCityList) {
        this.universityScoreCityList = universityScoreCityList;
    }


    /**
     * Static nested, so it can be created without an EqualScoreGoBean instance, unlike the inner
     * classes in OrderInfoBean.
     */
    public static class UniversityScoreSchoolListBean {
        private String classify;//选课组合
        private String belong;//学校归属
        /**
         * Stored as an int like f985, central, dualClass, department and doubleHigh; the class
         * attaches no meaning to any of their values.
         */
        private int f211;//是否211
        /**
         * A double with no range check; whether it is a fraction or a percentage is not fixed
         * here.
         */
        private double proportion;//收取比例
        private String typeName;//文理分科
        private int total;//总人数
        private int central;
        private int dualClass;
        /**
         * schoolId and id are ints while provinceId is text, so matching by province compares
         * strings and matching by school compares numbers.
         */
        private int schoolId;
        private String gradeType;//录取
        /**
         * Text kept apart from the int dualClass; setting one never updates the other.
         */
        private String dualClassName;//双一流
        private int id;
        private String provinceName;
        private String universityProvinceName;//归属省
        /**
         * One of three level fields, with levelName as text and level as an int; each setter
         * touches only its own field.
         */
        private String collegesLevel;//院校层次
        private int department;
        /**
         * The int is stored as is; values outside the listed ones pass through unchanged.
         */
        private int level;//院校类别1水平210 2 211 3 985
        private int f985;
        private String subjects;
        private String ossCoverUrl;
        /**
         * Nothing keeps minScore at or below maxScore; both default to 0 when unset.
         */
        private int minScore;
        private int maxScore;
        private String admissions;
        private String levelName;//院校层次
        private int doubleHigh;//那些高校
        private String codeEnroll;
        private String provinceId;
        private String universityName;

        public String getUniversityName() {
            return universityName;
        }

        public void setUniversityName(String universityName) {
            this.universityName = universityName;
        }

        public String getClassify() {
            return classify;
        }

        /**
         * Stores the text unchanged; classify and subjects are separate fields and neither is
         * derived from the other.
         */
        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public int getF211() {
            return f211;
        }

        public void setF211(int f211) {
            this.f211 = f211;
        }

        /**
         * Returns 0.0 when unset, the default for a double field.
         */
        public double getProportion() {
            return proportion;
        }

        public void setProportion(double proportion) {
            this.proportion = proportion;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Plain int count; the class does not sum it or cross-check it against the major or city
         * totals.
         */
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getCentral() {
            return central;
        }

        public void setCentral(int central) {
            this.central = central;
        }

        public int getDualClass() {
            return dualClass;
        }

        public void setDualClass(int dualClass) {
            this.dualClass = dualClass;
        }

        /**
         * Returns 0 when unset, which callers cannot tell apart from a real id of 0.
         */
        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getGradeType() {
            return gradeType;
        }

        public void setGradeType(String gradeType) {
            this.gradeType = gradeType;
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

        /**
         * Separate from provinceName; the two may differ and neither is filled from the other.
         */
        public String getUniversityProvinceName() {
            return universityProvinceName;
        }

        public void setUniversityProvinceName(String universityProvinceName) {
            this.universityProvinceName = universityProvinceName;
        }

        public String getCollegesLevel() {
            return collegesLevel;
        }

        public void setCollegesLevel(String collegesLevel) {
            this.collegesLevel = collegesLevel;
        }

        public int getDepartment() {
            return department;
        }

        public void setDepartment(int department) {
            this.department = department;
        }

        public String getOssCoverUrl() {
            return ossCoverUrl;
        }

        public void setOssCoverUrl(String ossCoverUrl) {
            this.ossCoverUrl = ossCoverUrl;
        }

        public int getMinScore() {
            return minScore;
        }

        public void setMinScore(int minScore) {
            this.minScore = minScore;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getSubjects() {
            return subjects;
        }

        public void setSubjects(String subjects) {
            this.subjects = subjects;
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

        public int getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        /**
         * Kept as text, so any leading zeros in the stored value survive.
         */
        public String getCodeEnroll() {
            return codeEnroll;
        }

        public void setCodeEnroll(String codeEnroll) {
            this.codeEnroll = codeEnroll;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public int getDoubleHigh() {
            return doubleHigh;
        }

        public void setDoubleHigh(int doubleHigh) {
            this.doubleHigh = doubleHigh;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns the raw int; the meaning of its values is not defined in this class.
         */
        public int getF985() {
            return f985;
        }

        public void setF985(int f985) {
            this.f985 = f985;
        }
    }

    /**
     * Per-major row; it carries no school name or schoolId, so it is tied to a school only by
     * context outside this class.
     */
    public static class UniversityScoreMajorListBean {
        private String classify;//选课组合
        /**
         * Same kind of double as the school proportion, stored without checks.
         */
        private double majorProportion;//招收比例
        private String gradeType;//等级分数
        /**
         * Int count, independent of majorProportion; neither is computed from the other.
         */
        private int majorTotal;//招收人数
        private String provinceName;//招生省份
        private int id;
        private String subjects;//选科组合
        private String majorName;//专业名称
        /**
         * Default 0 until set, as is maxScore; no ordering between them is enforced.
         */
        private int minScore;
        private int maxScore;
        private String provinceId;

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public int getMinScore() {
            return minScore;
        }

        public void setMinScore(int minScore) {
            this.minScore = minScore;
        }

        public int getMajorTotal() {
            return majorTotal;
        }

        public void setMajorTotal(int majorTotal) {
            this.majorTotal = majorTotal;
        }

        public String getSubjects() {
            return subjects;
        }

        public void setSubjects(String subjects) {
            this.subjects = subjects;
        }

        public String getGradeType() {
            return gradeType;
        }

        /**
         * gradeType is text here and in the other two row types, so comparisons across rows use
         * string equality.
         */
        public void setGradeType(String gradeType) {
            this.gradeType = gradeType;
        }

        public double getMajorProportion() {
            return majorProportion;
        }

        public void setMajorProportion(double majorProportion) {
            this.majorProportion = majorProportion;
        }

        /**
         * Row id as an int, matching the other two row types but not MajorDetailBean, which keeps
         * its id as text.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * Returns null when unset; callers displaying it need their own fallback.
         */
        public String getMajorName() {
            return majorName;
        }

        public void setMajorName(String majorName) {
            this.majorName = majorName;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        /**
         * Text, unlike the int ids, so compare it with equals rather than ==.
         */
        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }
    }

    /**
     * Per-city row; customerProvinceName and customerProvinceCities sit beside provinceName, and
     * each is stored separately with no check that they agree.
     */
    public static class UniversityScoreCityListBean {
        private String classify;
        private int customerProvinceTotal;//总人数
        private int minScore;
        private String subjects;//选课组合
        private String gradeType;//分数等级
        /**
         * Double stored without range checks, like the proportions in the other two row types.
         */
        private double customerProvinceProportion;//城市比例
        private int id;
        private String provinceName;//省份名称
        private int maxScore;
        private String customerProvinceName;//城市名称
        private String provinceId;
        /**
         * Kept as one string; the class does not split it into a list.
         */
        private String customerProvinceCities;

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public int getCustomerProvinceTotal() {
            return customerProvinceTotal;
        }

        /**
         * Stores the count as given; a negative value is not rejected.
         */
        public void setCustomerProvinceTotal(int customerProvinceTotal) {
            this.customerProvinceTotal = customerProvinceTotal;
        }

        /**
         * 0 when unset, the same as a real score of 0.
         */
        public int getMinScore() {
            return minScore;
        }

        public void setMinScore(int minScore) {
            this.minScore = minScore;
        }

        public String getSubjects() {
            return subjects;
        }

        public void setSubjects(String subjects) {
            this.subjects = subjects;
        }

        public String getGradeType() {
            return gradeType;
        }

        public void setGradeType(String gradeType) {
            this.gradeType = gradeType;
        }

        public double getCustomerProvinceProportion() {
            return customerProvinceProportion;
        }

        public void setCustomerProvinceProportion(double customerProvinceProportion) {
            this.customerProvinceProportion = customerProvinceProportion;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getMaxScore() {
            return maxScore;
        }

        /**
         * Any int is accepted, including one below minScore.
         */
        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        public String getCustomerProvinceName() {
            return customerProvinceName;
        }

        public void setCustomerProvinceName(String customerProvinceName) {
            this.customerProvinceName = customerProvinceName;
        }

        /**
         * Text id of the same type as the provinceId of the other two row types, so rows can be
         * matched with equals.
         */
        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCustomerProvinceCities() {
            return customerProvinceCities;
        }

        /**
         * Null is accepted and then returned unchanged by the getter.
         */
        public void setCustomerProvinceCities(String customerProvinceCities) {
            this.customerProvinceCities = customerProvinceCities;
        }
    }
}
