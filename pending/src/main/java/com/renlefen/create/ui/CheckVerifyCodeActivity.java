/*
 * Checks a six-digit verification code that the server sent to an account, then continues one of
 * several account flows chosen by intent extras. initActivity copies the extras into fields, shows
 * where the code was sent, starts the 60-second resend countdown and attaches a watcher, given the
 * six digit cells, to the hidden input. submitVerifyCode posts the code with the account and area
 * code. On success, the reset token from the response feeds the next step, which isRebind and
 * verifyType pick: opening another screen, an unbind call or an appeal request.
 */
package com.renlefen.create.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CheckVerifyCodeBinding;
import app.common.ActivityStack;
import common.ColorUtils;
import app.common.LoadingDialog;
import app.common.Md5Util;
import app.common.ToastManager;
import app.common.VerifyCodeCountdown;
import app.listeners.ActionClickListener3;
import app.listeners.AppealCallback;
import app.listeners.BaseBindingActivity;
import app.listeners.BindSuccessCallback;
import app.listeners.CodeInputWatcher;
import app.listeners.DispatchClickListener;
import app.listeners.MultiClickDispatcher;
import app.listeners.SendVerifyCodeCallback;
import app.listeners.UnbindCallback;
import app.listeners.VerifyCodeLongClickListener;
import app.net.ApiCallback;
import network.ApiService;
import app.net.RequestParams;
import resources.ResourceUtils;
import statusbar.StatusBarUtils;
import app.ui.NavigationClickListener;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.TKBean;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.TimeUnit;

/**
 * Fields are filled from intent extras in initActivity and read by the response callback in
 * submitVerifyCode. Each string extra stored here falls back to an empty string when absent, so
 * later length checks never see null.
 */
public final class CheckVerifyCodeActivity extends BaseBindingActivity {

