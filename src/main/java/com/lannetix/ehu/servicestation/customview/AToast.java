/*
 * Shows short messages as Android toasts. It prefers the inflated toast_layout view and falls back
 * to the platform's plain text toast when that layout gives no toast_message TextView. Callers
 * either pass every setting to show, or chain setMsg and setDuration on an instance and finish
 * with Show, which reads the stored fields that init resets. The static Show overloads build a
 * fresh instance from CTTool.context on each call, so consecutive calls create separate toasts.
 */
package com.lannetix.ehu.servicestation.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.CTTool;

public class AToast {

    Context mContext;
    Toast mToast;
    TextView mTextView;

    String msg="";
    String emoji = null;
    int grvaity = Gravity.BOTTOM;
    int offsetx = 0;
    int offsety = 0;
    int time = Toast.LENGTH_SHORT;


    /**
     * Protected, so callers get instances through makeAToast. init runs first so the chained
     * fields start from their defaults.
     */
    protected AToast(Context context){
        mContext = context;

        init();

        View v = makeToast(context);
        if (v != null){
            mTextView = (TextView)v.findViewById(R.id.toast_message);
        }

        // mTextView stays null when inflation returned no view or when the layout lacks
        // toast_message. setText later takes the matching branch on the same test.
        if(mTextView ==null){
            //系统默认UI
            mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }else{
            //自定义UI
            mToast = new Toast(context);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(v);
        }


    }

    public static AToast makeAToast(Context context){
        // A null context yields null rather than an instance.
        if (context == null){
            return null;
        }

        return new AToast(context);
    }

    public void show(String msg /* 信息内容 */,
                     String emoji /* 图案ID */,
                     int duration /* 显示时间*/,
                     int gravity /* 显示位置 */,
                     int offsetX /* 对显示位置的偏移量 */,
                     int offsetY /* 对显示位置的偏移量 */){

        // A non-empty emoji becomes its own first line: emoji "X" and msg "Hi" give "X\nHi".
        if (!TextUtils.isEmpty(emoji)){
            msg = emoji + "\n" + msg;
        }

        setText(msg);
        mToast.setDuration(duration);
        // Bottom toasts ignore the caller's offsetY and always use an offset of 30.
        if(gravity == Gravity.BOTTOM){
            offsetY = 30;
        }
        mToast.setGravity(gravity,offsetX,offsetY);
        mToast.show();
    }

    public void show(int resId, int duration, int gravity , int px_xoff , int px_yoff  ){
        show(mContext.getResources().getString(resId),null,duration,gravity,px_xoff,px_yoff);
    }

    public void hide(){
        mToast.cancel();
    }


    /**
     * Writes into the custom TextView when there is one; otherwise Toast.setText updates the
     * default toast's own text.
     */
    private void setText(String msg){
        if(mTextView !=null){
            mTextView.setText(msg);
            return;
        }
        mToast.setText(msg);
    }

    /**
     * Resets the fields that Show() reads, so the toast shows short by default at BOTTOM.
     */
    public void init()
    {
        msg = "";
        emoji = null;
        grvaity = Gravity.BOTTOM;
        offsetx = 0;
        offsety = 0;
        time = Toast.LENGTH_SHORT;
    }
    public AToast setMsg(String msg)
    {
        this.msg = msg;
        return this;
    }
    public AToast setDuration(int time)
    {
        this.time = time;
        return this;
    }

    /**
     * Uses the fields filled by setMsg and setDuration. No method here changes gravity or offsets
     * from their init values of BOTTOM and 0, so the fixed bottom offset in show always applies.
     */
    public AToast Show(){
        show(this.msg, this.emoji, this.time, this.grvaity, this.offsetx, this.offsety);
        return this;
    }

    public static void Show(int pStringId)
    {

        makeAToast(CTTool.context)
                .setMsg(CTTool.context.getString(pStringId))
                .Show();

    }
    public static void Show(String pStr)
    {

        makeAToast(CTTool.context)
                .setMsg(pStr)
                .Show();
    }

    protected static View makeToast(Context context){
        if (context ==null){
            return null;
        }

        LayoutInflater layoutInflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.toast_layout,null);
    }
}
