/*
 * Holds one page of majors as an overall count plus a list of ListBean rows, each a flat record of
 * names, codes, levels, rates and view counts. The outer class and its nested class only store and
 * return values through getter and setter pairs; nothing is computed, validated or shared between
 * instances. Callers read total for the overall count and walk list for the rows. The two are set
 * separately, so total need not equal list.size(): for example, total can be 120 while the list
 * holds 20 rows.
 */
package com.st.commonapi.bean.response.college;

import java.util.List;

public class MajorLevelInfoBean {

    /**
     * Defaults to 0 when never set, so an unset total and a real count of zero look the same.
     */
    private int total;
    /**
     * Stays null until setList is called, so callers must null-check before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A static nested class, so rows can be created without an outer instance and hold no link
     * back to the bean that lists them.
     */
    public static class ListBean {

        private String limit_year;
        /**
         * Rates, salary and view counts are kept as text, so a caller needs Integer.parseInt or
         * Double.parseDouble before doing arithmetic. That caller must also handle null and
         * non-numeric text.
         */
        private String boy_rate;
        private String high_title;
        private String level2_name;
        private String special_id;
        private String girl_rate;
        private String degree;
        /**
         * Unlike salary_avg, this figure is an int, so it reads 0 rather than null when absent.
         */
        private int five_salary_avg;
        private String view_week;
        private String view_total;
        private String level3_name;
        private String name;
        private String salary_avg;
        private String rank;
        /**
         * The numeric id and the text special_id are separate fields, and neither is derived from
         * the other.
         */
        private int id;
        private String sp_code;
        /**
         * The code fields level1, level2 and level3 pair with level1_name, level2_name and
         * level3_name. Setting a code does not update its name, so both must be set together to
         * stay consistent.
         */
        private String level1;
        private String level1_name;
        private String level3;
        private String view_month;
        private String level2;

        public String getLimit_year() {
            return limit_year;
        }

        public void setLimit_year(String limit_year) {
            this.limit_year = limit_year;
        }

        public String getBoy_rate() {
            return boy_rate;
        }

        public void setBoy_rate(String boy_rate) {
            this.boy_rate = boy_rate;
        }

        public String getHigh_title() {
            return high_title;
        }

        public void setHigh_title(String high_title) {
            this.high_title = high_title;
        }

        public String getLevel2_name() {
            return level2_name;
        }

        public void setLevel2_name(String level2_name) {
            this.level2_name = level2_name;
        }

        public String getSpecial_id() {
            return special_id;
        }

        public void setSpecial_id(String special_id) {
            this.special_id = special_id;
        }

        public String getGirl_rate() {
            return girl_rate;
        }

        public void setGirl_rate(String girl_rate) {
            this.girl_rate = girl_rate;
        }

        public String getDegree() {
            return degree;
        }

        public void setDegree(String degree) {
            this.degree = degree;
        }

        public int getFive_salary_avg() {
            return five_salary_avg;
        }

        public void setFive_salary_avg(int five_salary_avg) {
            this.five_salary_avg = five_salary_avg;
        }

        public String getView_week() {
            return view_week;
        }

        public void setView_week(String view_week) {
            this.view_week = view_week;
        }

        public String getView_total() {
            return view_total;
        }

        public void setView_total(String view_total) {
            this.view_total = view_total;
        }

        public String getLevel3_name() {
            return level3_name;
        }

        public void setLevel3_name(String level3_name) {
            this.level3_name = level3_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSalary_avg() {
            return salary_avg;
        }

        public void setSalary_avg(String salary_avg) {
            this.salary_avg = salary_avg;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSp_code() {
            return sp_code;
        }

        public void setSp_code(String sp_code) {
            this.sp_code = sp_code;
        }

        public String getLevel1() {
            return level1;
        }

        public void setLevel1(String level1) {
            this.level1 = level1;
        }

        public String getLevel1_name() {
            return level1_name;
        }

        public void setLevel1_name(String level1_name) {
            this.level1_name = level1_name;
        }

        public String getLevel3() {
            return level3;
        }

        public void setLevel3(String level3) {
            this.level3 = level3;
        }

        public String getView_month() {
            return view_month;
        }

        public void setView_month(String view_month) {
            this.view_month = view_month;
        }

        public String getLevel2() {
            return level2;
        }

        public void setLevel2(String level2) {
            this.level2 = level2;
        }
    }
}
