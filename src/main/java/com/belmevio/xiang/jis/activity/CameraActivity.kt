/*
 * Runs a camera screen. If camera and storage permission are both granted it builds a
 * MagicCameraView2 inside a container; otherwise it shows a prompt that asks for them first. Touch
 * focus, a countdown, a filter strip, flash, a grid overlay, aspect ratio and front/back switching
 * are wired to views, with every button routed through one click handler. A captured bitmap is
 * saved as a JPG and its path is opened in PictureEditorActivity, and the first image picked from
 * the album goes the same way. The filter panel's visibility is shared state: several actions
 * close it first, and back leaves the screen only when it was already closed.
 */
package com.belmevio.xiang.jis.activity

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIEmptyView
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.quexin.pickmedialib.model.MediaPickerParameter
import com.quexin.pickmedialib.result.contract.MediaPickerContract
import com.quexin.pickmedialib.utils.permission.MyPermissionsUtils
import com.belmevio.xiang.jis.R
import com.belmevio.xiang.jis.ad.AdActivity
import com.belmevio.xiang.jis.util.ImageUtils
import com.zero.magicshow.adapter.FilterAdapter
import com.zero.magicshow.common.iface.TakePhotoListener
import com.zero.magicshow.common.utils.Constants
import com.zero.magicshow.core.filter.utils.MagicFilterType
import com.zero.magicshow.core.widget.CameraFocusView
import com.zero.magicshow.core.widget.MagicCameraView2
import com.zero.magicshow.widget.CountdownView

class CameraActivity : AdActivity(), View.OnClickListener {
    /**
     * Current ratio option: 1 is 16:9, 2 is 4:3, 3 is 1:1. updateSize skips all work when the
     * picked option equals it, so choosing 16:9 first does nothing because it starts at 1.
     */
    private var sizeType = 1
    /**
     * Null until the runnable posted by initCamera has run, or for good if permission is never
     * granted, so every use goes through safe calls and those clicks then reach no camera.
     */
    var mCameraView2: MagicCameraView2? = null
    /**
     * Registered in init and launched by the album text view.
     */
    private var pickerMeida: ActivityResultLauncher<MediaPickerParameter>? = null

