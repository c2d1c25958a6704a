package com.st.advert.gdt.factory;

import com.st.advert.gdt.callback.GDTAdBaseCallback;

/**
 * 功能描述：广点通广告工厂最顶层
 **/
public interface GdtAdvInterface {
    /**
     * 加载广点通的回调
     * @param callback
     */
    void loadCallback(GDTAdBaseCallback callback);

    /**
     * 生命周期结束
     */
    void onDestroy();
}
