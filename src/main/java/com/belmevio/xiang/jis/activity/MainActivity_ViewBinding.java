/*
 * Binds MainActivity's top bar, banner container and feed container, and connects its seven tool
 * buttons to MainActivity.onClick. Each button is kept in its own field so that unbind can detach
 * its listener and drop the reference. unbind clears target first, so calling it a second time
 * throws.
 */
package com.belmevio.xiang.jis.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These references exist only so unbind can remove the click listeners again.
   */
  private View mineView;
  private View cameraView;
  private View editView;
  private View filterView;
  private View clipView;
  private View graffitiView;
  private View mosaicView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, and names
    // the field in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The banner container's id comes from the media picker library's R class, not from this
    // app's.
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mine, "method 'onClick'");
    mineView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has run past an
    // earlier bound click. A quick double tap therefore calls onClick, and so showVideoAd, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clip, "method 'onClick'");
    clipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_graffiti, "method 'onClick'");
    graffitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mosaic, "method 'onClick'");
    mosaicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.bannerView = null;
    target.fl = null;

    // After the listeners are removed, the views can no longer call back into the unbound
    // activity.
    mineView.setOnClickListener(null);
    mineView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    editView.setOnClickListener(null);
    editView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    clipView.setOnClickListener(null);
    clipView = null;
    graffitiView.setOnClickListener(null);
    graffitiView = null;
    mosaicView.setOnClickListener(null);
    mosaicView = null;
  }
}
