/*
 * Builds the app's modal dialogs with AnyLayer: generic tip and common confirm dialogs, logout,
 * customer-service contact, third-party login and a share picker. Each method inflates a layout,
 * wires click ids to handlers and shows the layer; results go back through OnDialogClickListener
 * or OnLoginDialogClickListener, whose default no-op methods let callers override only what they
 * need. The contact-service and share dialogs first fetch their data through
 * CommonApiServiceHelper and open only on a successful response, showing a toast otherwise.
 */
package com.renrovel.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnovel.common.utils.ApplicationUtil;
import com.selnovel.common.web.WebViewActivity;
import com.ixnedex.weather.R;
import com.rxjava.rxlife.RxLife;
import com.st.commonapi.api.CommonApiServiceHelper;
import com.st.commonapi.api.RxObserver;
import com.st.commonapi.bean.ClientTye;
import com.st.commonapi.bean.response.CustomerServiceInfo;
import com.st.commonapi.bean.response.ShareInfo;
import com.st.commonapi.util.MLogger;
import com.st.tencentutils.QQUserInfo;
import com.st.tencentutils.TencentHelper;
import com.st.tencentutils.TencentListener;
import com.st.wechatutils.WXchatListener;
import com.st.wechatutils.WechatHelper;
import com.st.wechatutils.bean.WXUserInfo;
import com.renrovel.weather.AppConfig;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;
import per.goweii.anylayer.Layer;

public class DialogHelper {

	/**
	 * T is the payload type passed as message: Void for logout, Integer for the common dialog,
	 * ClientTye for share; most call sites pass null.
	 */
	public interface OnDialogClickListener<T> {
		default void onConfirm(T message, Layer layer) {
		}

		default void onCancel(T message, Layer layer) {
		}

		default void onItemClick(T message, Layer layer) {
		}
	}

	/**
	 * onFailed is shared by WeChat and QQ login failures, so this call alone does not tell which
	 * one failed.
	 */
	public interface OnLoginDialogClickListener {

		default void onWxClick(WXUserInfo wxUserInfo) {
		}

		default void onQqClick(QQUserInfo qqUserInfo, String openId) {
		}

		default void onFailed() {
		}
	}
	/**
	 * Shows a centred dialog from a caller-supplied layout that must contain tv_title, tv_content,
	 * bt_confirm and btn_cancel; btn_cancel dismisses, bt_confirm calls onConfirm and dismisses
	 * only when isDismiss is true.
	 */
	public static void showTipDialog(Context context, @LayoutRes int view, String title, String content, String confirmTxt,String cancelTxt,boolean isDismiss, OnDialogClickListener listener) {
		DialogLayer anyLayer = AnyLayer.dialog(context);
		anyLayer.contentView(view)
				.gravity(Gravity.CENTER)
				.backgroundDimDefault()
				.onClickToDismiss(R.id.btn_cancel)
				.onClick((anyLayer12, v) -> {
					switch (v.getId()) {
						case R.id.bt_confirm: //ok
							if (listener != null) {
								// The message argument here is the dialog layer itself, not text,
								// which the raw listener type accepts.
								listener.onConfirm(anyLayer,anyLayer12);
							}
							if (isDismiss) {
								anyLayer.dismiss();
							}
							break;
					}

				}, R.id.bt_confirm)
				.onDismissListener(new Layer.OnDismissListener() {
					@Override
					public void onDismissing(@NonNull Layer layer) {

					}

					@Override
					public void onDismissed(@NonNull Layer layer) {
						// onCancel runs on every dismissal, not only the cancel button: a confirm
						// with isDismiss true yields onConfirm followed by onCancel(null, layer).
						if (listener != null) {
							listener.onCancel(null,layer);
						}
					}
				}).show();

		TextView tvTitle = (TextView) anyLayer.getView(R.id.tv_title);
		TextView tvContent = (TextView) anyLayer.getView(R.id.tv_content);
		Button btConfirm = (Button) anyLayer.getView(R.id.bt_confirm);
		Button btCancel = (Button) anyLayer.getView(R.id.btn_cancel);
		// Texts are set after show() on the shown layer's views; an empty or null cancelTxt hides
		// the cancel button so the dialog has a single action.
		if (ObjectUtils.isNotEmpty(cancelTxt)) {
			btCancel.setVisibility(View.VISIBLE);
			btCancel.setText(cancelTxt);
		}else {
			btCancel.setVisibility(View.GONE);
		}
		tvTitle.setText(title);
		tvContent.setText(content);
		btConfirm.setText(confirmTxt);
	}
	/**
	 * 注销系统dialog
	 */
	public static void showLogOutDialog(FragmentActivity activity, OnDialogClickListener<Void> onDialogClickListener) {
		DialogLayer anyLayer = AnyLayer.dialog(activity);
		anyLayer.backgroundDimDefault()
				.gravity(Gravity.CENTER)
				.contentView(R.layout.dialog_logout)
				.onClickToDismiss((anyLayer1, v) -> {
					// onClickToDismiss closes the dialog on confirm, so the listener only reacts
					// to it and gets null as its message.
					if (v.getId() == R.id.bt_confirm) {
						if (onDialogClickListener != null) {
							onDialogClickListener.onConfirm(null, anyLayer1);
						}
					}
				}, R.id.bt_confirm)
				.show();
	}

