/*
 * Drawer view that scrolls horizontally between a menu and a content pane inside its single
 * LinearLayout child. On first measure it sizes the menu to the screen width minus a right
 * padding, and the content to the full screen width. After each changed layout it scrolls so the
 * menu is hidden. A finger release, openMenu, closeMenu or toggle all drive one shared
 * ObjectAnimator on the scrollToX property, whose setter scrolls the view, and onScrollChanged
 * then scales, fades and shifts both panes from the scroll position. The animator listener keeps
 * isAnimation and isOpen in step, and the open and close methods do nothing while an animation
 * runs.
 */
package com.lannetix.ehu.library.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.servicestation.R;

/**
 * 唯一子View应为LinearLayout：第一个子View为菜单，第二个子View为内容
 */
public class SlidingMenu extends HorizontalScrollView
{
    private int    mScreenWidth = ScreenUtils.getScreenWidth();
    private int    mMenuWidth;
    /**
     * Content-left threshold in pixels, 55% of the screen width: on a 1080px screen it is 594, and
     * a release with the content further right than that opens the menu.
     */
    private int    mHideMenuWidth;
    private int    mMenuRightPadding;
    /**
     * Reused buffer for getLocationOnScreen, so a release does not allocate.
     */
    private final int[] locations = new int[2];
    private ViewGroup mMenu;
    private ViewGroup mContent;
    private              boolean once;
    public               boolean isOpen;
    private              boolean isAnimation;
    private ObjectAnimator scrollAnimator;
    /**
     * Last value set by the animator: 0 means the menu is fully shown and mMenuWidth means it is
     * hidden.
     */
    private int      scrollToX;
    private static final float MENU_CLOSE_SCALE        = 0.55f;
    private static final float MENU_LOWEST_ALPHA       = 0.2f;    //最小透明度
    private static final float MENU_TRANSLATIONX_SCALE = 0.35f;
    private static final int   DEFAULT_ANIM_MOVE_TIME  = 300;
    public static final  float ZOOM_OUT_SCALE          = 0.75f;   //范围从1-0.75

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Sizes are only written until the first changed layout sets once, so later measure passes
        // keep these widths.
        if (!once)
        {
            LinearLayout container = (LinearLayout) getChildAt(0);
            mMenu = (ViewGroup) container.getChildAt(0);
            mContent = (ViewGroup) container.getChildAt(1);
            // Example: a 1080px screen with a 108px padding gives a 972px menu, so 108px of
            // content stays visible while the menu is open.
            mMenuWidth = mScreenWidth - mMenuRightPadding;
            mHideMenuWidth = (int) (mScreenWidth * MENU_CLOSE_SCALE);  //内容左边超过屏宽55%时打开菜单，否则关闭
            mMenu.getLayoutParams().width = mMenuWidth;
            mContent.getLayoutParams().width = mScreenWidth;
            mMenu.requestLayout();
            mContent.requestLayout();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // Scrolling by the menu width puts the content flush with the left edge; this also resets
        // isOpen, and it runs on every changed layout.
        if (changed)
        {
            //隐藏menu
            this.scrollTo(mMenuWidth, 0);
            isOpen = false;
            once = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // Returning true without calling super on release keeps HorizontalScrollView's own release
        // handling from running alongside the snap animation.
        if (ev.getAction() == MotionEvent.ACTION_UP)
        {
            // The animation methods treat this screen x as mMenuWidth minus the current scroll
            // offset and derive their start scroll from it.
            mContent.getLocationOnScreen(locations);
            if (locations[0] > mHideMenuWidth)
            {
                // 打开菜单
                animOpenMenu(locations[0]);
            } else
            {
                // 关闭菜单
                animCloseMenu(locations[0]);
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public SlidingMenu(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.SlidingMenu, defStyleAttr, 0);
        try
        {
            // A nonzero ratio overrides the pixel size. That size falls back to 10dp.
            float ratio = mTypedArray.getFloat(R.styleable.SlidingMenu_sm_width_ratio, 0.f);
            if (ratio != 0.f)
            {
                mMenuRightPadding = (int) (ratio * mScreenWidth);
            } else
            {
                mMenuRightPadding = mTypedArray.getDimensionPixelSize(R.styleable.SlidingMenu_sm_right_padding,
                        ScreenUtils.dpToPx(10));
            }
        } finally
        {
            mTypedArray.recycle();
        }
        // mMenuWidth is still 0 at this point; each method that starts the animator sets its
        // values first.
        initScrollAnimas();
    }

    public SlidingMenu(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SlidingMenu(Context context)
    {
        this(context, null, 0);
    }


    /**
     * 打开菜单
     */
    public void openMenu()
    {
        // Runs the full 300ms from hidden (mMenuWidth) to shown (0).
        if (isOpen || isAnimation)
        {
            return;
        }
        scrollAnimator.setDuration(DEFAULT_ANIM_MOVE_TIME);
        scrollAnimator.setIntValues(mMenuWidth, 0);
        scrollAnimator.start();
    }


    public void closeMenu()
    {
        if (isOpen && !isAnimation)
        {
            scrollAnimator.setDuration(DEFAULT_ANIM_MOVE_TIME);
            scrollAnimator.setIntValues(0, mMenuWidth);
            scrollAnimator.start();

        }
    }

    /**
     * 打开Menu
     */
    public void animOpenMenu(int contentLeft)
    {
        if (isAnimation)
        {
            return;
        }
        final int baseX = mHideMenuWidth, maxX = mMenuWidth;
        // Duration shrinks with the distance already covered: with a 972px menu and a 594px
        // threshold, a release at contentLeft 783 gives progress 0.5 and 150ms, scrolling from 189
        // to 0.
        float factorX = 1 / ((float) (maxX - baseX));
        float progress = (contentLeft - baseX) * factorX;
        int time = (int) ((1 - progress) * DEFAULT_ANIM_MOVE_TIME);
        scrollAnimator.setDuration(time);
        scrollAnimator.setIntValues(mMenuWidth - contentLeft, 0);
        scrollAnimator.start();
    }

    /**
     * 关闭Menu
     */
    public void animCloseMenu(int contentLeft)
    {
        if (isAnimation)
        {
            return;
        }
        // Duration is proportional to how far the content sits from the left: with a 594px
        // threshold, contentLeft 297 gives 150ms, scrolling from mMenuWidth minus 297 back to
        // mMenuWidth.
        float factorX = 1 / (float) mHideMenuWidth;
        int time = (int) (contentLeft * factorX * DEFAULT_ANIM_MOVE_TIME);
        scrollAnimator.setDuration(time);
        int fromX = mMenuWidth - contentLeft;
        scrollAnimator.setIntValues(fromX, mMenuWidth);
        scrollAnimator.start();
    }

    public void toggle()
    {
        if (isOpen)
        {
            closeMenu();
        } else
        {
            openMenu();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        // scale is 0 when the menu is fully open and 1 when it is closed.
        float scale = l * 1.0f / mMenuWidth;//1 - 0
        //menu
        float menuScale = 1 - (1 - ZOOM_OUT_SCALE) * scale;
        float menuAlpha = (1 - 0.8f * scale);
        float translationX = mMenuWidth * scale * 0.65f;
        mMenu.setScaleX(menuScale);
        mMenu.setScaleY(menuScale);
        mMenu.setAlpha(menuAlpha);
        mMenu.setTranslationX(translationX);
        //content
        float rightScale = ZOOM_OUT_SCALE + scale * (1 - ZOOM_OUT_SCALE);
        // A left-edge pivot keeps the content's left side where scrolling placed it while it
        // scales, centred vertically.
        mContent.setPivotX(0);
        mContent.setPivotY(mContent.getHeight() / 2);
        mContent.setScaleX(rightScale);
        mContent.setScaleY(rightScale);
    }

    private void initScrollAnimas()
    {
        // The property name must match setScrollToX and getScrollToX, which the animator calls on
        // each frame.
        scrollAnimator = ObjectAnimator.ofInt(this, "scrollToX", mMenuWidth, 0);
        scrollAnimator.setDuration(DEFAULT_ANIM_MOVE_TIME);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scrollAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                isAnimation = true;
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                isAnimation = false;
                // An end scroll below 5px counts as open, so ending at mMenuWidth leaves isOpen
                // false.
                isOpen = scrollToX < 5;
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {
            }
        });
    }

    public void setScrollToX(int scrollToX)
    {
        this.scrollToX = scrollToX;
        // scrollTo triggers onScrollChanged, which applies the menu and content transforms for
        // this frame.
        this.scrollTo(scrollToX, 0);
    }

    public int getScrollToX()
    {
        return scrollToX;
    }
}
