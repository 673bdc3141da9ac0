/*
 * Callback that TopPopWindow calls with the tapped grid cell's view and its position.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.widget;

import android.view.View;

public interface OnSpinnerItemClickListener {
    void onSpinnerItemClickListener(View view, int position);
}