	/**
	 * Bottom sheet from a caller layout with iv_cancel and btn_ok; btn_ok does not dismiss,
	 * leaving that to the listener, which the online variant below uses to keep the sheet open
	 * when no QQ number is known.
	 */
	public static void showContactServiceDialog(Context context, @LayoutRes int view, OnDialogClickListener onDialogClickListener) {
		DialogLayer anyLayer = AnyLayer.dialog(context);
		anyLayer.contentView(view)
				.backgroundDimDefault()
				.animStyle(DialogLayer.AnimStyle.BOTTOM)
				.gravity(Gravity.BOTTOM)
				.onClick((anyLayer12, v) -> {
					int i = v.getId();
					if (i == R.id.iv_cancel) {
						anyLayer12.dismiss();
					} else if (i == R.id.btn_ok) {
						if (onDialogClickListener != null) {
							onDialogClickListener.onConfirm(null, anyLayer12);
						}
					}
				}, R.id.iv_cancel, R.id.btn_ok)
				.show();
	}


	/**
	 * 联系客服，在线联系
	 */
	public static void showContactServiceDialog(FragmentActivity activity) {
		// The request is tied to the activity's lifecycle through RxLife. Every failure path,
		// whether empty info, a missing QQ number or a request error, shows the same toast.
		CommonApiServiceHelper.getInstance().getCustomerServiceInfo().as(RxLife.as(activity)).subscribe(new RxObserver<CustomerServiceInfo>(activity,false) {
			@Override
			public void onSuccess(CustomerServiceInfo info) {
				if (ObjectUtils.isNotEmpty(info)) {
					showContactServiceDialog(activity, R.layout.dialog_contact_service, new OnDialogClickListener() {
						@Override
						public void onConfirm(Object message, Layer layer) {
							if (ObjectUtils.isNotEmpty(info.getQq())) {
								ApplicationUtil.openQQ(activity, info.getQq());
								layer.dismiss();
							}else {
								ToastUtils.showShort("没有获取到客服QQ号！");
							}
						}
					});
				}else {
					ToastUtils.showShort("没有获取到客服QQ号！");
				}
			}
			@Override
			public void onError(int code, String msg) {
				ToastUtils.showShort("没有获取到客服QQ号！");
			}
		});
	}


