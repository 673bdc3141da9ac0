/*
 * Builds a rounded, centered dialog with an optional caption, message, up to two buttons and
 * custom title or content views. The add and set methods only store text, gravity, listeners and
 * resource IDs in Component holders and fields. onCreate later inflates mLayout, binds each holder
 * to its TextView and applies the visibility and cancel rules; updateUi then copies text and
 * gravity and sizes the window and buttons. Because of this order, values stored by the setters
 * after onCreate has run are not pushed to the views. Button clicks go through onClick, which
 * calls the matching OnClickListener and then dismisses the dialog, except for the positive button
 * when auto-close is off.
 */
package com.lannetix.ehu.servicestation.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;

public class AppDialog extends Dialog implements android.view.View.OnClickListener
{

    public static final int BUTTON_POSITIVE               = Dialog.BUTTON_POSITIVE;
    public static final int BUTTON_NEGATIVE               = Dialog.BUTTON_NEGATIVE;

    /**
     * Layout inflated in onCreate. It must contain every ID that onCreate looks up: app_dialog,
     * dialog_caption, dialog_message, both buttons, dialog_btn_layout, line_2,
     * ll_content_container and ll_topPanel.
     */
    protected int mLayout = R.layout.dialog_common;

    protected LinearLayout mContentContainer;
    protected Component mCaption;
    protected Component mMessage;

    protected Component mPositive;
    protected Component mNegative;

    protected View mTitleView;

    protected View mContentView;

    protected String mCheckBoxText;

    protected OnClickListener mPositiveListener;
    protected OnClickListener mNegativeListener;

    protected boolean mIsAlpha;

    /**
     * The value -1 marks that no custom layout was requested, for both mContentResId and
     * mTitleResId.
     */
    private final int EMPTY_RESOURCE_ID = -1;
    protected int mContentResId = EMPTY_RESOURCE_ID;
    protected int mTitleResId = EMPTY_RESOURCE_ID;

    /**
     * Window width in pixels as returned by setAttributes, or 0 when the dialog has no window.
     */
    protected int mWinWidth;
    protected LinearLayout mTopPanel;

    public AppDialog addTitle(Object str)
    {
        return addTitle(str, Gravity.CENTER);
    }

    /**
     * str may be a string resource ID (Integer) or any CharSequence. Any other value, including
     * null, leaves the text unchanged but still sets the gravity, so getComponent is called again
     * to be sure the holder exists.
     */
    public AppDialog addTitle(Object str, int gravity)
    {
        if (str instanceof Integer)
        {
            mCaption = getComponent(mCaption);
            mCaption.mText = getContext().getString(((Integer) str).intValue());

        }
        else if (str instanceof CharSequence)
        {
            mCaption = getComponent(mCaption);
            mCaption.mText = (CharSequence) str;
        }
        mCaption = getComponent(mCaption);
        mCaption.mGravity = gravity;
        return this;
    }

    public AppDialog addMessage(Object str)
    {
        return addMessage(str, Gravity.CENTER);
    }

    /**
     * Follows the same rules as addTitle: an Integer is read as a string resource, a CharSequence
     * is used directly, and any other value changes only the gravity.
     */
    public AppDialog addMessage(Object str, int gravity)
    {
        if (str instanceof Integer)
        {
            mMessage = getComponent(mMessage);
            mMessage.mText = getContext().getString(((Integer) str).intValue());
        }
        else if (str instanceof CharSequence)
        {
            mMessage = getComponent(mMessage);
            mMessage.mText = (CharSequence) str;
        }

        mMessage = getComponent(mMessage);
        mMessage.mGravity = gravity;

        return this;
    }

    public AppDialog addPositiveBtn(Object str, OnClickListener listener)
    {
        return addButton(Dialog.BUTTON_POSITIVE, str, listener);
    }

    public AppDialog addNegativeBtn(Object str, OnClickListener listener)
    {
        return addButton(Dialog.BUTTON_NEGATIVE, str, listener);
    }

    /**
     * Any which other than BUTTON_POSITIVE configures the negative button. The listener is stored
     * even when str sets no text, and a non-null listener on either button makes onKeyDown consume
     * the back key.
     */
    public AppDialog addButton(int which, Object str, OnClickListener listener)
    {
        if (which == Dialog.BUTTON_POSITIVE)
        {
            if (str instanceof Integer)
            {
                mPositive = getComponent(mPositive);
                mPositive.mText = getContext().getString(((Integer) str).intValue());
            }
            else if (str instanceof CharSequence)
            {
                mPositive = getComponent(mPositive);
                mPositive.mText = (CharSequence) str;
            }
            mPositiveListener = listener;

        }
        else
        {
            if (str instanceof Integer)
            {
                mNegative = getComponent(mNegative);
                mNegative.mText = getContext().getString(((Integer) str).intValue());
            }
            else if (str instanceof CharSequence)
            {
                mNegative = getComponent(mNegative);
                mNegative.mText = (CharSequence) str;
            }
            mNegativeListener = listener;
        }

        return this;
    }

