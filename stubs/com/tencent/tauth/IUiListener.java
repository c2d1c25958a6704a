// Stand-in for the QQ open SDK (com.tencent.tauth:qqopensdk, not served here): the sign-in callback.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    default void onWarning(int code) {
    }
}
