/*
 * Coordinates the category and sort drop-downs, which share one overlay layout that fades in and
 * out over 300 ms. The child menus call hideGoodsMenuLay to open or close the overlay, and a close
 * with the refresh flag asks the context to reload goods. menuItemCanBeClick is false only while
 * the fade-out runs: child menus read it to ignore picks, back presses pass through to the
 * activity, and a new open cuts the fade short. The activity forwards touches and back presses
 * here, so a tap above the divider or the back key closes an open overlay.
 */
package com.lannetix.ehu.servicestation.main.purchase.supplier;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.purchase.StoreGoodsMenuBean;
import com.lannetix.ehu.servicestation.entry.purchase.StoreSortBean;

import java.util.ArrayList;
import java.util.List;

public class StoreMenuModle {
    private Animation hideAnimation;



    private TypeMenus typeMenus;
    private SortMenus sortMenus;
    private StoreCotext context;
    protected FrameLayout menusLay;
    private boolean menuItemCanBeClick = true;
    private View divide;

    public StoreMenuModle(StoreCotext context) {
        this.context = context;
        init();
    }

    private void init() {
        typeMenus = new TypeMenus(context,this);
        sortMenus = new SortMenus(context, this);
        initViews();
        menusLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeMenus.secondGridview.setVisibility(View.GONE);
                // A tap on the overlay backdrop hides both lists, and the type menu's isValue
                // decides whether the close reloads goods.
                sortMenus.sortLay.setVisibility(View.GONE);
                typeMenus.hideGoodsMenuLay(true, typeMenus.isValue());
            }
        });
    }

    private void initViews() {
        menusLay = (FrameLayout) context.findView(R.id.condition_content_lay);
        divide = context.findView(R.id.divide);
    }


    protected void hideGoodsMenuLay(boolean hide, boolean refreshGoods) {
        if (hide) {
            if (hideAnimation == null) initHideAnimation();
            // A fade-out starts only when the overlay is visible and none is running, so repeated
            // hides do not restart it.
            if (menusLay.isShown() && menuItemCanBeClick) {
                menuItemCanBeClick = false;
                menusLay.startAnimation(hideAnimation);
            }
            // The reload runs whether or not a fade-out was started.
            if (refreshGoods == true) context.refresh();
        } else {
            if (!menuItemCanBeClick) {
                // A running hide is cut short so the overlay can fade in again.
                menusLay.clearAnimation();
                menusLay.setVisibility(View.GONE);
                menuItemCanBeClick = true;
            }
            // After a cut-short hide the overlay is GONE, so this branch fades it in again.
            if (!menusLay.isShown()) {
                menusLay.setVisibility(View.VISIBLE);
                AlphaAnimation showAnimation = new AlphaAnimation(0, 1);
                showAnimation.setDuration(300);
                menusLay.startAnimation(showAnimation);
            }
        }
    }


    protected boolean isMenuShown() {
        return menusLay.isShown();
    }

    protected boolean isMenuItemCanBeClick() {
        return menuItemCanBeClick;
    }

    protected void setChlidViewGone(Object exceptChild) {
        // Hides every child menu except the one given; null hides both.
        if (exceptChild==null||!(exceptChild instanceof TypeMenus)) {
            typeMenus.allTypeText.setSelected(false);
            typeMenus.secondGridview.setVisibility(View.GONE);
        }
        if (exceptChild==null||!(exceptChild instanceof SortMenus)) {
            sortMenus.sortText.setSelected(false);
            sortMenus.sortLay.setVisibility(View.GONE);
        }
    }

    private void initHideAnimation() {
        hideAnimation = new AlphaAnimation(1, 0);
        hideAnimation.setDuration(300);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A hide cut short by a show has already reset the flag, so the overlay stays.
                if (menuItemCanBeClick) return;
                menusLay.setVisibility(View.GONE);
                menuItemCanBeClick = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /********************
     * interface
     ****************************************/
    protected void setGoodsMenus(List<StoreGoodsMenuBean> dates) {
        typeMenus.setGoodsMenus(dates);
    }

    protected void setSortDates(List<StoreSortBean> dates) {
        // The cast needs an ArrayList; any other List throws ClassCastException.
        sortMenus.setData((ArrayList<StoreSortBean>) dates);
    }


    protected int getFmid() {
        return typeMenus.getFmid();
    }

    protected int getSmid() {
        return typeMenus.getSmid();
    }

    protected int getSortId() {
        return sortMenus.sortId;
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(menusLay!=null&&menusLay.isShown()&&ev.getAction() == MotionEvent.ACTION_DOWN){
            int[] locat={0,0};
            divide.getLocationInWindow(locat);
            // Only a touch-down above the divider's window y closes the menus and is consumed;
            // touches below reach the lists.
            if(ev.getY()<locat[1]) {hideGoodsMenuLay(true,false);return true;}
        }
        return false;
    }

    public boolean onBackPressed() {
       // Returns false when it starts a close, so the activity keeps the back press; during a
       // running fade-out or with the overlay hidden, the activity handles it.
       if(menuItemCanBeClick&&menusLay.isShown()){
           hideGoodsMenuLay(true,false);
           return false;
       }else return true;
    }


}
