/*
 * A provincial control line: one year, one batch name and an integer score.
 */
package com.st.commonapi.bean.response.college;

/**
 * 省控线
 */
public class ProvincialControlLineBean {
    private int year;
    private String batchName;
    private int score;

    public int getYear() {
        return year;
    }

    public String getBatchName() {
        return batchName;
    }

    public int getScore() {
        return score;
    }
}
