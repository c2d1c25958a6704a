package com.selnovel.common.global;

import com.jess.arms.base.delegate.AppLifecycles;

/**
 * Application 生命周期回调，无需额外初始化
 */
public class AppLifecyclesImpl implements AppLifecycles {
}
