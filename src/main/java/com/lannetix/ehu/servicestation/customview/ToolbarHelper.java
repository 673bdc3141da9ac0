/*
 * Wraps an inflated toolbar view and configures its left, center and right regions for an
 * activity. The constructor looks up the regions, the title and three text buttons into btns,
 * indexed by the BTN_TYPE constants with slot 0 for the title. It also looks up four image buttons
 * into mImageBtns, indexed by the BTN_TYPE_RIGHT_IMAGE constants. The setters show and label these
 * existing views or append custom views to a region, and return this so calls can be chained. All
 * ID lookups happen once in the constructor, so toolbarView must already contain every one of
 * these IDs.
 */
package com.lannetix.ehu.servicestation.customview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

public class ToolbarHelper {
    private static final String TAG = ToolbarHelper.class.getSimpleName();


    private static final int DEFAULT_STATUS_BAR_COLOR = R.color.white;

    // 左侧按钮
    public static final int BTN_TYPE_LEFT = 1;
    // 右侧按钮
    public static final int BTN_TYPE_RIGHT_1 = 2;
    /**
     * The BTN_TYPE values double as indexes into btns.
     */
    public static final int BTN_TYPE_RIGHT_2 = 3;
    public static final int BTN_TYPE_RIGHT_3 = 4;

    //资源图片按钮
    public static final int BTN_TYPE_RIGHT_IMAGE_1 = 0;
    /**
     * Image button types index mImageBtns directly, starting at 0.
     */
    public static final int BTN_TYPE_RIGHT_IMAGE_2 = 1;
    public static final int BTN_TYPE_RIGHT_IMAGE_3 = 2;
    public static final int BTN_TYPE_RIGHT_IMAGE_4 = 3;

    // 自定义容器
    public static final int CONTAINER_TYPE_LEFT = 1;
    /**
     * Container types only choose which custom-content field setCustomContent records.
     */
    public static final int CONTAINER_TYPE_CENTER = 2;
    public static final int CONTAINER_TYPE_RIGHT = 3;

    Activity act;
    View toolbarView;
    LinearLayout rightRegion;
    LinearLayout centerRegion;
    LinearLayout leftRegion;
    TextView leftBtn;
    TextView centerText;
    TextView rightLeftBtn;
    TextView rightCenterBtn;
    TextView rightRightBtn;

    /**
     * Each holds the last view added to its region by the custom-view setters.
     */
    View leftCustomContent;
    View centerCustomContent;
    View rightCustomContent;


    /**
     * Slot 0 holds the center title, so button types 1 to 4 map to the left button and the three
     * right buttons.
     */
    public TextView[] btns = new TextView[5];
    ImageView[] mImageBtns = new ImageView[4];


    public ToolbarHelper(Activity act, View toolbarView) {
        this.act = act;
        this.toolbarView = toolbarView;

        this.leftRegion = (LinearLayout) this.toolbarView.findViewById(R.id.left_region);
        this.centerRegion = (LinearLayout) toolbarView.findViewById(R.id.center_region);
        this.rightRegion = (LinearLayout) toolbarView.findViewById(R.id.right_region);

        this.leftBtn = (TextView) toolbarView.findViewById(R.id.left_btn);
        this.centerText = (TextView) toolbarView.findViewById(R.id.center_text);
        this.rightLeftBtn = (TextView) toolbarView.findViewById(R.id.right_btn_1);
        this.rightCenterBtn = (TextView) toolbarView.findViewById(R.id.right_btn_2);
        this.rightRightBtn = (TextView) toolbarView.findViewById(R.id.right_btn_3);

        this.btns[0] = centerText;
        this.btns[1] = leftBtn;
        this.btns[2] = rightLeftBtn;
        this.btns[3] = rightCenterBtn;
        this.btns[4] = rightRightBtn;

        this.mImageBtns[0] = (ImageView) toolbarView.findViewById(R.id.iv_btn_1);
        this.mImageBtns[1] = (ImageView) toolbarView.findViewById(R.id.iv_btn_2);
        this.mImageBtns[2] = (ImageView) toolbarView.findViewById(R.id.iv_btn_3);
        this.mImageBtns[3] = (ImageView) toolbarView.findViewById(R.id.iv_btn_4);
    }

