package com.st.http.model;

/**
 * 广告统计记录的返回结果
 */
public class AdvRecordBean extends BaseModel<String> {
}
