package com.lannetix.ehu.servicestation.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.customview.AppDialog;

/**
 * Asks before calling a number.
 */
public class CallUtil {

    /**
     * A dialog showing the message; confirming opens the dialer with the number filled in. The
     * caller shows it.
     */
    public static AppDialog call(final Context context, final String phone, String message) {
        return AppDialog.createAppDialog(context)
                .addMessage(message)
                .addButton(AppDialog.BUTTON_NEGATIVE, R.string.common_cancel, null)
                .addButton(AppDialog.BUTTON_POSITIVE, R.string.common_sure, new AppDialog.OnClickListener() {
                    @Override
                    public void onDialogClick(AppDialog dialog) {
                        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    }
                });
    }
}