	/**
	 * 登录弹框
	 */
	public static void showLoginDialog(FragmentActivity activity, FragmentManager fragmentManager, OnLoginDialogClickListener onLoginDialogClickListener) {
		// WeChat and QQ login start only when the check_login box is ticked; if the layout has no
		// such box the check is skipped. The dialog is dismissed right after a login is started,
		// so the result callbacks arrive with the dialog already closed.
		DialogLayer anyLayer = AnyLayer.dialog(activity);
		anyLayer.contentView(R.layout.dialog_login)
				.backgroundDimDefault()
				.onClick((anyLayer1, v) -> {
					int i = v.getId();
					if (i == R.id.login_user_privacy) {
						// The agreement and policy links open a web page but leave the dialog
						// showing.
						WebViewActivity.start(activity, "用户协议", AppConfig.USER_AGREEMENT_URL);
					} else if (i == R.id.login_privacy) {
						WebViewActivity.start(activity, "隐私政策", AppConfig.PRIVACY_POLICY_URL);
					} else if (i == R.id.img_cancel) {
						anyLayer1.dismiss();
					} else if (i == R.id.sl_login_wechat) {
						CheckBox viewById = anyLayer.getContentView().findViewById(R.id.check_login);
						if (viewById != null) {
							if (viewById.isChecked()) {
							} else {
								Toast.makeText(activity, "请勾选并同意《用户协议》和《隐私政策》后使用！", Toast.LENGTH_SHORT).show();
								return;
							}
						}
						WechatHelper.toWechatlogin(fragmentManager, new WXchatListener() {
							@Override
							public void onFailed(Exception e) {
								if (onLoginDialogClickListener != null) {
									onLoginDialogClickListener.onFailed();
								}
								MLogger.t("TAG").d(("微信授权失败，error:" + e.getLocalizedMessage()));
							}

							@Override
							public void onLoginSuccess(WXUserInfo wxUserInfo) {
								MLogger.t("TAG").d(("微信授权成功，wxUserInfo:" + GsonUtils.toJson(wxUserInfo)));
								if (onLoginDialogClickListener != null) {
									onLoginDialogClickListener.onWxClick(wxUserInfo);
								}
							}
						});
						anyLayer1.dismiss();
					} else if (i == R.id.sl_login_qq) {
						CheckBox viewById = anyLayer.getContentView().findViewById(R.id.check_login);
						if (viewById != null) {
							if (viewById.isChecked()) {
							} else {
								Toast.makeText(activity, "请勾选《用户协议》和《隐私政策》后使用！", Toast.LENGTH_SHORT).show();
								return;
							}
						}
						TencentHelper.toTencentlogin(activity, new TencentListener() {
							@Override
							public void onLoginSuccess(QQUserInfo qqUserInfo, String openId) {
								MLogger.d("QQ登录成功, QQUserInfo:%s,  openid:%s", GsonUtils.toJson(qqUserInfo), openId);
								if (onLoginDialogClickListener != null) {
									onLoginDialogClickListener.onQqClick(qqUserInfo, openId);
								}
							}

							@Override
							public void onFailed(Exception e) {
								MLogger.e(e, "QQ登录失败");
								if (onLoginDialogClickListener != null) {
									onLoginDialogClickListener.onFailed();
								}
							}
						});
						anyLayer1.dismiss();
					}
				}, R.id.img_cancel, R.id.sl_login_wechat, R.id.sl_login_qq, R.id.login_user_privacy, R.id.login_privacy)
				.show();
	}
	/**
	 * Bottom sheet that cannot be closed by an outside touch or the back key, so tv_sure,
	 * tv_cancel and img_close are the only ways out. tv_sure maps to onConfirm and the other two
	 * to onCancel, each with a null message.
	 */
	public static void showCommonDialog(Context context, String title, String content, String sure, String cancel, OnDialogClickListener<Integer> onDialogClickListener) {
		DialogLayer anyLayer = AnyLayer.dialog(context);
		anyLayer.contentView(R.layout.dialog_common);
		anyLayer.backgroundDimDefault();
		anyLayer.cancelableOnTouchOutside(false);
		anyLayer.cancelableOnClickKeyBack(false);
		anyLayer.animStyle(DialogLayer.AnimStyle.BOTTOM);
		anyLayer.gravity(Gravity.BOTTOM);
		anyLayer.onClickToDismiss((anyLayer1, view) -> {
			switch (view.getId()) {
				case R.id.tv_sure: {
					if (onDialogClickListener != null) {
						onDialogClickListener.onConfirm(null, anyLayer1);
					}
					anyLayer1.dismiss();
				}
				break;
				case R.id.img_close:
				case R.id.tv_cancel: {
					if (onDialogClickListener != null) {
						onDialogClickListener.onCancel(null, anyLayer1);
					}
					anyLayer1.dismiss();
				}
				break;
				default: {
					anyLayer1.dismiss();
				}
				break;
			}
		}, R.id.tv_sure, R.id.tv_cancel, R.id.img_close)
				.show();
		TextView textView = (TextView) anyLayer.getView(R.id.tv_info);
		TextView textView1 = (TextView) anyLayer.getView(R.id.tv_sure);
		TextView textView2 = (TextView) anyLayer.getView(R.id.tv_cancel);
		TextView tvTitle = (TextView) anyLayer.getView(R.id.tv_title);
		// An empty or null title hides the title view instead of leaving a blank line; sure,
		// cancel and content are set as given.
		if (TextUtils.isEmpty(title)) {
			tvTitle.setVisibility(View.GONE);
		} else {
			tvTitle.setVisibility(View.VISIBLE);
			tvTitle.setText(title);
		}
		textView1.setText(sure);
		textView2.setText(cancel);
		textView.setText(content);
	}
	/**
	 * 分享弹框
	 */
	public static void showShareDialog(FragmentActivity activity, OnDialogClickListener<ClientTye> onDialogClickListner) {
		// The share dialog opens only after getShareInfo succeeds.
		CommonApiServiceHelper.getInstance().getShareInfo().subscribe(new RxObserver<ShareInfo>(activity, false) {
			@Override
			public void onSuccess(ShareInfo info) {
				DialogLayer anyLayer = AnyLayer.dialog(activity);
				anyLayer.contentView(R.layout.dialog_share)
						.backgroundDimDefault()
						.gravity(Gravity.CENTER)
						.onClickToDismiss(R.id.tv_share_cancel)
						.onClickToDismiss((anyLayer12, view) -> {
							// Starts as UNKNOWN and is replaced by the matching channel; for
							// example ll_pyq gives PYQ and ll_qZone gives Qzone.
							ClientTye mClientTye = ClientTye.UNKNOWN;
							int id = view.getId();
							if (id == R.id.ll_wechat) {
								mClientTye = ClientTye.WeChat;
							} else if (id == R.id.ll_pyq) {
								mClientTye = ClientTye.PYQ;
							} else if (id == R.id.ll_qq) {
								mClientTye = ClientTye.QQ;
							} else if (id == R.id.ll_qZone) {
								mClientTye = ClientTye.Qzone;
							} else if (id == R.id.ll_webo) {
								mClientTye = ClientTye.WEIBO;
							}
							if (onDialogClickListner != null) {
								onDialogClickListner.onItemClick(mClientTye, anyLayer12);
							}
						}, R.id.ll_wechat, R.id.ll_pyq, R.id.ll_qq, R.id.ll_qZone, R.id.ll_webo)
						.show();
			}
			@Override
			public void onError(int code, String msg) {
				// Code 40024 gets its own toast; other codes fall back to RxObserver's default
				// handling.
				if (code == 40024) {
					ToastUtils.showShort("暂没有配置分享信息！");
				}else {
					super.onError(code, msg);
				}
			}
		});
	}
}
