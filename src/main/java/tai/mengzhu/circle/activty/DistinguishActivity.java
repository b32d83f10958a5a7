/*
 * Shows a picture given by path, pulls its text out in the background and puts the result in an
 * editable box that can be copied or shared. init reads the "PicturePath" extra, loads the image
 * with Glide and calls recognizeText. recognizeText counts uses in an SpStore, runs the slow work
 * on a worker thread, then goes back to the UI thread for RecognizeHelper, whose callback fills
 * et_distinguish. Every view is looked up through findCachedViewById, which keeps one HashMap of
 * views for the life of the activity.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.App;
import com.belmevio.xiang.jis.R;
import com.belmevio.xiang.jis.ad.AdActivity;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import tai.mengzhu.circle.util.SpStore;
import tai.mengzhu.circle.util.ocr.ImageEncoder;
import tai.mengzhu.circle.util.ocr.RecognizeCallback;
import tai.mengzhu.circle.util.ocr.RecognizeHelper;

public final class DistinguishActivity extends AdActivity {
    /**
     * Maps a layout id (boxed to Integer) to the view found for it; it stays null until the first
     * findCachedViewById call creates it.
     */
    private HashMap viewCache;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_distinguish;
    }

    /**
     * The suppressed lint check concerns the OnTouchListener set on et_distinguish further down.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init() {
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).setTitle("图片文字提取");
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DistinguishActivity.this.finish();
            }
        });
        ((QMUITopBarLayout) findCachedViewById(R.id.topBar)).addRightImageButton(R.mipmap.ic_translate_copy, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Does the same as the qib_copy button: an empty box only shows a tip on the top
                // bar, otherwise the whole text goes to the application's copyText.
                EditText editText = (EditText) findCachedViewById(R.id.et_distinguish);
                String text = editText.getText().toString();
                boolean empty = text.length() == 0;

                if (empty) {
                    showNormalTip(findCachedViewById(R.id.topBar), "无内容可复制");
                } else {
                    App.getContext().copyText(text);
                }

            }
        });
        // Null and "" are both treated as a missing path.
        String picturePath = this.getIntent().getStringExtra("PicturePath");
        boolean noPath = picturePath == null || picturePath.length() == 0;

        // Without a path the activity finishes at once, so no banners, image, recognition or lower
        // buttons are set up; the two top-bar buttons above are already wired by then.
        if (noPath) {
            this.finish();
        } else {
            showSecondPageAd_TwoBanner((FrameLayout) findCachedViewById(R.id.bannerView), (FrameLayout) findCachedViewById(R.id.bannerView2));
            // Glide loads the preview from the same path on its own, apart from the recognition
            // started on the next line.
            Glide.with(this).load(picturePath).into((ImageView) findCachedViewById(R.id.iv_picture));
            this.recognizeText(picturePath);
            ((EditText) findCachedViewById(R.id.et_distinguish)).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent event) {
                    // keep the parent from taking the touch while the text itself can scroll
                    if (canEditTextScroll()) {
                        EditText editText = (EditText) findCachedViewById(R.id.et_distinguish);
                        // Asking on every event of the gesture keeps the parent from intercepting
                        // it while the box still has room to scroll.
                        editText.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            // ACTION_UP ends the gesture, so the parent may intercept later
                            // touches again.
                            editText.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }

                    // Returning false leaves the event unconsumed, so the EditText's own touch
                    // handling (cursor, selection, scrolling) still runs.
                    return false;
                }
            });
            ((QMUIAlphaImageButton) findCachedViewById(R.id.qib_copy)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EditText editText = (EditText) findCachedViewById(R.id.et_distinguish);
                    String text = editText.getText().toString();
                    boolean empty = text.length() == 0;

                    if (empty) {
                        showNormalTip(findCachedViewById(R.id.topBar), "无内容可复制");
                    } else {
                        App.getContext().copyText(text);
                    }

                }
            });
            ((QMUIAlphaImageButton) findCachedViewById(R.id.qib_share)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    EditText editText = (EditText) findCachedViewById(R.id.et_distinguish);
                    String text = editText.getText().toString();
                    boolean empty = text.length() == 0;

                    if (empty) {
                        showNormalTip(findCachedViewById(R.id.topBar), "无内容可分享");
                    } else {
                        // Only non-empty text reaches this call, together with this activity.
                        com.quexin.pickmedialib.a.d(DistinguishActivity.this, text);
                    }

                }
            });
        }
    }

    // true when the text is taller than the visible area and can still scroll
    private final boolean canEditTextScroll() {
        EditText editText = (EditText) findCachedViewById(R.id.et_distinguish);
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int visibleHeight = editText.getHeight() - editText.getCompoundPaddingTop();
        // scrollRange ends as layout height minus inner height (height less top and bottom
        // compound padding): a layout 800 px tall in a 500 px box with 20 px padding on each side
        // gives 800 - 460 = 340.
        scrollRange -= visibleHeight - editText.getCompoundPaddingBottom();
        boolean canScroll = false;
        // With scrollRange 340 and scrollY 0 the second test holds (0 < 339). When the text fits,
        // scrollRange is zero or negative, so with scrollY 0 the result is false.
        if (scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)) {
            canScroll = true;
        }

        return canScroll;
    }

    /**
     * The three outcomes after the count check are a null read, a result and a helper error, and
     * each one hides the loading text on the UI thread.
     */
    private final void recognizeText(final String path) {
        // A new SpStore over the store named "sp" is opened on every call, and the count is kept
        // under the key "times".
        final SpStore sp = new SpStore(mActivity, "sp");
        // extraction is allowed at most 10 times
        if (sp.getInt("times", 1) >= 10) {
            sp.clear();
        } else {
            sp.putInt("times", sp.getInt("times", 1) + 1);
            // The loading text is shown before the thread starts, and every outcome below hides
            // it.
            showLoadingC("正在提取...");
            // Kotlin's thread(start = true, isDaemon = false, no class loader, no name, priority
            // -1) starts a worker at once and runs invoke; a priority that is not positive leaves
            // the default.
            ThreadsKt.thread(true, false, null, null, -1, new Function0() {
                public final void extract() {
                    // This runs off the UI thread. A null result is the only failure checked here,
                    // and it becomes the "文件错误" error.
                    final byte[] data = com.quexin.pickmedialib.a.c(path);
                    if (data == null) {
                        DistinguishActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                hideLoading();
                                showErrorMessage(findCachedViewById(R.id.topBar), "文件错误");
                            }
                        });
                    } else {
                        // Encoding also stays on the worker thread; only the finished string is
                        // carried to the UI thread.
                        final String encoded = ImageEncoder.encode(data);
                        DistinguishActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                // The helper is started from the UI thread with this activity; its
                                // callback chooses between filling the box and showing an error.
                                RecognizeHelper.recognize(DistinguishActivity.this, encoded, new RecognizeCallback() {
                                    @Override
                                    public void onSuccess(String result) {
                                        hideLoading();
                                        // An empty result only shows a tip and keeps whatever text
                                        // the box already holds.
                                        if (result.length() == 0) {
                                            showNormalTip(findCachedViewById(R.id.topBar), "未识别到内容");
                                        } else {
                                            ((EditText) DistinguishActivity.this.findCachedViewById(R.id.et_distinguish)).setText(result);
                                        }
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        hideLoading();
                                        // The helper's message is shown unchanged on the top bar.
                                        showErrorMessage(findCachedViewById(R.id.topBar), msg);
                                    }
                                });
                            }
                        });
                    }
                }

                @Override
                public Object invoke() {
                    extract();
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * The first call for an id runs findViewById and stores the result, and later calls return the
     * stored view. A null lookup is stored too, but get then returns null, so the lookup runs
     * again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