    protected int mBgColor;

    /**
     * Read only in onCreate, where it fills a GradientDrawable with app_dialog_radius corners, so
     * it takes effect only if set before the dialog is created.
     */
    public AppDialog setDialogBackgroundColor(int backgroundColor)
    {
        mBgColor = backgroundColor;
        return this;
    }

    /**
     * onCreate inflates this into ll_content_container and hides the message view. If a View was
     * also given through the other overload, both are added and getCustomContentView then returns
     * the inflated one.
     */
    public AppDialog setCustomContentView(int resId)
    {
        mContentResId = resId;
        return this;
    }

    public AppDialog setCustomContentView(View view)
    {
        mContentView = view;
        return this;
    }

    /**
     * Returns null until a view is set or onCreate has inflated mContentResId.
     */
    public View getCustomContentView()
    {
        return mContentView;
    }

    public AppDialog setCustomTitleView(int resId)
    {
        mTitleResId = resId;
        return this;
    }

    /**
     * Null until onCreate inflates the layout given to setCustomTitleView.
     */
    public View getCustomTitleView()
    {
        return mTitleView;
    }

    public static AppDialog createAppDialog(Context context)
    {
        return new AppDialog(context);
    }

    public static AppDialog createAppDialog(Context context, int layout)
    {
        return new AppDialog(context, R.style.Dialog, layout);
    }

    /**
     * Uses R.style.Dialog with the default dialog_common layout and a white background.
     */
    public AppDialog(Context context)
    {
        super(context, R.style.Dialog);
        mBgColor = getContext().getResources().getColor(R.color.white);
    }

