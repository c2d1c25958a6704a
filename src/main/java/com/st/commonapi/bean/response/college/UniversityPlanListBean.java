/*
 * Holds a paged list of plan rows: a count plus a list of row objects whose fields are all Strings
 * except id. Each accessor stores or returns a field unchanged, with no checks or conversion, so
 * unset Strings read as null and id reads as 0. The wrapper and its rows share only the list
 * reference, and no call order is required.
 */
package com.st.commonapi.bean.response.college;

import java.util.List;

/**
 * total is kept apart from list, so a total of 0 with a non-empty list, or the reverse, is stored
 * without complaint.
 */
public class UniversityPlanListBean {


    private int total;
    /**
     * Null on a new instance until setList is called, so callers must check before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the same list object that was stored, so edits made through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference rather than a copy, so both sides see later changes to the
     * list.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested row; qualify it as UniversityPlanListBean.ListBean wherever another response
     * bean's ListBean is also in use.
     */
    public static class ListBean {

        private String remark;
        /**
         * schoolId and year are Strings here but ints in the other two row types. Matching plan
         * rows to those rows by school needs a parse, for example turning "102" into 102 with
         * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
         */
        private String schoolId;
        private String year;
        private String spXuanke;
        private String spcode;
        /**
         * num, length and tuition are held as Strings, so any arithmetic or numeric ordering needs
         * parsing first; compared as text, "9" sorts after "10".
         */
        private String num;
        private String spFxk;
        private String spSxk;
        private String localProvinceName;
        private String studentType;
        private String localBatchName;
        private String sgFxk;
        private String info;
        /**
         * The only primitive field in this row, so it reads 0 when never set rather than null.
         */
        private int id;
        private String level2Name;
        private String firstKm;
        private String batch;
        private String length;
        private String sgSxk;
        private String sgName;
        private String sgInfo;
        private String spType;
        private String spInfo;
        private String provinceName;
        private String zslxName;
        private String level3Name;
        private String sgType;
        private String localTypeName;
        private String specialGroup;
        private String province;
        private String tuition;
        private String name;
        private String spName;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getSpXuanke() {
            return spXuanke;
        }

        public void setSpXuanke(String spXuanke) {
            this.spXuanke = spXuanke;
        }

        /**
         * The getter name getSpcode yields the property spcode with a lowercase c, unlike the
         * camel-cased spName or spType.
         */
        public String getSpcode() {
            return spcode;
        }

        public void setSpcode(String spcode) {
            this.spcode = spcode;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSpFxk() {
            return spFxk;
        }

        public void setSpFxk(String spFxk) {
            this.spFxk = spFxk;
        }

        public String getSpSxk() {
            return spSxk;
        }

        public void setSpSxk(String spSxk) {
            this.spSxk = spSxk;
        }

        public String getLocalProvinceName() {
            return localProvinceName;
        }

        public void setLocalProvinceName(String localProvinceName) {
            this.localProvinceName = localProvinceName;
        }

        public String getStudentType() {
            return studentType;
        }

        public void setStudentType(String studentType) {
            this.studentType = studentType;
        }

        public String getLocalBatchName() {
            return localBatchName;
        }

        public void setLocalBatchName(String localBatchName) {
            this.localBatchName = localBatchName;
        }

        public String getSgFxk() {
            return sgFxk;
        }

        public void setSgFxk(String sgFxk) {
            this.sgFxk = sgFxk;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLevel2Name() {
            return level2Name;
        }

        public void setLevel2Name(String level2Name) {
            this.level2Name = level2Name;
        }

        public String getFirstKm() {
            return firstKm;
        }

        public void setFirstKm(String firstKm) {
            this.firstKm = firstKm;
        }

        public String getBatch() {
            return batch;
        }

        public void setBatch(String batch) {
            this.batch = batch;
        }

        /**
         * An ordinary accessor for the String field length that returns null until set; it is
         * unrelated to the size of any collection.
         */
        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public String getSgSxk() {
            return sgSxk;
        }

        public void setSgSxk(String sgSxk) {
            this.sgSxk = sgSxk;
        }

        public String getSgName() {
            return sgName;
        }

        public void setSgName(String sgName) {
            this.sgName = sgName;
        }

        public String getSgInfo() {
            return sgInfo;
        }

        public void setSgInfo(String sgInfo) {
            this.sgInfo = sgInfo;
        }

        public String getSpType() {
            return spType;
        }

        public void setSpType(String spType) {
            this.spType = spType;
        }

        public String getSpInfo() {
            return spInfo;
        }

        public void setSpInfo(String spInfo) {
            this.spInfo = spInfo;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getZslxName() {
            return zslxName;
        }

        public void setZslxName(String zslxName) {
            this.zslxName = zslxName;
        }

        public String getLevel3Name() {
            return level3Name;
        }

        public void setLevel3Name(String level3Name) {
            this.level3Name = level3Name;
        }

        public String getSgType() {
            return sgType;
        }

        public void setSgType(String sgType) {
            this.sgType = sgType;
        }

        public String getLocalTypeName() {
            return localTypeName;
        }

        public void setLocalTypeName(String localTypeName) {
            this.localTypeName = localTypeName;
        }

        public String getSpecialGroup() {
            return specialGroup;
        }

        public void setSpecialGroup(String specialGroup) {
            this.specialGroup = specialGroup;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getTuition() {
            return tuition;
        }

        public void setTuition(String tuition) {
            this.tuition = tuition;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * spName and name are separate fields with separate setters, so setting one leaves the
         * other as it was.
         */
        public String getSpName() {
            return spName;
        }

        public void setSpName(String spName) {
            this.spName = spName;
        }
    }


}