    public static ToolbarHelper build(Activity act, View toolbarView) {
        return new ToolbarHelper(act, toolbarView);
    }

    /**
     * Resolves the string resource through the button's resources, then applies the same styling
     * as the String overload.
     */
    private void setTextBtn(TextView btn, int btnTextRes, View.OnClickListener btnOnClick) {
        setTextBtn(btn, btn.getResources().getString(btnTextRes), btnOnClick);

    }

    /**
     * A clickable button gets the listener and the bg_toolbar_btn background. Without a listener,
     * the c_343434 color is replaced by black_16, and any earlier listener or background is left
     * in place.
     */
    private void setTextBtn(TextView btn, String btnText, View.OnClickListener btnOnClick) {
        btn.setVisibility(View.VISIBLE);
        btn.setTextColor(btn.getResources().getColor(R.color.c_343434));
        btn.setText(btnText);

        if (btnOnClick != null) {
            btn.setOnClickListener(btnOnClick);
            btn.setBackgroundDrawable(btn.getResources().getDrawable(R.drawable.bg_toolbar_btn));
        } else {
            btn.setTextColor(btn.getContext().getResources()
                    .getColor(R.color.black_16));
        }
    }

    // 下标0为中间标题，不作为按钮
    private boolean isValidateBtn(int btnType) {
        // Accepts 1 to 4. Type 0 is the title, and 5 or more would run past the array.
        if (btnType <= 0 || btnType >= btns.length) {
            return false;
        }
        return true;
    }


    public ToolbarHelper setBtnEnable(int BtnType, boolean enable) {
        if (isValidateBtn(BtnType)) {
            btns[BtnType].setEnabled(enable);
        }
        return this;
    }

    public ToolbarHelper setTextBtn(int BtnType, int btnTextRes, View.OnClickListener btnOnClick) {
        if (isValidateBtn(BtnType)) {
            setTextBtn(btns[BtnType], btnTextRes, btnOnClick);
        }
        return this;
    }

    public ToolbarHelper setTextBtn(int BtnType, String btnText, View.OnClickListener btnOnClick) {
        if (isValidateBtn(BtnType)) {
            setTextBtn(btns[BtnType], btnText, btnOnClick);
        }
        return this;
    }

    public TextView findTextBtn(int BtnType) {
        if (isValidateBtn(BtnType)) {
            return btns[BtnType];
        }
        return null;
    }