    public AppDialog(Context context, int theme, int layout)
    {
        super(context, theme);
        this.mLayout = layout;
        mBgColor = getContext().getResources().getColor(R.color.white);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // When any button listener exists, the back key is consumed, so the dialog closes only
        // through its buttons; other keys go on to Dialog.
        if ((mPositiveListener != null || mNegativeListener != null) && keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle arg0)
    {
        super.onCreate(arg0);

        setContentView(mLayout);
        View mContainerView = findViewById(R.id.app_dialog);

        // set the background color;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(mBgColor);
        gradientDrawable.setCornerRadius(getContext().getResources().getDimension(R.dimen.app_dialog_radius));
        mContainerView.setBackgroundDrawable(gradientDrawable);

        // getComponent creates any holder that no add method touched, so all four holders have
        // views after these lookups and updateUi can loop over them.
        mCaption = getComponent(mCaption);
        mCaption.mView = (TextView) findViewById(R.id.dialog_caption);

        mMessage = getComponent(mMessage);
        mMessage.mView = (TextView) findViewById(R.id.dialog_message);

        mPositive = getComponent(mPositive);
        mPositive.mView = (TextView) findViewById(R.id.dialog_btn_positive);
        mPositive.mView.setOnClickListener(this);

        mNegative = getComponent(mNegative);
        mNegative.mView = (TextView) findViewById(R.id.dialog_btn_negative);
        mNegative.mView.setOnClickListener(this);

        mContentContainer = (LinearLayout) findViewById(R.id.ll_content_container);

        mTopPanel = (LinearLayout) findViewById(R.id.ll_topPanel);

        // Buttons count as present when either text is non-null. An empty string still counts
        // here, although that button itself is hidden below by TextUtils.isEmpty. setCancelable
        // then allows cancelling only when neither button has text.
        boolean hasBtn = true;
        if (mPositive.mText == null && mNegative.mText == null)
        {
            hasBtn = false;
        }
        int visible = hasBtn ? View.VISIBLE : View.GONE;
        View dialog_btn_layout = findViewById(R.id.dialog_btn_layout);
        // The button bar and the line_2 divider are shown or hidden together.
        dialog_btn_layout.setVisibility(visible);
        View line_2 = findViewById(R.id.line_2);
        line_2.setVisibility(visible);

        // 没有按钮时才允许取消
        setCancelable(!hasBtn);

        mNegative.mView.setVisibility(TextUtils.isEmpty(mNegative.mText) ? View.GONE : View.VISIBLE);
        mPositive.mView.setVisibility(TextUtils.isEmpty(mPositive.mText) ? View.GONE : View.VISIBLE);
        mCaption.mView.setVisibility(TextUtils.isEmpty(mCaption.mText) ? View.GONE : View.VISIBLE);

        // updateUi runs before the custom views are added, so the message and caption get their
        // text and gravity even when they end up hidden.
        updateUi();

        // A custom content view takes the message's place: the message view is hidden and the
        // custom view is appended to ll_content_container.
        if (mContentView != null)
        {
            mMessage = getComponent(mMessage);
            mMessage.mView.setVisibility(View.GONE);

            mContentContainer.addView(mContentView);
        }

        if (mContentResId != EMPTY_RESOURCE_ID)
        {
            mMessage = getComponent(mMessage);
            mMessage.mView.setVisibility(View.GONE);

            mContentView = LayoutInflater.from(getContext()).inflate(mContentResId, null, false);
            mContentContainer.addView(mContentView);
        }

        // A custom title layout hides the caption and is appended to ll_topPanel.
        if (mTitleResId != EMPTY_RESOURCE_ID)
        {
            mCaption = getComponent(mCaption);
            mCaption.mView.setVisibility(View.GONE);

            mTitleView = LayoutInflater.from(getContext()).inflate(mTitleResId, null, false);
            mTopPanel.addView(mTitleView);
        }
    }

    /**
     * When false, the positive button runs its listener but leaves the dialog open, so that
     * listener has to dismiss the dialog itself.
     */
    protected boolean isAutoCloseByPositiveBtn = true;

    public void setAutoCloseByPositiveBtn(boolean isAutoCloseByPositiveBtn)
    {
        this.isAutoCloseByPositiveBtn = isAutoCloseByPositiveBtn;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.dialog_btn_positive:
                if (mPositiveListener != null)
                {
                    mPositiveListener.onDialogClick(this);
                }
                break;
            case R.id.dialog_btn_negative:
                if (mNegativeListener != null)
                {
                    mNegativeListener.onDialogClick(this);
                }
                break;
        }

        // After the listener runs, the dialog closes unless the click was on the positive button
        // and auto-close is off. The isShowing check skips dismiss when the listener has already
        // closed it.
        if (isShowing())
        {
            if (v.getId() != R.id.dialog_btn_positive || this.isAutoCloseByPositiveBtn)
            {
                dismiss();
            }
        }
    }

    protected void updateUi()
    {
        // All four holders have views by now, because onCreate binds them before calling updateUi.
        Component[] btns = {mCaption, mMessage, mPositive, mNegative};

        for (Component btn : btns)
        {
            btn.mView.setText(btn.mText);
            btn.mView.setGravity(btn.mGravity);
        }

        mWinWidth = setAttributes();

        initButtons(mWinWidth);
    }

    protected int setAttributes()
    {
        Window window = getWindow();
        if (window == null)
        {
            return 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        d.getMetrics(displayMetrics);

        android.view.WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        // The window takes 80% of the screen width in pixels; for example, a 1080 px screen gives
        // 864.
        lp.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(lp);

        return lp.width;
    }

    protected void initButtons(int winWidth)
    {
        // Skips button sizing when setAttributes found no window and returned 0.
        if (winWidth <= 0)
        {
            return;
        }

        // Each button gets two fifths of the window width: an 864 px window gives 1728 / 5 = 345
        // px, with the fraction truncated.
        int btnWidth = winWidth * 2 / 5;

        mPositive = getComponent(mPositive);
        mPositive.mView.setWidth(btnWidth);

        mNegative = getComponent(mNegative);
        mNegative.mView.setWidth(btnWidth);
    }

    /**
     * Creates a holder on first use so later writes never hit null; an existing holder is returned
     * unchanged.
     */
    protected Component getComponent(Component component)
    {
        if (component == null)
        {
            component = new Component();
        }
        return component;
    }

    /**
     * Pairs a TextView with the text and gravity stored before that view exists; gravity defaults
     * to CENTER.
     */
    class Component
    {

        public TextView mView         = null;
        public CharSequence mText     = null;
        public int mGravity = Gravity.CENTER;

        public void setColor(int color)
        {
            if (mView != null)
            {
                this.mView.setTextColor(color);
            }
        }
    }

    /**
     * Callback for the two buttons. It receives the dialog so the handler can read it or close it.
     */
    public interface OnClickListener
    {
        public void onDialogClick(AppDialog dialog);
    }
}
