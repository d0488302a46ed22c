/*
 * Screen for entering a six-digit verification code for an account. Typing goes into a hidden
 * input, and CodeInputWatcher receives the fragment together with the six visible code cells.
 * submitCode reads the hidden input and acts only when it holds exactly six characters. It then
 * either asks the server at /api/user/info/verifyCheckCode and passes the returned reset token to
 * the listener, or passes the code on at once with an empty token. The binding created in
 * createBinding must exist before initViews, submitCode or startCountdown runs, because each of
 * them reads views through getBinding.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.BaseBindingFragment;
import app.listeners.ClickDispatcher2;
import app.listeners.PageClickListener;
import com.renlefen.create.databinding.FragmentVerifyAccountBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.common.VerifyCodeCountdown;
import listener.BackClickListener;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.LongClickHandler;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ResetPasswordTBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import androidx.viewbinding.ViewBinding;

public final class VerifyAccountFragment extends BaseBindingFragment {
    public final String account;
    public final String areaCode;
    /**
     * Chooses in submitCode between verifying on the server and passing the code straight on with
     * an empty token.
     */
    public final boolean useServerCheck;
    /**
     * May be null. Both places that report a result check it first, so a null listener drops the
     * result silently.
     */
    public final VerifyAccountFragment.OnVerifiedListener resultListener;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set by submitCode before the length check, so it can hold a short entry. The listener
     * receives this value.
     */
    public String verifyCode;

    /**
     * Android needs a no-argument constructor to recreate fragments. A fragment built this way has
     * an empty account, no server check and no listener, so its results go nowhere.
     */
    public VerifyAccountFragment() {
        this("", "", false, null);
    }

    public VerifyAccountFragment(String account, String areaCode, boolean useServerCheck, OnVerifiedListener resultListener) {
        super();
        // A null account or area code makes these Kotlin checks throw.
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        this.account = account;
        this.areaCode = areaCode;
        this.useServerCheck = useServerCheck;
        this.resultListener = resultListener;
        this.verifyCode = "";
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // is later cast to ConstraintLayout as the binding root.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_verify_account, null, false);
        // missingId holds the id reported when a required child view is absent
        int missingId = R.id.confirm;
        // Each lookup is preceded by storing its id in missingId, so the first null result drops
        // through to the throw naming exactly that view. For example, if verify_code_3 is absent,
        // missingId stays at R.id.verify_code_3.
        AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.confirm);
        if (confirm != null) {
            missingId = R.id.forgot_password;
            // forgot_password, like title further down, only has to exist. The binding constructor
            // call receives no reference to either of them.
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.forgot_password) != null) {
                missingId = R.id.hidden_verify_input;
                AppCompatEditText hiddenInput = (AppCompatEditText) ViewBindings.findChildViewById(view,
                        R.id.hidden_verify_input);
                if (hiddenInput != null) {
                    missingId = R.id.re_get_verify_code;
                    AppCompatTextView reGetCode = (AppCompatTextView) ViewBindings.findChildViewById(view,
                            R.id.re_get_verify_code);
                    if (reGetCode != null) {
                        missingId = R.id.subtitle;
                        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                        if (subtitle != null) {
                            missingId = R.id.title;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                                missingId = R.id.verify_code_1;
                                TextView code1 = (TextView) ViewBindings.findChildViewById(view, R.id.verify_code_1);
                                if (code1 != null) {
                                    missingId = R.id.verify_code_2;
                                    TextView code2 = (TextView) ViewBindings.findChildViewById(view, R.id.verify_code_2);
                                    if (code2 != null) {
                                        missingId = R.id.verify_code_3;
                                        TextView code3 = (TextView) ViewBindings.findChildViewById(view,
                                                R.id.verify_code_3);
                                        if (code3 != null) {
                                            missingId = R.id.verify_code_4;
                                            TextView code4 = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.verify_code_4);
                                            if (code4 != null) {
                                                missingId = R.id.verify_code_5;
                                                TextView code5 = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.verify_code_5);
                                                if (code5 != null) {
                                                    missingId = R.id.verify_code_6;
                                                    TextView code6 = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.verify_code_6);
                                                    if (code6 != null) {
                                                        missingId = R.id.verify_code_layout;
                                                        ConstraintLayout codeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                R.id.verify_code_layout);
                                                        if (codeLayout != null) {
                                                            // Reached only when all thirteen required children
                                                            // were found. The order of the arguments must match
                                                            // the binding constructor.
                                                            return new FragmentVerifyAccountBinding((ConstraintLayout) view, confirm, hiddenInput,
                                                                    reGetCode, subtitle, code1, code2, code3, code4, code5,
                                                                    code6, codeLayout);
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
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        TextView subtitle = ((FragmentVerifyAccountBinding)this.getBinding()).subtitle;

        // The string resource is used as a format template with the account as its only argument.
        // For example, a template with one %s and the account "user01" produces a sentence that
        // contains user01.
        String template = TextUtilKt.getResString(R.string.verify_code_has_been_sent_to);
        Object[] formatArgs = new Object[]{this.account};
        String text = String.format(template, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        subtitle.setText(text);
        ((FragmentVerifyAccountBinding)this.getBinding()).reGetVerifyCode.setEnabled(false);
        ((FragmentVerifyAccountBinding)this.getBinding()).reGetVerifyCode.setTextColor(AppUiKt.getColor(R.color.white_50percent));
        ((FragmentVerifyAccountBinding)this.getBinding()).verifyCodeLayout.setOnLongClickListener(new LongClickHandler(this, 1));
        // The resend link was disabled and dimmed just above, before this first countdown starts.
        this.startCountdown();
        ((FragmentVerifyAccountBinding)this.getBinding()).reGetVerifyCode.setOnClickListener(new ClickDispatcher2(this, 6));
        ((FragmentVerifyAccountBinding)this.getBinding()).verifyCodeLayout.setOnClickListener(new PageClickListener( this, 5));
        ((FragmentVerifyAccountBinding)this.getBinding()).confirm.setOnClickListener(new BackClickListener( this, 9));
        // The six code cells are gathered in on-screen order into one array, which the styling
        // loop and CodeInputWatcher both use.
        final TextView[] codeViews = new TextView[]{((FragmentVerifyAccountBinding)this.getBinding()).verifyCode1, ((FragmentVerifyAccountBinding)this.getBinding()).verifyCode2, ((FragmentVerifyAccountBinding)this.getBinding()).verifyCode3, ((FragmentVerifyAccountBinding)this.getBinding()).verifyCode4, ((FragmentVerifyAccountBinding)this.getBinding()).verifyCode5, ((FragmentVerifyAccountBinding)this.getBinding()).verifyCode6};
        // count must equal the array length. Changing the number of cells means changing both
        // values.
        byte count = 6;

        int index = 0;
        while(index < count) {
            final TextView it =codeViews[index];

            it.setTextSize(18.0F);
            // 17 is Gravity.CENTER, which centres each digit in its cell.
            it.setGravity(17);
            it.setTextColor(AppUiKt.getColor(R.color.white));
            index += 1;
        }

        TextView hiddenInput = ((FragmentVerifyAccountBinding)this.getBinding()).hiddenVerifyInput;

        Intrinsics.checkNotNullExpressionValue(hiddenInput, "binding.hiddenVerifyInput");
        // The watcher is attached to the hidden input, so typing there drives what the six cells
        // show.
        hiddenInput.addTextChangedListener(new CodeInputWatcher(this, codeViews));
    }

    /**
     * Returns silently unless the hidden input has exactly six characters. For example, "12345"
     * sends nothing and shows no message.
     */
    public final void submitCode() {
        this.verifyCode = String.valueOf(((FragmentVerifyAccountBinding)this.getBinding()).hiddenVerifyInput.getText());
        if (this.verifyCode.length() != 6) {
            return;
        } else if (this.useServerCheck) {
            // This dialog is dismissed only in the request callback's onComplete.
            final LoadingDialogUtil loadingDialog = new LoadingDialogUtil(this.requireContext(), TextUtilKt.getResString(R.string.loading), null);

            loadingDialog.show();
            // The body is built from alternating key/value values: four values make two pairs. The
            // code is read again from the input rather than taken from verifyCode.
            ApiService.holder.getInstance().sendRequest("/api/user/info/verifyCheckCode", PofiReqCreator.Companion.createRequestBody(Arrays.copyOf(new Object[]{"account", this.account, "checkCode", String.valueOf(((FragmentVerifyAccountBinding)this.getBinding()).hiddenVerifyInput.getText())}, 4)), new PofiNetCallback<ResetPasswordTBean>(ResetPasswordTBean.class) {
                @Override
                public final void onSuccess(ResetPasswordTBean it) {
                    // A missing data object or a missing reset token is treated as a failure and
                    // produces a generic error toast instead of a listener call.
                    ResetPasswordTBean.RTBean data = it.getData();
                    String resetToken = data == null ? null : data.getResetToken();
                    if (resetToken != null) {
                        OnVerifiedListener listener = resultListener;

                        if (listener != null) {
                            // account and verifyCode are read from the fragment when the reply
                            // arrives, so verifyCode reflects the latest submitCode call.
                            listener.onVerified(account, verifyCode, it.getData().getResetToken());
                        }
                    } else {
                        ToastManager.holder.getInstance().showMessage(TextUtilKt.getResString(R.string.other_error_contact_service));
                    }
                }

                @Override
                public final void onError(String msg) {
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    ToastManager.holder.getInstance().showMessage(msg);
                }

                @Override
                public final void onComplete() {
                    // The loading dialog's only point of dismissal.
                    loadingDialog.dismiss();
                }
            });
        } else {
            // Without a server check, the listener receives the code at once, and the token is an
            // empty string.
            OnVerifiedListener listener = this.resultListener;
            if (listener != null) {
                listener.onVerified(this.account, verifyCode, "");
            }
        }

    }

    /**
     * Each call builds a new VerifyCodeCountdown over the resend link for 60000 ms (60 seconds
     * converted by TimeUnit) and calls refreshSeconds on it. It is called from initViews and from
     * SendCodeCallback.onSuccess.
     */
    public final void startCountdown() {
        (new VerifyCodeCountdown(((FragmentVerifyAccountBinding)this.getBinding()).reGetVerifyCode, ((FragmentVerifyAccountBinding)this.getBinding()).reGetVerifyCode, TimeUnit.SECONDS.toMillis(60L))).refreshSeconds();
    }

    /**
     * token is the server's reset token when useServerCheck is true, and an empty string
     * otherwise.
     */
    public interface OnVerifiedListener {
        void onVerified(String account, String verifyCode, String token);
    }
}