    /**
     * The width in dp gets 37 extra dp before conversion, so a width of 20 becomes 57 dp; height
     * is not read. The three-argument overload then sets the icon.
     */
    public ToolbarHelper setImageButton(int BtnType, int iconRes,int width,int height,
                                        View.OnClickListener btnOnClick) {
        // Types past the last image button are ignored, and nothing changes.
        if (BtnType >= mImageBtns.length) {
            return this;
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mImageBtns[BtnType].getLayoutParams();
        lp.width = ViewUtils.dipToPx(mImageBtns[BtnType].getContext(),width + 37);
        return setImageButton(BtnType,iconRes,btnOnClick);
    }

    public ToolbarHelper setImageButton(int BtnType, int iconRes,
                                        View.OnClickListener btnOnClick) {
        if (BtnType >= mImageBtns.length) {
            return this;
        }

        // The listener is set even when it is null, replacing an earlier one; the background is
        // applied only for a non-null listener.
        mImageBtns[BtnType].setImageResource(iconRes);
        mImageBtns[BtnType].setVisibility(View.VISIBLE);
        mImageBtns[BtnType].setOnClickListener(btnOnClick);
        if (btnOnClick != null) {
            mImageBtns[BtnType].setBackgroundDrawable(mImageBtns[BtnType].getResources().getDrawable(R.drawable.bg_toolbar_btn));
        }
        return this;
    }

    public ImageView getImageButton(int BtnType) {
        if (BtnType >= mImageBtns.length) {
            return null;
        }
        return mImageBtns[BtnType];
    }

    /**
     * The title goes through setTextBtn with no listener, so it is shown in black_16 and not made
     * clickable.
     */
    public ToolbarHelper setTitle(int btnTextRes) {
        setTextBtn(centerText, btnTextRes, null);
        return this;
    }

    public ToolbarHelper setTitle(String title) {
        setTextBtn(centerText, title, null);
        return this;
    }

    /**
     * Same lookup as getImageButton, returning null for an index past the array.
     */
    public ImageView getRightImageButton(int btnIndex) {
        if (btnIndex < mImageBtns.length) {
            return mImageBtns[btnIndex];
        }
        return null;
    }

    /**
     * content is either a View, which is added as is, or a value whose toString parses as a layout
     * ID, such as an Integer resource. A value whose text is not an int makes parseInt throw
     * NumberFormatException.
     */
    private void setCustomContent(int containerType, LinearLayout container, Object content) {
        if (content instanceof View) {
            container.addView((View) content);
        } else {
            int layoutId = Integer.parseInt(content.toString());
            container.addView(LayoutInflater
                    .from(act).inflate(layoutId, container, false));
        }
        // Records the child just added, which is the region's last child in both branches.
        View child = container.getChildAt(container.getChildCount() - 1);
        if (containerType == CONTAINER_TYPE_LEFT) {
            this.leftCustomContent = child;
        } else if (containerType == CONTAINER_TYPE_CENTER) {
            this.centerCustomContent = child;
        } else if (containerType == CONTAINER_TYPE_RIGHT) {
            this.rightCustomContent = child;
        }
    }

    /**
     * 自定义左侧的布局
     *
     * @param content 自定义的 View 或 layout 资源ID
     * @param leftRegionOnclick 左侧区域的点击事件，可为 null
     * @return this(ToolbarHelper)
     */
    public ToolbarHelper setLeftCustomeView(Object content, View.OnClickListener leftRegionOnclick) {
        // Content is appended after what the left region already holds; the listener and
        // background go on the whole region.
        setCustomContent(CONTAINER_TYPE_LEFT, leftRegion, content);
        if (leftRegionOnclick != null) {
            leftRegion.setOnClickListener(leftRegionOnclick);
            leftRegion.setBackgroundDrawable(rightRegion
                    .getResources().getDrawable(R.drawable.bg_toolbar_btn));
        }
        return this;
    }

    public ToolbarHelper setCenterCustomView(Object content) {
        setCustomContent(CONTAINER_TYPE_CENTER, centerRegion, content);
        return this;

    }

    public ToolbarHelper setRightCustomView(Object content, View.OnClickListener rightRegionOnclick) {
        setCustomContent(CONTAINER_TYPE_RIGHT, rightRegion, content);
        if (rightRegionOnclick != null) {
            rightRegion.setOnClickListener(rightRegionOnclick);
            rightRegion.setBackgroundDrawable(rightRegion
                    .getResources().getDrawable(R.drawable.bg_toolbar_btn));
        }
        return this;

    }

    /**
     * Anchors the center region between the left and right regions. Its layout params must
     * therefore be RelativeLayout params within a parent holding left_region and right_region. The
     * rules are added again on each call.
     */
    public LinearLayout getCenterRegion() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) centerRegion
                .getLayoutParams();

        lp.addRule(RelativeLayout.RIGHT_OF, R.id.left_region);
        lp.addRule(RelativeLayout.LEFT_OF, R.id.right_region);

        centerRegion.setLayoutParams(lp);

        return centerRegion;
    }

    // 空实现，不修改状态栏颜色
    public ToolbarHelper setStatusBarColor(int color) {
        return this;
    }
}
