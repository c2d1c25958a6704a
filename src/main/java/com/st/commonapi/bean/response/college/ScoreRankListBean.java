/*
 * One row of a score distribution table: the score as a string, with the rank and count as ints.
 */
package com.st.commonapi.bean.response.college;

/**
 * 一分一段
 */
public class ScoreRankListBean {
    private String score;
    private int rank;
    private int num;

    public String getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }

    public int getNum() {
        return num;
    }
}
