/*
 * A major level given as a code and a name.
 */
package com.st.commonapi.bean.response.college;

/**
 * 专业层次
 */
public class MajorLevelBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
