/*
 * Builds a welcome screen from a login verification result. createBinding inflates the layout and
 * checks that its required views exist. initViews adds one title/value row for each account field
 * that has a value, and addInfoRow inflates each row into the content layout followed by a spacer.
 * When the result or its data is null no rows are added, but the enter button still gets its click
 * listener.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.VerifyLoginBean;

import androidx.viewbinding.ViewBindings;

import app.binding.ButtonRowBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.BaseBindingFragment;
import app.listeners.SwitchClickListener2;

import app.common.AppUiKt;

/**
 * Every method casts getBinding() to ButtonRowBinding, so the binding must be the one
 * createBinding returns.
 */
public final class LoginWelcomeFragment extends BaseBindingFragment {
    /**
     * May be null, as the no-argument constructor passes; initViews then shows no account rows.
     */
    public final VerifyLoginBean verifyLogin;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root must be a ConstraintLayout for the cast into the
        // binding.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_welcome, null, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_layout);
        if (contentLayout != null) {
           // id is advanced before each lookup so the message below names the view that failed;
           // e.g. a missing enter button reports the enter ID, not content_layout.
           id = R.id.enter;
           AppCompatButton enter = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.enter);
           if (enter != null) {
              id = R.id.subtitle;
              // subtitle and title are only checked for presence; the binding keeps just the root,
              // the content layout and the button.
              if (ViewBindings.findChildViewById(view, R.id.subtitle) != null) {
                 id = R.id.title;
                 if (ViewBindings.findChildViewById(view, R.id.title) != null) {
                    return new ButtonRowBinding((ConstraintLayout) view, contentLayout, enter);
                 }
              }
           }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Appends a row and then a spacer, so two calls with values give row, spacer, row, spacer; a
     * null or empty value adds nothing, which is how absent account fields stay hidden.
     */
    public final void addInfoRow(String title, String value) {
        if (value == null || value.length() == 0) {
            return;
        }

        // The content layout is given as parent with attachToRoot false, so the row gets that
        // parent's layout params but is added explicitly below after its texts are set.
        View view = LayoutInflater.from(this.getContext())
                .inflate(R.layout.welcome_item_row, ((ButtonRowBinding) this.getBinding()).linearLayout, false);
        int id = R.id.title;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title);
        if (titleView != null) {
           id = R.id.value;
           AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.value);
           if (valueView != null) {
              LinearLayoutCompat row = (LinearLayoutCompat) view;
              titleView.setText(title);
              valueView.setText(value);
              ((ButtonRowBinding) this.getBinding()).linearLayout.addView(row);
              LinearLayout contentLayout = ((ButtonRowBinding) this.getBinding()).linearLayout;
              Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.contentLayout");
              // A spacer follows every row, including the last one.
              AppUiKt.addSpacer(contentLayout, (int) AppUiKt.asPx(10));
              return;
           }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Rows appear in a fixed order: ID, phone, email, Google, Facebook, Apple; each
        // third-party value is null when the data or its third part is null, and addInfoRow then
        // skips it.
        VerifyLoginBean verifyLogin = this.verifyLogin;
        String apple = null;
        if ((verifyLogin == null ? null : verifyLogin.getData()) != null) {
            String pofiIdTitle = TextUtilKt.getResString(R.string.pofi_id);
            VerifyLoginBean.VerifyLogin login = this.verifyLogin.getData();
            Intrinsics.checkNotNull(login);
            this.addInfoRow(pofiIdTitle, login.getUser().getNickId().toString());

            String phoneTitle = TextUtilKt.getResString(R.string.phone_number);
            VerifyLoginBean.VerifyLogin login1 = this.verifyLogin.getData();
            String phone;
            VerifyLoginBean.RegThird third;
            if (login1 != null && (third = login1.getThird()) != null) {
                phone = third.getPhone();
            } else {
                phone = null;
            }
            this.addInfoRow(phoneTitle, phone);

            String emailTitle = TextUtilKt.getResString(R.string.email);
            VerifyLoginBean.VerifyLogin login2 = this.verifyLogin.getData();
            String email;
            VerifyLoginBean.RegThird third1;
            if (login2 != null && (third1 = login2.getThird()) != null) {
                email = third1.getEmail();
            } else {
                email = null;
            }
            this.addInfoRow(emailTitle, email);

            String googleTitle = TextUtilKt.getResString(R.string.google);
            VerifyLoginBean.VerifyLogin login3 = this.verifyLogin.getData();
            String google;
            VerifyLoginBean.RegThird third2;
            if (login3 != null && (third2 = login3.getThird()) != null) {
                google = third2.getGoogle();
            } else {
                google = null;
            }
            this.addInfoRow(googleTitle, google);

            String facebookTitle = TextUtilKt.getResString(R.string.facebook);
            VerifyLoginBean.VerifyLogin login4 = this.verifyLogin.getData();
            String facebook;
            VerifyLoginBean.RegThird third3;
            if (login4 != null && (third3 = login4.getThird()) != null) {
                facebook = third3.getFb();
            } else {
                facebook = null;
            }
            this.addInfoRow(facebookTitle, facebook);

            String appleTitle = TextUtilKt.getResString(R.string.apple);
            VerifyLoginBean.VerifyLogin login5 = this.verifyLogin.getData();
            if (login5 != null) {
                VerifyLoginBean.RegThird third4 = login5.getThird();
                if (third4 != null) {
                    apple = third4.getApple();
                }
            }
            this.addInfoRow(appleTitle, apple);
        }

       ((ButtonRowBinding) this.getBinding()).button.setOnClickListener(new SwitchClickListener2(this, 5));
    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Leaves verifyLogin null, so only the static views and the button are shown.
     */
    public LoginWelcomeFragment() {
       this(null);
    }

    public LoginWelcomeFragment(VerifyLoginBean verifyLogin) {
        this.verifyLogin = verifyLogin;
    }

}
