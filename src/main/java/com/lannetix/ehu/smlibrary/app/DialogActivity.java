/*
 * Displays a message in a centered, buttonless dialog layout; AlertServer opens it and passes the
 * text in the "msg" extra. The static instance lets other code change the shown text through
 * setMsg while the dialog is open. Each instance registers with SApplicationMaster, so finishAll
 * can close it. Pressing back notifies AlertServer's one-shot dismiss listener before finishing.
 */
package com.lannetix.ehu.smlibrary.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lannetix.ehu.smlibrary.R;

public class DialogActivity extends Activity {

    /**
     * Most recently created instance; onDestroy clears it.
     */
    public static DialogActivity instance;
    public String msg;
    public TextView remind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.item_common_dialog_nobtn);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        remind = (TextView)findViewById(R.id.remind);
        msg = getIntent().getStringExtra("msg");
        if(msg!=null)remind.setText(msg);
        SApplicationMaster.getInstance().openActivity(this);
    }

    /**
     * Stores the text even before the view exists; a null message leaves the displayed text as it
     * was.
     */
    public void setMsg(String msg){
        this.msg = msg;
        if(remind!=null&&msg!=null){
            remind.setText(msg);
        }
    }

    public void setMsg(int msgId){
         msg = getString(msgId);
        setMsg(msg);
    }


    @Override
    public void onBackPressed() {
        // Notifies the listener before finishing, so it runs while this activity is still alive.
        AlertServer.onDismiss();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        SApplicationMaster.getInstance().closeActivity(this);
        // Clears instance only if it still points here, so an older dialog closing does not drop a
        // newer dialog's reference.
        if(instance==this)instance=null;
        super.onDestroy();
    }
}
