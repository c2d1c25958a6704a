package com.st.commonapi.evt;

/**
 * 用户信息已更新
 */
public class EvtUserInfo {
}
