/*
 * A past exam paper with its ID, title, URL and year.
 */
package com.st.commonapi.bean.response.college;

/**
 * 历年真题
 */
public class ExamPaperBean {
    private int id;
    private String title;
    private String url;
    private int year;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getYear() {
        return year;
    }
}
