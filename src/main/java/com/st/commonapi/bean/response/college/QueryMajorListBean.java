/*
 * An application form summary. The form ID is a long, while the score, rank and year are strings.
 */
package com.st.commonapi.bean.response.college;

/**
 * 志愿表
 */
public class QueryMajorListBean {
    private long formId;
    private String score;
    private String rank;
    private String year;

    public long getFormId() {
        return formId;
    }

    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }

    public String getYear() {
        return year;
    }
}
