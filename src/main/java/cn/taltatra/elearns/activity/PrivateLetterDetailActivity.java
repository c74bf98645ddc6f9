/*
 * Shows one private message. findLoadingLayout reads msg_id from the intent and, when it is
 * negative, closes the screen with a toast. Otherwise loadLetterDetail fetches the message on the
 * io thread, with results going to PrivateLetterDetailAction and errors to
 * PrivateLetterErrorAction on the main thread. showLetter posts a PrivateLetterEvent, loads the
 * logo, fills the title, time and HTML content, and layers a custom clickable span over each link.
 */
package cn.taltatra.elearns.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.taltatra.elearns.bean.PrivateLetterBean;
import cn.taltatra.elearns.bean.event.PrivateLetterEvent;
import cn.taltatra.elearns.bean.model.MessageModel;
import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.utils.ToastUtils;
import cn.taltatra.izhd.R;

import com.bumptech.glide.DrawableTypeRequest;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 私信详情
 */
public class PrivateLetterDetailActivity extends LoadingToolbarActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public static void start(Activity context, int msgId) {
        Intent intent = new Intent(context, PrivateLetterDetailActivity.class);
        intent.putExtra("msg_id", msgId);
        context.startActivity(intent);
    }

    void showLetter(PrivateLetterBean bean) {
        // A null result does nothing: no event is posted, and the views keep their previous
        // content.
        if (bean == null) return;
        //发送私信事件
        EventBus.getDefault().post(new PrivateLetterEvent());

        // The same default icon serves as the placeholder while loading and as the image when
        // loading fails.
        DrawableTypeRequest<String> builder = com.bumptech.glide.Glide.with(this).load(bean.getUrl());
        builder.placeholder(R.drawable.icon_index_classify_default);
        builder.error(R.drawable.icon_index_classify_default);
        builder.into(ivLogo);

        setTitleText(bean.getTitle());
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getTime());

        // Null or empty content becomes an empty string before Html.fromHtml parses it.
        String contentText = !TextUtils.isEmpty(bean.getContent()) ? bean.getContent() : "";
        Spanned styleTest = Html.fromHtml(contentText);

        // 把内容中的链接替换成自定义的可点击样式
        SpannableStringBuilder style = new SpannableStringBuilder(styleTest);
        // Html.fromHtml turns each <a href> into a URLSpan, and each one gets a
        // PrivateLetterClickableSpan over the same range with the same flags. The URLSpan is not
        // removed, so both spans stay on the text.
        URLSpan[] spans = style.getSpans(0, styleTest.length(), URLSpan.class);
        for (URLSpan urlSpan : spans) {
            int start = style.getSpanStart(urlSpan);
            int end = style.getSpanEnd(urlSpan);
            int flags = style.getSpanFlags(urlSpan);
            PrivateLetterClickableSpan linkSpan = new PrivateLetterClickableSpan(this);
            style.setSpan(linkSpan, start, end, flags);
        }
        // LinkMovementMethod is what makes clickable spans respond to taps, and the transparent
        // highlight hides the colored box drawn while a link is pressed.
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(style);
    }

    private void loadLetterDetail(int msgId) {
        MessageModel.getPrivateLetterDetail(msgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnSubscribe(new PrivateLetterRetryAction(this))
            .subscribe(new PrivateLetterDetailAction(this), new PrivateLetterErrorAction(this));
    }

    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_letter_detail;
    }

    @Override
    protected void findLoadingLayout() {
        super.findLoadingLayout();

        // -1 is the default when msg_id is absent, so the negative check also catches a launch
        // without the extra.
        int msgId = getIntent().getIntExtra("msg_id", -1);
        if (msgId < 0) {
            finish();
            ToastUtils.showLongToast(this, "未知信息");
            return;
        }

        loadLetterDetail(msgId);
    }
}
