/*
 * Collects feedback text and checks that it is not blank, then posts it as a form while a loading
 * dialog shows. A 200 code closes the screen, and any other answer keeps it open with an error
 * tip.
 */
package com.belmevio.xiang.jis.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.base.BaseActivity;
import com.belmevio.xiang.jis.entity.BaseModel;

import rxhttp.wrapper.param.RxHttp;

/**
 * Sends the user's feedback, with the package name, to the API server.
 */
public class FeedbackActivity extends BaseActivity {
    /**
     * Kept as a field because the callbacks in submit anchor their tips to it.
     */
    private QMUITopBarLayout topBar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.qtv_submit).setOnClickListener(v -> {
            // The text is trimmed first, so input of only whitespace counts as empty.
            String content = etFeedback.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showNormalTip(topBar, "请输入反馈内容");
            } else {
                submit(content);
            }
        });
    }

    private void submit(String content) {
        showLoadingC("提交中");
        // RxHttp resolves api/feedback against the base URL that App sets. RxLife.toMain delivers
        // the answer on the main thread and ends the subscription with this activity's lifecycle.
        RxHttp.postForm("api/feedback").add("packageName", getPackageName()).add("content", content)
                .asClass(BaseModel.class).to(RxLife.toMain(this)).subscribe(model -> {
                    // Both branches dismiss the loading dialog first, because the user cannot
                    // cancel it.
                    hideLoading();
                    if (model.getCode() == 200) {
                        Toast.makeText(mContext, "提交成功，感谢你的反馈", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // A non-200 answer shows the server's msg and keeps the text, so the user
                        // can send again.
                        showErrorMessage(topBar, model.getMsg());
                    }
                }, e -> {
                    // A network or parse failure shows a fixed message instead of the error's own
                    // text.
                    hideLoading();
                    showErrorMessage(topBar, "提交失败，请稍后再试");
                });
    }
}
