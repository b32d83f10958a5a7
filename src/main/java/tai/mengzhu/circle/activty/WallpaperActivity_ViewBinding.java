/*
 * Binds WallpaperActivity's views by looking up the top bar and the grid by id in the given view
 * and writing them into its package-visible fields. A required view that is missing or of the
 * wrong type makes the lookup fail with an error naming the field. unbind is empty, so the fields
 * keep their references afterwards.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

public class WallpaperActivity_ViewBinding implements Unbinder {
    @UiThread
    public WallpaperActivity_ViewBinding(WallpaperActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
