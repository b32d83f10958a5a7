/*
 * Shows one image full screen between two banner ads and lets the user save that image. start()
 * passes the image path and a flag in the intent; init() reads them, loads the image with Glide
 * and connects the back and download buttons. Saving first asks for write-storage permission and
 * then hands the path to ImageSaver. ImageSaver's callbacks hide the loading state, and on success
 * they also rescan media and show a toast.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.utils.permission.PermissionHelper;
import com.belmevio.xiang.jis.R;

import com.belmevio.xiang.jis.ad.AdActivity;
import tai.mengzhu.circle.util.ImageSaver;
import tai.mengzhu.circle.util.SaveCallback;

public class ImgDetailActivity extends AdActivity {

    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    @BindView(R.id.rvImage)
    ImageView rvImage;

    @BindView(R.id.back)
    ImageView back;

    private String imagePath;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_img;
    }

    @Override
    protected void init() {
        ViewGroup mAdContainer = findViewById(R.id.bannerView);
        ViewGroup mAdContainer2 = findViewById(R.id.bannerView2);
        showSecondPageAd_TwoBanner(mAdContainer, mAdContainer2);

        back.setOnClickListener(view -> onBackClick(view));
        imagePath = getIntent().getStringExtra("img");
        // Defaults to -1 when the extra is absent. Only 1 hides the download button, and INVISIBLE
        // keeps the button's space in the layout.
        int flag = getIntent().getIntExtra("flag", -1);
        if (flag == 1) {
            ivDownload.setVisibility(View.INVISIBLE);
        }
        // The placeholder image shows until Glide finishes loading the path.
        Glide.with(mContext)
                .load(imagePath)
                .placeholder(R.mipmap.img_default)
                .into(rvImage);
        ivDownload.setOnClickListener(view -> onDownloadClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Nothing happens if the permission is denied. On success the saved file is registered with
     * the system media store so the gallery can list it, and then a toast is shown.
     */
    private void onDownloadClick(View view) {
        PermissionHelper.request(mActivity, "", new PermissionHelper.Callback() {

            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                ImageSaver.Companion.saveImage(mActivity, imagePath, new SaveCallback() {

                    @Override
                    public void onSuccess(String filePath) {
                        hideLoading();
                        com.quexin.pickmedialib.utils.MediaUtils.refreshSystemMedia(mActivity, filePath);
                        Toast.makeText(mActivity, "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure() {
                        hideLoading();
                    }
                });
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A flag of 1 opens the screen without a download button; any other value shows it.
     */
    public static void start(Context context, String imagePath, int flag) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", imagePath);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }
}
