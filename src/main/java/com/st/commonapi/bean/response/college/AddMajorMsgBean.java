/*
 * Details of an application form. It holds the form ID, the score and rank as strings, and the
 * list of SuggestionMajorListBean entries.
 */
package com.st.commonapi.bean.response.college;

/**
 * 志愿表详情
 */
public class AddMajorMsgBean {
    private long formId;
    private String score;
    private String rank;
    private java.util.List<SuggestionMajorListBean> list;

    public long getFormId() {
        return formId;
    }

    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }

    public java.util.List<SuggestionMajorListBean> getList() {
        return list;
    }
}