    override fun init() {
        findViewById<QMUIAlphaImageButton>(R.id.qib_back).setOnClickListener(this)
        findViewById<QMUIAlphaImageButton>(R.id.qib_flash).setOnClickListener(this)
        findViewById<QMUIAlphaImageButton>(R.id.qib_size).setOnClickListener(this)
        findViewById<QMUIAlphaImageButton>(R.id.qib_switch).setOnClickListener(this)
        findViewById<QMUIAlphaTextView>(R.id.qtv_album).setOnClickListener(this)
        findViewById<QMUIAlphaTextView>(R.id.qtv_grid).setOnClickListener(this)
        findViewById<QMUIAlphaImageButton>(R.id.qib_take_photo).setOnClickListener(this)
        findViewById<QMUIAlphaTextView>(R.id.qtv_filter).setOnClickListener(this)
        findViewById<QMUIAlphaTextView>(R.id.qtv_countdown).setOnClickListener(this)
        // The camera is built only when both CAMERA and MANAGE_EXTERNAL_STORAGE are granted.
        // Otherwise the empty view's button requests both, and initCamera runs from the grant
        // callback.
        if (XXPermissions.isGranted(
                this,
                Manifest.permission.CAMERA
            ) && XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ) {
            initCamera()
        } else {
            findViewById<QMUIEmptyView>(R.id.empty_view).show(
                false,
                "",
                "未授予相机权限及储存权限",
                "去授权",
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        MyPermissionsUtils.requestPermissionsTurn(
                            this@CameraActivity,
                            "用于拍摄图片并保存",
                            object : MyPermissionsUtils.HavePermissionListener {
                                override fun havePermission() {
                                    initCamera()
                                }
                            },
                            Manifest.permission.CAMERA,
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE
                        )
                    }
                })
        }
        // The result opens the editor only when the picker reports a selection, and then only with
        // its first path; cancelling does nothing.
        pickerMeida =
            registerForActivityResult(MediaPickerContract(), {
                if (it.isPicker) PictureEditorActivity.show(mContext, it.firstPath, 0)
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initCamera() {
        // Removes the permission prompt, which the denied branch of init may have shown.
        findViewById<QMUIEmptyView>(R.id.empty_view).hide()
        // Queued on the container's message queue instead of run inline, so the camera view is
        // created and added later on the main thread.
        findViewById<FrameLayout>(R.id.fl_container).post(object : Runnable {
            override fun run() {
                // Clearing the host first means a repeated initCamera leaves a single camera view
                // rather than stacking them.
                findViewById<FrameLayout>(R.id.fl_camera).removeAllViews()
                mCameraView2 = MagicCameraView2(this@CameraActivity)
                mCameraView2?.setZOrderOnTop(false)
                mCameraView2?.setTakePhotoListener(object : TakePhotoListener {
                    // View changes are wrapped in runOnUiThread, while the JPG save runs directly
                    // on whichever thread delivers the photo.
                    override fun onTakePhoto(bitmap: Bitmap?) {
                        runOnUiThread {
                            // After every capture the flash button is set back to unselected with
                            // the ic_flash_a icon, which is the same icon onClick uses for the off
                            // state.
                            findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected = false
                            findViewById<QMUIAlphaImageButton>(R.id.qib_flash)
                                .setImageResource(R.mipmap.ic_flash_a)
                        }
                        val path = ImageUtils.saveBitmapJPG(this@CameraActivity, bitmap)
                        runOnUiThread {
                            PictureEditorActivity.show(mContext, path, 0)
                            // In countdown mode the display is reset to 5 so it is ready for the
                            // next timed shot.
                            if (findViewById<QMUIAlphaTextView>(R.id.qtv_countdown).isSelected) {
                                findViewById<CountdownView>(R.id.tv_countdown).setSecond("5")
                            }
                        }
                    }
                })
                findViewById<FrameLayout>(R.id.fl_camera).addView(mCameraView2)
            }
        })
        findViewById<CameraFocusView>(R.id.camera_focus_view)
            .setOnTouchListener { v: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hideRecycler()
                    findViewById<CameraFocusView>(R.id.camera_focus_view).setTouchFoucusRect(
                        event.x,
                        event.y
                    )
                    mCameraView2?.cameraEngine2?.clickFocus(
                        event.x, event.y
                    ) { findViewById<CameraFocusView>(R.id.camera_focus_view).disDrawTouchFocusRect() }
                }
                // Returning false leaves the touch unconsumed, so the rest of the gesture is not
                // delivered to this listener.
                false
            }
        // A finished countdown fires the shutter; the shutter button starts the countdown at 5
        // when countdown mode is selected.
        findViewById<CountdownView>(R.id.tv_countdown).setListener(object :
            CountdownView.Listener {
            override fun onFinish() {
                mCameraView2?.cameraEngine2?.takePicture()
            }
        })
        val filterAdapter = FilterAdapter(this, Constants.FILTER_TYPES)
        filterAdapter.setOnFilterChangeListener(object : FilterAdapter.onFilterChangeListener {
            override fun onFilterChanged(position: Int, filterType: MagicFilterType) {
                // The camera filter changes only when updateSelected(position) returns true.
                if (filterAdapter.updateSelected(position)) mCameraView2?.setFilter(filterType)
            }
        })
        // Lays the filter list out as a single horizontal row.
        findViewById<RecyclerView>(R.id.recycler_filter).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler_filter).adapter = filterAdapter
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view by identity against a fresh findViewById lookup;
        // at most one branch runs.
        if (v == findViewById<QMUIAlphaImageButton>(R.id.qib_back)) {
            doOnBackPressed()
        } else if (v == findViewById<QMUIAlphaImageButton>(R.id.qib_flash)) {
            hideRecycler()
            // Asks for the opposite of the button's current state and stores whatever the engine
            // returns, or false when there is no engine. For example, off calls switchFlash(true),
            // and a true result marks the button selected and sets the ic_flash icon.
            findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected =
                mCameraView2?.cameraEngine2?.let {
                    it.switchFlash(!findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected)
                } ?: false
            if (findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_flash).setImageResource(R.mipmap.ic_flash)
            } else {
                findViewById<QMUIAlphaImageButton>(R.id.qib_flash).setImageResource(R.mipmap.ic_flash_a)
            }
        } else if (v == findViewById<QMUIAlphaImageButton>(R.id.qib_size)) {
            updateSize()
        } else if (v == findViewById<QMUIAlphaImageButton>(R.id.qib_switch)) {
            // With the flash on, performClick runs the flash branch, which hides the panel and
            // turns the flash off before the switch. Otherwise the panel is only hidden.
            if (findViewById<QMUIAlphaImageButton>(R.id.qib_flash).isSelected) {
                findViewById<QMUIAlphaImageButton>(R.id.qib_flash).performClick()
            } else {
                hideRecycler()
            }
            mCameraView2?.switchCamera()
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.qtv_album)) {
            // Opens the picker for images only; the result callback set up in init handles the
            // choice.
            pickerMeida?.launch(MediaPickerParameter().image());
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.qtv_grid)) {
            // Toggles the grid button and shows or hides the grid overlay to match.
            findViewById<QMUIAlphaTextView>(R.id.qtv_grid).isSelected =
                !findViewById<QMUIAlphaTextView>(R.id.qtv_grid).isSelected
            findViewById<View>(R.id.v_grid).visibility = if (
                findViewById<QMUIAlphaTextView>(R.id.qtv_grid).isSelected
            ) View.VISIBLE else View.GONE
        } else if (v == findViewById<QMUIAlphaImageButton>(R.id.qib_take_photo)) {
            // With countdown mode on, the shutter only starts a 5-second countdown and onFinish
            // takes the picture; without it the picture is taken at once.
            if (findViewById<QMUIAlphaTextView>(R.id.qtv_countdown).isSelected) {
                findViewById<CountdownView>(R.id.tv_countdown).downSecond(5)
            } else {
                mCameraView2?.cameraEngine2?.takePicture()
            }
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.qtv_filter)) {
            // Opens the filter panel; hideRecycler is what closes it again.
            findViewById<FrameLayout>(R.id.fl_filter).visibility = View.VISIBLE
        } else if (v == findViewById<QMUIAlphaTextView>(R.id.qtv_countdown)) {
            // Toggles countdown mode and shows the countdown view only while it is on.
            findViewById<QMUIAlphaTextView>(R.id.qtv_countdown).isSelected =
                !findViewById<QMUIAlphaTextView>(R.id.qtv_countdown).isSelected
            findViewById<CountdownView>(R.id.tv_countdown).visibility = if (
                findViewById<QMUIAlphaTextView>(R.id.qtv_countdown).isSelected
            ) View.VISIBLE else View.GONE
        }
    }

    //隐藏滤镜
    fun hideRecycler(): Boolean {
        // Returns false when it actually closed an open panel and true when nothing was open.
        // doOnBackPressed relies on this so that a back press with the panel open only closes the
        // panel.
        return if (findViewById<FrameLayout>(R.id.fl_filter).visibility == View.VISIBLE) {
            findViewById<FrameLayout>(R.id.fl_filter).visibility = View.GONE
            false
        } else true
    }

    /**
     * Shows a quick-action popup anchored to the size button with three ratio options. A new
     * choice sets the camera ratio, the button icon and the container's constraint ratio.
     */
    private fun updateSize() {
        hideRecycler()
        QMUIPopups.quickAction(
            mContext,
            QMUIDisplayHelper.dp2px(mContext, 60), QMUIDisplayHelper.dp2px(mContext, 70)
        )
            .borderColor(Color.TRANSPARENT)
            .bgColor(0x99FFFFFF.toInt())
            .radius(QMUIDisplayHelper.dp2px(mContext, 5))
            .skinManager(QMUISkinManager.defaultInstance(mContext))
            .shadow(false).addAction(
                QMUIQuickAction.Action()
                    .icon(R.mipmap.ic_size_16_9).text("16:9").onClick { quickAction: QMUIQuickAction, action: QMUIQuickAction.Action?, position: Int ->
                        quickAction.dismiss()
                        if (sizeType != 1) {
                            sizeType = 1
                            mCameraView2?.setRatio(16f / 9f)
                            findViewById<QMUIAlphaImageButton>(R.id.qib_size).setImageResource(R.mipmap.ic_size_16_9)
                            (findViewById<FrameLayout>(R.id.fl_container).layoutParams as ConstraintLayout.LayoutParams).apply {
                                // 16:9 gives the container a 9:16 width-to-height ratio pinned
                                // only to the top, with the bottom unset. The 4:3 and 1:1 options
                                // pin both top and bottom instead.
                                dimensionRatio = "9:16"
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            }.let {
                                // Assigning the changed params back to the container is what
                                // applies the new ratio.
                                findViewById<FrameLayout>(R.id.fl_container).layoutParams = it
                            }
                        }
                    }
            ).addAction(
                QMUIQuickAction.Action().icon(R.mipmap.ic_size_4_3)
                    .text("4:3").onClick { quickAction: QMUIQuickAction, action: QMUIQuickAction.Action?, position: Int ->
                        quickAction.dismiss()
                        if (sizeType != 2) {
                            sizeType = 2
                            // The camera gets 4/3 while the container gets 3:4, the same pairing
                            // as 16/9 with 9:16 above.
                            mCameraView2?.setRatio(4f / 3f)
                            findViewById<QMUIAlphaImageButton>(R.id.qib_size).setImageResource(R.mipmap.ic_size_4_3)
                            (findViewById<FrameLayout>(R.id.fl_container).layoutParams as ConstraintLayout.LayoutParams).apply {
                                dimensionRatio = "3:4"
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            }.let {
                                findViewById<FrameLayout>(R.id.fl_container).layoutParams = it
                            }
                        }
                    }
            ).addAction(
                QMUIQuickAction.Action().icon(R.mipmap.ic_size_1_1)
                    .text("1:1").onClick { quickAction: QMUIQuickAction, action: QMUIQuickAction.Action?, position: Int ->
                        quickAction.dismiss()
                        if (sizeType != 3) {
                            sizeType = 3
                            // Here the camera ratio 1 and the container's 1:1 agree in either
                            // orientation.
                            mCameraView2?.setRatio(1f)
                            findViewById<QMUIAlphaImageButton>(R.id.qib_size).setImageResource(R.mipmap.ic_size_1_1)
                            (findViewById<FrameLayout>(R.id.fl_container).layoutParams as ConstraintLayout.LayoutParams).apply {
                                dimensionRatio = "1:1"
                                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                            }.let {
                                findViewById<FrameLayout>(R.id.fl_container).layoutParams = it
                            }
                        }
                    }
            ).show(findViewById<QMUIAlphaImageButton>(R.id.qib_size))
    }

    override fun doOnBackPressed() {
        // Leaves the screen only when there was no filter panel to close.
        if (hideRecycler()) super.doOnBackPressed()
    }

    override fun onDestroy() {
        // Releases the camera and then the engine's thread before the superclass teardown; with no
        // camera view both calls are skipped.
        mCameraView2?.cameraEngine2?.releaseCamera()
        mCameraView2?.cameraEngine2?.releaseThread();
        super.onDestroy()
    }


    /**
     * Supplies the layout used by this screen.
     */
    override fun getContentViewId(): Int = R.layout.activity_camera
}
