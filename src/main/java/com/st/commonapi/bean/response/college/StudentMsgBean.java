/*
 * A candidate's profile. The province, score, rank and studentType are ints, and the classify code
 * comes with its display name.
 */
package com.st.commonapi.bean.response.college;

/**
 * 考生信息
 */
public class StudentMsgBean {
    private int province;
    private int score;
    private int rank;
    private int studentType;
    private String classify;
    private String classifyName;

    public int getProvince() {
        return province;
    }

    public int getScore() {
        return score;
    }

    public int getRank() {
        return rank;
    }

    public int getStudentType() {
        return studentType;
    }

    public String getClassify() {
        return classify;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
