/*
 * Assigns a GoldRriceActivity's top bar and five price labels from a view tree, matching each
 * field to its layout id and expected class.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.belmevio.xiang.jis.R;

public class GoldRriceActivity_ViewBinding implements Unbinder {

    @UiThread
    public GoldRriceActivity_ViewBinding(GoldRriceActivity target, View source) {
        // Each findRequiredViewAsType call throws, with the quoted field description in its
        // message, when the id is missing or the view has another type; the calls do not depend on
        // one another, so their order does not matter.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.jg = Utils.findRequiredViewAsType(source, R.id.jg, "field 'jg'", TextView.class);
        target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", TextView.class);
        target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
        target.jg2 = Utils.findRequiredViewAsType(source, R.id.jg2, "field 'jg2'", TextView.class);
        target.zho = Utils.findRequiredViewAsType(source, R.id.zho, "field 'zho'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
