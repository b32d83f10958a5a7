// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served), under the names its caller
// uses: the option-selected listener.
package com.bigkoo.pickerview.d;

import android.view.View;

public interface d_2 {
    void a(int options1, int options2, int options3, View v);
}
