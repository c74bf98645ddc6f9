/*
 * Keeps the get-code TextView in a 60-second countdown. startCountdown posts a CountdownTicker,
 * which decrements secondsLeft each second and shows it as the hint. resetCountdown restores 60,
 * removes the pending tick and puts the prompt back. CountdownTicker reads and writes targetView,
 * secondsLeft, running and handler directly, which is why those fields are package-visible.
 */
package cn.taltatra.elearns.utils;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Calendar;

/*
获取验证码固定时间内不可重复请求
 */

public class SmsCodeCountdown {
    private EditText phoneInput;
    TextView targetView;
    private long lastClickTime = 0;
    int secondsLeft = 60;
    boolean running;
    Handler handler;
    private Runnable tickRunnable;

    public SmsCodeCountdown(EditText phoneInput) {
        this.phoneInput = phoneInput;
    }

    public void startCountdown(TextView targetView) {
        targetView.setText("");
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        // A tap within 100 ms of the last accepted one is ignored, so a quick double tap posts
        // only one ticker.
        if (currentTimeMillis - lastClickTime > 100) {
            lastClickTime = currentTimeMillis;
            //防误触

            this.targetView = targetView;

            if (handler == null) {
                handler = new Handler();
            }
            tickRunnable = new CountdownTicker(this);
            handler.postDelayed(tickRunnable, 0); //立即开始倒计时
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void resetCountdown() {//倒计时复位
        if (tickRunnable != null && handler != null && targetView != null) {
            secondsLeft = 60;
            handler.removeCallbacks(tickRunnable);
            targetView.setHint("获取验证码");

            // The prompt returns as visible text only when the phone field holds something;
            // otherwise it shows only as a hint.
            if (!TextUtils.isEmpty(phoneInput.getText().toString())) {
                targetView.setText("获取验证码");
            }

            // Clearing tickRunnable makes a further resetCountdown a no-op until startCountdown
            // runs again.
            tickRunnable = null;
        }
    }
}
