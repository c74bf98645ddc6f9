/*
 * Clickable span for the private letter screen whose drawing is set by updateDrawState.
 */
package cn.taltatra.elearns.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class PrivateLetterClickableSpan extends ClickableSpan {

    final PrivateLetterDetailActivity activity;

    PrivateLetterClickableSpan(PrivateLetterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // updateDrawState runs whenever the span is drawn, so this fixed colour and the disabled
        // underline replace the default link look.
        ds.setColor(0xff128df1);
        ds.setUnderlineText(false);
    }
}