    /**
     * Holds the hidden input's text as last read by submitVerifyCode; it is overwritten on every
     * call, even when the length check then rejects it.
     */
    public String verifyCode = "";
    public String account = "";
    public String areaCode = "";
    public String unbindToken = "";
    public String appealAccount = "";
    public String appealAccountAreaCode = "";
    public String appealPassword = "";
    /**
     * Selects the step after a successful check: 2, 3, 4 and 5 each have a branch in
     * submitVerifyCode, and 3 combined with isRebind == 1 takes the rebind path instead.
     */
    public int verifyType = 0;
    // 1 when no area code was passed in, 0 otherwise
    public int areaCodeEmpty = 0;
    /**
     * Only the value 1 is tested, and only together with verifyType 3.
     */
    public int isRebind = 0;
    /**
     * Built on first access through getLoadingDialog, after which the same instance is shown and
     * dismissed for every request.
     */
    public final Lazy<LoadingDialog> loadingDialog = LazyKt.lazy(() -> new LoadingDialog(this, null, 6));

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog.getValue();
    }

    /**
     * Reads all intent extras first so the subtitle and later requests can use them, then sets up
     * the resend control, click listeners and digit cells through getBinding.
     */
    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setMode(this, 0);

        String areaCodeExtra = getIntent().getStringExtra("areaCode");
        areaCode = areaCodeExtra == null ? "" : areaCodeExtra;
        areaCodeEmpty = areaCode.length() > 0 ? 0 : 1;
        // A missing extra yields -1 here, not the field's initial 0.
        verifyType = getIntent().getIntExtra("verifyType", -1);

        String accountExtra = getIntent().getStringExtra("account");
        account = accountExtra == null ? "" : accountExtra;
        isRebind = getIntent().getIntExtra("isRebind", 0);
        String unbindTokenExtra = getIntent().getStringExtra("unbindToken");
        unbindToken = unbindTokenExtra == null ? "" : unbindTokenExtra;
        String displayAccount = getIntent().getStringExtra("displayAccount");
        // The subtitle shows displayAccount when it is given, otherwise the raw account; requests
        // always send account, never this display text.
        if (displayAccount == null) {
            displayAccount = account;
        }

        String appealAccountExtra = getIntent().getStringExtra("appeal_account");
        appealAccount = appealAccountExtra == null ? "" : appealAccountExtra;
        String appealAreaCodeExtra = getIntent().getStringExtra("appeal_account_areaCode");
        appealAccountAreaCode = appealAreaCodeExtra == null ? "" : appealAreaCodeExtra;
        String appealPasswordExtra = getIntent().getStringExtra("appeal_pwd");
        appealPassword = appealPasswordExtra == null ? "" : appealPasswordExtra;
        
        ((CheckVerifyCodeBinding) getBinding()).subtitle.setText(
        		String.format(ResourceUtils.getString(R.string.verify_code_has_been_sent_to), displayAccount));
        ((CheckVerifyCodeBinding) getBinding()).reGetVerifyCode.setEnabled(false);
        ((CheckVerifyCodeBinding) getBinding()).reGetVerifyCode.setTextColor(ColorUtils.getColor(R.color.white_transparent_10percent));

        ((CheckVerifyCodeBinding) getBinding()).verifyCodeLayout.setOnLongClickListener(new VerifyCodeLongClickListener(this));
        // The resend control was disabled and dimmed just above, before the countdown starts on
        // it.
        startResendCountdown();
        ((CheckVerifyCodeBinding) getBinding()).reGetVerifyCode.setOnClickListener( new MultiClickDispatcher(this, 0));
        ((CheckVerifyCodeBinding) getBinding()).verifyCodeLayout.setOnClickListener(new ActionClickListener3(this, 1));
        ((CheckVerifyCodeBinding) getBinding()).confirm.setOnClickListener(new NavigationClickListener(this, 1));
        
		// Listed in first-to-sixth digit order and passed as one array to the watcher on the
		// hidden input.
		final TextView[] codeViews =
				new TextView[] { ((CheckVerifyCodeBinding) getBinding()).verifyCode1, ((CheckVerifyCodeBinding) getBinding()).verifyCode2,
						((CheckVerifyCodeBinding) getBinding()).verifyCode3, ((CheckVerifyCodeBinding) getBinding()).verifyCode4,
						((CheckVerifyCodeBinding) getBinding()).verifyCode5, ((CheckVerifyCodeBinding) getBinding()).verifyCode6, };
		for (final TextView v : codeViews) {
			v.setTextSize(18);
			// Gravity 17 is Gravity.CENTER (CENTER_HORIZONTAL 1 | CENTER_VERTICAL 16); size 18 is
			// in sp because the single-argument setTextSize is used.
			v.setGravity(17);
			v.setTextColor(ColorUtils.getColor(R.color.white));
		}
		((CheckVerifyCodeBinding) getBinding()).hiddenVerifyInput
				.addTextChangedListener(new CodeInputWatcher(this, codeViews));
    }

    /**
     * Sends the entered verify code for checking once all six digits are present.
     */
    public final void submitVerifyCode() {
        // String.valueOf turns a null Editable into the four-letter text "null", which fails the
        // length test below instead of throwing.
        verifyCode = String.valueOf(((CheckVerifyCodeBinding) getBinding()).hiddenVerifyInput.getText());
        // Any other length, for example five typed digits, returns without a request or a message.
        if (verifyCode.length() != 6) {
            return;
        }

        // Shown before the request; onFailure dismisses it, and the branches that leave this
        // screen dismiss it before finish.
        getLoadingDialog().show();
        ApiService api = ApiService.holder.getInstance();
        // An empty area code is sent as null rather than an empty string; the appeal request in
        // case 5 passes areaCode unchanged.
        String areaCodeParam = areaCode.length() == 0 ? null : areaCode;
        api.sendRequest("/api/user/certification/verifyCheckCode",
                RequestParams.Companion.build("account", account, "areaCode", areaCodeParam, "checkCode", verifyCode),
                new ApiCallback(TKBean.class) {
            @Override
            public void onFailure(String msg) {
                // Shows the failure message from the API layer and hides the dialog so the screen
                // can be used again.
                ToastManager.Instance.getInstance().showMessage( msg);
                getLoadingDialog().dismiss();
            }

            @Override
            public void onSuccess( GlobalBean globalBean) {
                final TKBean tkBean = (TKBean) globalBean;
                // Rebind with verifyType 3 bypasses the switch below: the reset token goes to
                // VerifyAccountActivity as unbindToken and this screen closes.
                if (isRebind == 1 && verifyType == 3) {
                	Intent intent = new Intent(CheckVerifyCodeActivity.this, VerifyAccountActivity.class);
					// The next screen's type depends on whether an area code came in: an empty
					// areaCode gives 8, any non-empty one gives 7.
					if (areaCode.length() == 0) {
						intent.putExtra("type", 8);
					} else {
						intent.putExtra("type", 7);
					}
                	// Null when the response carries no data object; the empty-string fallback
                	// used in the other branch is not applied here.
                	intent.putExtra("unbindToken", tkBean.getData() == null ? null : tkBean.getData().getResetToken());

                    startActivity(intent);

                    getLoadingDialog().dismiss();
                    finish();
                } else {
					// Falls back to an empty string when the response has no data or no reset
					// token, so every case below receives a non-null token.
					String token = tkBean.getData() == null ? null : tkBean.getData().getResetToken();
					if (token == null) {
						token = "";
					}
					// Values outside 2 to 5 match no case and take no action here.
					switch (verifyType) {
						case 2: {
							getLoadingDialog().show();
							// A non-empty unbindToken from the intent is used for the unbind call
							// with true, and the new reset token goes to the callback. Otherwise
							// the reset token itself is used with false and the bind-success
							// callback.
							if (unbindToken.length() > 0) {
								ApiService.holder.getInstance().unbindAccount(unbindToken, true, new SendVerifyCodeCallback(CheckVerifyCodeActivity.this, token));
								return;
							}
							ApiService.holder.getInstance().unbindAccount(token, false, new BindSuccessCallback(CheckVerifyCodeActivity.this));
							return;
						}
						case 3: {
							// Unbinds with the reset token and the flag true; UnbindCallback
							// receives the outcome.
							ApiService.holder.getInstance().unbindAccount(token, true, new UnbindCallback(CheckVerifyCodeActivity.this));
							return;
						}
						case 4: {
							// Password-reset path: the reset token is handed to
							// SetPasswordActivity, then the dialog is dismissed and this screen
							// closes.
							final Intent intent2 = new Intent(CheckVerifyCodeActivity.this, SetPasswordActivity.class);
							intent2.putExtra("token", token);
							startActivity(intent2);
							getLoadingDialog().dismiss();
							finish();
							return;
						}
						case 5: {
							getLoadingDialog().show();
							ApiService appealApi = ApiService.holder.getInstance();
							// Appeal: sends the old account and its MD5-encoded password from the
							// intent, the reset token, and the newly verified account with
							// areaCode as area.
							appealApi.sendRequest("/api/user/certification/bind/appeal",
									RequestParams.Companion.build("token", token, "oldAccount", appealAccount,
											"oldPwd", Md5Util.INSTANCE.encode(appealPassword),
											"newAccount", account, "area", areaCode),
									new AppealCallback(CheckVerifyCodeActivity.this));
							break;
						}
					}
                }

            }
        });
    }

    /**
     * Inflates the layout without a parent and checks each required child in a fixed order. id
     * always holds the view being checked, so the exception names the first one missing. Example:
     * if back and confirm exist but forgot_password does not, the message names forgot_password.
     * forgot_password and title are only checked for presence; the other views go into the
     * binding.
     */
    @Override
	public final ViewBinding getViewBinding() {
		final View view = LayoutInflater.from(this).inflate(R.layout.activity_check_verify_code, null, false);
		int id = R.id.back;
		final AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
		if (back != null) {
			id = R.id.confirm;
			final AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.confirm);
			if (confirm != null) {
				id = R.id.forgot_password;
				if (ViewBindings.findChildViewById(view, R.id.forgot_password) != null) {
					id = R.id.hidden_verify_input;
					final AppCompatEditText hiddenVerifyInput = (AppCompatEditText) ViewBindings.findChildViewById(view,
							R.id.hidden_verify_input);
					if (hiddenVerifyInput != null) {
						id = R.id.re_get_verify_code;
						final AppCompatTextView reGetVerifyCode = (AppCompatTextView) ViewBindings.findChildViewById(view,
								R.id.re_get_verify_code);
						if (reGetVerifyCode != null) {
							id = R.id.subtitle;
							final AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
									R.id.subtitle);
							if (subtitle != null) {
								id = R.id.title;
								if (ViewBindings.findChildViewById(view, R.id.title) != null) {
									id = R.id.verify_code_1;
									final TextView verifyCode1 = (TextView) ViewBindings.findChildViewById(view,
											R.id.verify_code_1);
									if (verifyCode1 != null) {
										id = R.id.verify_code_2;
										final TextView verifyCode2 = (TextView) ViewBindings.findChildViewById(view,
												R.id.verify_code_2);
										if (verifyCode2 != null) {
											id = R.id.verify_code_3;
											final TextView verifyCode3 = (TextView) ViewBindings.findChildViewById(view,
													R.id.verify_code_3);
											if (verifyCode3 != null) {
												id = R.id.verify_code_4;
												final TextView verifyCode4 = (TextView) ViewBindings.findChildViewById(view,
														R.id.verify_code_4);
												if (verifyCode4 != null) {
													id = R.id.verify_code_5;
													final TextView verifyCode5 = (TextView) ViewBindings.findChildViewById(view,
															R.id.verify_code_5);
													if (verifyCode5 != null) {
														id = R.id.verify_code_6;
														final TextView verifyCode6 = (TextView) ViewBindings.findChildViewById(view,
																R.id.verify_code_6);
														if (verifyCode6 != null) {
															id = R.id.verify_code_layout;
															final ConstraintLayout verifyCodeLayout = (ConstraintLayout) ViewBindings
																	.findChildViewById(view, R.id.verify_code_layout);
															if (verifyCodeLayout != null) {
																return new CheckVerifyCodeBinding((ConstraintLayout) view, back,
																		confirm, hiddenVerifyInput, reGetVerifyCode, subtitle,
																		verifyCode1, verifyCode2, verifyCode3, verifyCode4,
																		verifyCode5, verifyCode6, verifyCodeLayout);
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; getResourceName turns the tracked id into its
		// full resource name for the message.
		final String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}



	/**
	 * Calls super first, then wires the back button through the binding, then registers this
	 * activity with ActivityStack when that instance exists.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((CheckVerifyCodeBinding) getBinding()).back.setOnClickListener(
				new DispatchClickListener(this, 0));
		ActivityStack activityStack = ActivityStack.instance;
		if (activityStack != null) {
			activityStack.addActivity(CheckVerifyCodeActivity.this);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Mirrors the registration in onCreate and is likewise skipped when the instance is null.
		ActivityStack activityStack = ActivityStack.instance;
		if (activityStack != null) {
			activityStack.removeActivity(CheckVerifyCodeActivity.this);
		}
	}

	/**
	 * Runs a countdown of 60 seconds (60000 ms) on the resend text view, which is passed for both
	 * view arguments of VerifyCodeCountdown.
	 */
	public final void startResendCountdown() {
        AppCompatTextView codeView = ((CheckVerifyCodeBinding) getBinding()).reGetVerifyCode;
        AppCompatTextView button = ((CheckVerifyCodeBinding) getBinding()).reGetVerifyCode;
    	long totalMillis = TimeUnit.SECONDS.toMillis(60);
        
    	final VerifyCodeCountdown countdown = new VerifyCodeCountdown(codeView, button, totalMillis);
    	countdown.refreshSeconds();
    }
}
