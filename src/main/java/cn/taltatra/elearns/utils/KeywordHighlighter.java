/*
 * Highlights each match of a regular expression in a string by attaching a text-appearance span,
 * and can also put the result into a TextView.
 */
package cn.taltatra.elearns.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordHighlighter {
    /**
     * Created lazily with double-checked locking. It holds no state, so every caller shares one
     * instance.
     */
    private static KeywordHighlighter instance = null;

    private KeywordHighlighter() {
    }

    public static KeywordHighlighter getInstance() { //对象获取方式
        if (instance == null) {
            synchronized (KeywordHighlighter.class) {
                if (instance == null) {
                    instance = new KeywordHighlighter();
                }
            }
        }
        return instance;
    }

    /**
     * 为TextView设置关键字高亮显示
     *
     * @param context    上下文
     * @param color      高亮文字样式资源ID
     * @param text       显示内容字符串
     * @param keyword    关键字正则表达式
     * @param defaultTxt 默认TextView
     */
    public SpannableString highlightKeyword(Context context, int color, String text, String keyword, TextView defaultTxt) {
        SpannableString result = new SpannableString(text);
        // keyword is compiled as a regex, so characters such as '.' or '(' must be escaped to
        // match literally. An invalid pattern throws PatternSyntaxException.
        Matcher m = Pattern.compile(keyword).matcher(result);
        while (m.find()) { //模式串在文本串中出现的位置
            int start = m.start();
            int end = m.end();
            // color is a style resource id, not a color value. For example, text "abcab" with
            // keyword "ab" gets spans over 0–2 and 3–5.
            result.setSpan(
                    new TextAppearanceSpan(context, color),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (defaultTxt != null) {
            defaultTxt.setText(result, TextView.BufferType.SPANNABLE);
        }
        return result;
    }
}
