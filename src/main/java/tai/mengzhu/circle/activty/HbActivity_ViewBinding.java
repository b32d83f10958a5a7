/*
 * Binds the views of HbActivity's layout to the activity's fields and connects every key-like view
 * to one shared click handler. The constructor looks each view up by id in the given root and
 * casts it to the declared type, then stores it on the target. For clickable views it also keeps
 * its own reference and installs a debouncing listener that forwards to target.onClick. Because
 * all fifteen clickable views call the same method, the activity has to tell them apart by the
 * clicked view's id. Lookups run in a fixed order, so a missing or wrongly typed view stops
 * binding at that point with an exception.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

/**
 * Keeps a reference to each clickable view bound in the constructor; the views without listeners
 * (topbar, tvsum1, tvsum2, fl) are only written to the target.
 */
public class HbActivity_ViewBinding implements Unbinder {
    /**
     * Each of these fields is set once in the constructor, to the same object assigned to the
     * target's matching field.
     */
    private View qib1View;
    private View qib2View;
    private View tvnum0View;
    private View tvnum1View;
    private View tvnum2View;
    private View tvnum3View;
    private View tvnum4View;
    private View tvnum5View;
    private View tvnum6View;
    private View tvnum7View;
    private View tvnum8View;
    private View tvnum9View;
    private View tvcView;
    private View qib3View;
    private View tvdelView;

    /**
     * Must run on the main thread after the layout has been inflated into source. findRequiredView
     * throws if the id is absent, and castView throws if the view is not of the requested class.
     * Fields bound before such a failure stay set and later ones stay null.
     */
    @UiThread
    public HbActivity_ViewBinding(final HbActivity target, View source) {
        // Reused for each clickable view; it holds the found view across the lookup, the cast and
        // the listener setup.
        View view;
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // qib1 and qib2 are cast to TextView while qib3 is cast to QMUIAlphaImageButton, so the
        // layout's widgets under those ids must be compatible with those classes.
        view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
        target.qib1 = Utils.castView(view, R.id.qib1, "", TextView.class);
        qib1View = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending. Its guard is shared by all such listeners, so when two keys are tapped in the
        // same frame only the first reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view, passed through unchanged so onClick can branch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
        target.qib2 = Utils.castView(view, R.id.qib2, "", TextView.class);
        qib2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
        target.qib3 = Utils.castView(view, R.id.qib3, "", QMUIAlphaImageButton.class);
        qib3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two sum labels are bound without a click listener, so taps on them reach no handler
        // here.
        target.tvsum1 = Utils.findRequiredViewAsType(source, R.id.tvsum1, "", TextView.class);
        target.tvsum2 = Utils.findRequiredViewAsType(source, R.id.tvsum2, "", TextView.class);
        // Keys are bound in keypad order: 7, 8, 9, c, del, 4, 5, 6, 1, 2, 3, 0. The order only
        // decides which fields are left unset when a lookup fails.
        view = Utils.findRequiredView(source, R.id.tvnum7, "field 'tvnum7' and method 'onClick'");
        target.tvnum7 = Utils.castView(view, R.id.tvnum7, "", TextView.class);
        tvnum7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum8, "field 'tvnum8' and method 'onClick'");
        target.tvnum8 = Utils.castView(view, R.id.tvnum8, "", TextView.class);
        tvnum8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum9, "field 'tvnum9' and method 'onClick'");
        target.tvnum9 = Utils.castView(view, R.id.tvnum9, "", TextView.class);
        tvnum9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvc, "field 'tvc' and method 'onClick'");
        target.tvc = Utils.castView(view, R.id.tvc, "", TextView.class);
        tvcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvdel, "field 'tvdel' and method 'onClick'");
        target.tvdel = Utils.castView(view, R.id.tvdel, "", TextView.class);
        tvdelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum4, "field 'tvnum4' and method 'onClick'");
        target.tvnum4 = Utils.castView(view, R.id.tvnum4, "", TextView.class);
        tvnum4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum5, "field 'tvnum5' and method 'onClick'");
        target.tvnum5 = Utils.castView(view, R.id.tvnum5, "", TextView.class);
        tvnum5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum6, "field 'tvnum6' and method 'onClick'");
        target.tvnum6 = Utils.castView(view, R.id.tvnum6, "", TextView.class);
        tvnum6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum1, "field 'tvnum1' and method 'onClick'");
        target.tvnum1 = Utils.castView(view, R.id.tvnum1, "", TextView.class);
        tvnum1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum2, "field 'tvnum2' and method 'onClick'");
        target.tvnum2 = Utils.castView(view, R.id.tvnum2, "", TextView.class);
        tvnum2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum3, "field 'tvnum3' and method 'onClick'");
        target.tvnum3 = Utils.castView(view, R.id.tvnum3, "", TextView.class);
        tvnum3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvnum0, "field 'tvnum0' and method 'onClick'");
        target.tvnum0 = Utils.castView(view, R.id.tvnum0, "", TextView.class);
        tvnum0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field fl is bound from the id fl_feed.
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);
    }

    /**
     * Does nothing: listeners stay attached, and neither the stored views nor the target's fields
     * are cleared.
     */
    @Override
    public void unbind() {
    }
}
