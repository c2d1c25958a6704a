/*
 * Result of adding a major to an application form, giving the form ID and a count.
 */
package com.st.commonapi.bean.response.college;

/**
 * 志愿表添加专业结果
 */
public class AddMajorBean {
    private long formId;
    private int count;

    public long getFormId() {
        return formId;
    }

    public int getCount() {
        return count;
    }
}
