/*
 * The rank held in one year, where the year and score are strings and the rank is an int.
 */
package com.st.commonapi.bean.response.college;

/**
 * 历年位次
 */
public class ScoreRankHistoryBean {
    private String year;
    private String score;
    private int rank;

    public String getYear() {
        return year;
    }

    public String getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }
}
