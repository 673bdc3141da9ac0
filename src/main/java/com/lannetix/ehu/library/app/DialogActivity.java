/*
 * A centered message dialog started by AlertServer, which shows the "msg" extra and reports
 * back-button dismissal to AlertServer. The public static instance gives other code access to the
 * live dialog, for example to change its text.
 */
package com.lannetix.ehu.library.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseApplication;

public class DialogActivity extends Activity {

    public TextView remind;

    public String msg;

    public static DialogActivity instance;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.item_common_dialog_nobtn);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        remind = findViewById(R.id.remind);
        msg = getIntent().getStringExtra("msg");
        if (msg != null) {
            remind.setText(msg);
        }

        // Paired with closeActivity in onDestroy.
        BaseApplication.getInstance().openActivity(this);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (remind != null && msg != null) {
            remind.setText(msg);
        }
    }

    public void setMsg(int msg) {
        this.msg = getString(msg);
        // Resolves the string resource, then updates the text through setMsg(String).
        setMsg(this.msg);
    }

    public void onBackPressed() {
        // Back closes the dialog, so the one-shot listener is notified first.
        AlertServer.onDismiss();
        super.onBackPressed();
    }

    protected void onDestroy() {
        BaseApplication.getInstance().closeActivity(this);
        // The instance is cleared only if no newer dialog has replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
