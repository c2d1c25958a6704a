/*
 * A score-rank category, identified by a studentType and a name.
 */
package com.st.commonapi.bean.response.college;

/**
 * 一分一段类别
 */
public class ScoreRankBean {
    private int studentType;
    private String name;

    public int getStudentType() {
        return studentType;
    }

    public String getName() {
        return name;
    }
}
