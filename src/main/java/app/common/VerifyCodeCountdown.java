/*
 * Counts down until a verification code can be requested again: the button is disabled from
 * construction until the timer finishes, each tick writes the remaining seconds into the text
 * view, and onFinish re-enables the button and animates to the resend text. The constructor does
 * not start the timer; that is done through CountDownTimer's start.
 */
package app.common;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renlefen.create.R;

import java.util.concurrent.TimeUnit;

import app.anim.ViewAnimator;
import app.listeners.ViewActionRunnable;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCodeCountdown extends CountDownTimer {
    public final TextView codeView;
    public final View button;
    public int finishColor;
    public String finishText;
    public final long totalMillis;
    public int tickColor;
    public String tickTextFormat;
    public static final int defaultValue = 0;

    public VerifyCodeCountdown(TextView view, View button, long totalMillis) {
        // Ticks every 100 ms, so the displayed second count updates well within each second.
        super(totalMillis, 100L);
        this.codeView = view;
        this.button = button;
        this.totalMillis = totalMillis;
        this.tickTextFormat = TextUtilKt.getResString(R.string.re_get_verify_code_append);
        this.tickColor = AppUiKt.getColor(R.color.white_50percent);
        this.finishText = TextUtilKt.getResString(R.string.re_get_verify_code);
        this.finishColor = AppUiKt.getColor(R.color.major_color);
        button.setEnabled(false);
    }

    /**
     * Animates the text to the count for the full duration, fading from finishColor to tickColor,
     * then posts a follow-up action after 200 ms on the calling thread's looper, which must exist.
     */
    public final void refreshSeconds() {
        TextView textView = this.codeView;
        String str = this.tickTextFormat;
        ViewAnimator.animateTextChange(textView, String.format(str, new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(this.totalMillis) + 1)}), this.finishColor, this.tickColor);
        Looper myLooper = Looper.myLooper();
        Intrinsics.checkNotNull(myLooper);
        new Handler(myLooper).postDelayed(new ViewActionRunnable(this, 2), 200L);
    }

    @Override
    public final void onFinish() {
        this.button.setEnabled(true);
        ViewAnimator.animateTextChange(this.codeView, this.finishText, this.tickColor, this.finishColor);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TextView textView = this.codeView;
        String str = this.tickTextFormat;
        // Seconds are rounded down and then increased by one, so 59,950 ms left shows 60 and 200
        // ms shows 1; a tick never shows 0 before onFinish.
        textView.setText(String.format(str, new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1)}));
    }
}
