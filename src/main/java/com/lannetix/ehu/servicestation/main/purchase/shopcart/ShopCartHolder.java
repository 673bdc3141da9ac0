/*
 * Drives a shopping-cart bar and its popup for one supplier. It reads views through a
 * ShopCartContent host and, from a ShopCartCache, shows the item count, total price, delivery fee
 * and checkout text, then opens the order confirmation screen. The constructor finds the views,
 * binds the cache (creating the ShopCartPop once), sets click handlers and registers on the
 * cache's event bus. After that, onShopCartRefresh redraws on each ShopCartRefreshing event until
 * unRegister is called. The popup calls back show, dismiss and confirm. Confirming inside the
 * popup only sets a flag, and navigation waits until the dismiss fade has finished.
 * bindBezierAnima flies a temporary circle image from a tapped view to the cart icon.
 */
package com.lannetix.ehu.servicestation.main.purchase.shopcart;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannetix.ehu.library.utils.MoneyTextUtil;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.views.BadgeView;
import com.lannetix.ehu.library.views.CircleImageView;
import com.lannetix.ehu.library.views.bezier.BezierAnimation;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.entry.event.ShopCartRefreshing;
import com.lannetix.ehu.servicestation.entry.purchase.ShopCartCache;
import com.lannetix.ehu.servicestation.entry.purchase.StoreMerchant;
import com.lannetix.ehu.servicestation.main.activity.purchase.OrderConfirmActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartHolder implements ShopCartPop.onPopViewChangeListener {

    /**
     * Side of the flying circle in pixels; it is halved when centring the circle on the start and
     * end views.
     */
    private static final int DIAMETER = ScreenUtils.dpToPx(35);

    /**
     * 购物车蒙版内容
     */
    private RelativeLayout shopCartContent;
    /**
     * 蒙版
     */
    private View cover;
    /**
     * 购物车内容,包括总价,gif动画logo，凑单江西金额
     */
    private LinearLayout priceLay;
    /**
     * 配送费
     */
    private TextView shipRates, shipRatesSmall;
    /**
     * 总价文字
     */
    private TextView totalPriceText;
    /**
     * 去结算文字
     */
    private TextView confirm;
    /**
     * logo下的横线
     */
    private View bottomDivide;
    /**
     * 购物车icon
     */
    private ImageView shopCart;
    /**
     * 购物车小红点
     */
    private BadgeView shopMark;
    /**
     * 购物车logo布局
     */
    private View shopCartFrame;

    private ShopCartContent content;
    private StoreMerchant storeMerchant;//当前购物车对象所属的供应商
    private ShopCartCache shopCartCache;
    private ShopCartPop shopCartPop;

    /**
     * Order matters: views must be found before setShopCartCache draws into them, and click
     * handlers and bus registration come after the first draw.
     */
    public ShopCartHolder(ShopCartContent content, ShopCartCache shopCartCache) {
        this.content = content;
        assignViews();
        setShopCartCache(shopCartCache);
        initAction();
        ShopCartCache.getEventBus().register(this);
    }

    /**
     * Can be called again to switch supplier. The existing popup is reused with the new cache, and
     * the texts are redrawn. The merchant is taken from the cache here, but refreshStoreMerchant
     * can replace it separately later.
     */
    public void setShopCartCache(ShopCartCache shopCartCache) {
        this.shopCartCache = shopCartCache;
        storeMerchant = shopCartCache.getStoreMerchant();
        if (shopCartPop == null) {
            shopCartPop = new ShopCartPop(content, shopCartCache);
            shopCartPop.setListener(this);
        } else
            shopCartPop.setShopCartCache(shopCartCache);
        initViews();
    }

    //点击确认是否需要执行
    private boolean requestConfirm = false;

    private void assignViews() {
        shopCartContent = (RelativeLayout) content.findView(R.id.shop_cart_content);
        cover = content.findView(R.id.cover);
        priceLay = (LinearLayout) content.findView(R.id.price_lay);
        shipRates = (TextView) content.findView(R.id.ship_rates);
        totalPriceText = (TextView) content.findView(R.id.total_price);
        shipRatesSmall = (TextView) content.findView(R.id.ship_rates_small);
        confirm = (TextView) content.findView(R.id.confirm);
        bottomDivide = content.findView(R.id.bottom_divide);
        shopCart = (ImageView) content.findView(R.id.shop_cart);
        shopCartFrame = content.findView(R.id.shop_cart_frame);

        // A parent holding only the icon gets a new badge. Otherwise the parent's second child is
        // taken as the existing badge, so a second holder on the same layout reuses it.
        if (shopCart != null && shopCart.getParent() instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) shopCart.getParent();
            if (vp.getChildCount() == 1) {
                shopMark = new BadgeView(content.getContext(), shopCart);
                shopMark.setBadgePosition(BadgeView.POSITION_TOP_RIGHT);
                shopMark.setTextSize(8);
                shopMark.setBadgeMargin(0);
                // Elevation exists only from API 21.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    shopMark.setElevation(ScreenUtils.dpToPx(2));
                }
            } else {
                shopMark = (BadgeView) vp.getChildAt(1);
            }
        }
    }

    private void initViews() {
        confirm.setText(getConfirmText());
        refreshPriceLay();
        refreshShopIcon();
    }

    private void initAction() {
        shopCartFrame.setOnClickListener(clickListener);
        confirm.setOnClickListener(clickListener);
    }

    /**
     * The badge shows the number of entries in the cart list. An empty list deselects the icon and
     * hides the badge.
     */
    private void refreshShopIcon() {
        shopMark.setText(String.valueOf(shopCartCache.getList().size()));
        if (shopCartCache.getList().size() == 0) {
            shopCart.setSelected(false);
            shopMark.hide();
        } else {
            shopCart.setSelected(true);
            shopMark.show();
        }
    }

    /**
     * Three states. An empty cart shows only the delivery-fee line. A total below the
     * free-delivery threshold, or any total when the threshold is 0, shows the total plus a small
     * fee line. Otherwise only the total is shown. Example: with a threshold of 50, a total of 30
     * shows the total and the fee, while a total of 60 shows the total alone.
     */
    private void refreshPriceLay() {
        double totalPrice = shopCartCache.getTotalPrice();
        if (shopCartCache.getList().isEmpty()) {
            String label = content.getContext().getString(R.string.also_need_shipping_fee) + "\uFFE5"
                    + MoneyTextUtil.getText(storeMerchant.getSmiDistribution(), 2);
            shipRates.setText(label);
            shipRates.setVisibility(View.VISIBLE);
            totalPriceText.setVisibility(View.GONE);
            shipRatesSmall.setVisibility(View.GONE);
        } else if (storeMerchant.getSmiWithFree() == 0 || shopCartCache.getTotalPrice() < storeMerchant.getSmiWithFree()) {//未达到免配送费金额，则收取配送费
            shipRates.setVisibility(View.GONE);
            totalPriceText.setVisibility(View.VISIBLE);
            MoneyTextUtil.setText(totalPrice, totalPriceText);
            String label = content.getContext().getString(R.string.also_need_shipping_fee) + "\uFFE5"
                    + MoneyTextUtil.getText(storeMerchant.getSmiDistribution(), 2);
            shipRatesSmall.setVisibility(View.VISIBLE);
            shipRatesSmall.setText(label);
        } else {
            shipRates.setVisibility(View.GONE);
            shipRatesSmall.setVisibility(View.GONE);
            totalPriceText.setVisibility(View.VISIBLE);
            MoneyTextUtil.setText(totalPrice, totalPriceText);
        }
    }

    /**
     * First rounds the total to one decimal with Math.rint, so 19.96 becomes 20.0. Zero shows the
     * minimum order amount. A total below the minimum shows the shortfall (minimum 30 and total
     * 20.0 gives 10.00). Otherwise it shows the settle text. As a side effect, it also sets
     * confirm's selected state.
     */
    public String getConfirmText() {
        StringBuilder sb = new StringBuilder();
        double totalPrice = shopCartCache.getTotalPrice();
        totalPrice = Math.rint(totalPrice * 10) / 10;
        if (totalPrice == 0) {
            sb.append('\uFFE5');
            sb.append(MoneyTextUtil.getText(storeMerchant.getSmiSendUp(), 2));
            sb.append(content.getContext().getString(R.string.start_send_up));
            confirm.setSelected(false);
        } else if (totalPrice < storeMerchant.getSmiSendUp()) {
            sb.append(content.getContext().getString(R.string.has_short));
            sb.append('\uFFE5');
            sb.append(MoneyTextUtil.getText(storeMerchant.getSmiSendUp() - totalPrice, 2));
            confirm.setSelected(false);
        } else {
            sb.append(content.getContext().getString(R.string.to_settle_accounts));
            confirm.setSelected(true);
        }
        return sb.toString();
    }

    /**
     * Replaces the merchant rules (minimum, fee, threshold) and redraws through the same path as
     * the bus event; the handler never reads its argument, so null is passed.
     */
    public void refreshStoreMerchant(StoreMerchant storeMerchant) {
        this.storeMerchant = storeMerchant;
        onShopCartRefresh(null);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.shop_cart_frame:
                    // The popup opens only when the cart has entries.
                    if (!shopCartCache.getList().isEmpty())
                        shopCartPop.show(shopCartContent);
                    break;
                case R.id.confirm:
                    // Uses the same one-decimal rounding as getConfirmText, so a tap proceeds
                    // exactly when the button shows the settle label.
                    if (shopCartCache.getList().isEmpty() || storeMerchant.getSmiSendUp() > Math.rint(shopCartCache.getTotalPrice() * 10) / 10)
                        return;
                    requestConfirm();
                    break;
            }
        }
    };

    /**
     * Runs on the main thread because it updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopCartRefresh(ShopCartRefreshing refresh) {
        confirm.setText(getConfirmText());
        refreshPriceLay();
        refreshShopIcon();
    }

    public void unRegister() {
        ShopCartCache.getEventBus().unregister(this);
    }

    /**
     * Status-bar height, subtracted from both y coordinates of the flight path.
     */
    private int contentTop;
    private int[] endLoc = new int[2];

    public void bindBezierAnima(final ImageView startView) {
        // The end point is measured once and cached; x equal to 0 marks it as not yet measured. It
        // centres the circle on the icon: an icon at x 900 that is 100 px wide, with a 105 px
        // circle, gives 900 + 50 - 52 = 898.
        if (endLoc[0] == 0) {
            contentTop = ScreenUtils.getStatusHeight();
            int[] locs = new int[2];
            shopCart.getLocationInWindow(locs);
            endLoc[0] = locs[0] + shopCart.getWidth() / 2 - DIAMETER / 2;
            endLoc[1] = locs[1] + shopCart.getHeight() / 2 - DIAMETER / 2 - contentTop;
        }

        int[] startLoc = new int[2];
        startView.getLocationInWindow(startLoc);
        // Centres the circle on the tapped view in the same window-minus-status-bar coordinates as
        // the end point.
        startLoc[0] = (int) (startLoc[0] + startView.getWidth() * 0.5 - DIAMETER * 0.5);
        startLoc[1] = (int) (startLoc[1] + startView.getHeight() * 0.5 - DIAMETER * 0.5) - contentTop;

        final CircleImageView animationView = new CircleImageView(content.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DIAMETER, DIAMETER);
        params.leftMargin = startLoc[0];
        params.topMargin = startLoc[1];

        try {
            shopCartContent.addView(animationView, 0, params);
        } catch (Exception ex) {//添加失败时先移除再重新添加
            shopCartContent.removeView(animationView);
            shopCartContent.addView(animationView, 0, params);
        }

        String url = (String) startView.getTag(R.id.action0);
        animationView.setImageResource(R.drawable.login_logo);
        BezierAnimation bezierAnima = new BezierAnimation(startLoc, endLoc);
        bezierAnima.setDuration(1000L);
        // Without fill-after, the circle does not stay on the cart icon at the end; onAnimationEnd
        // also removes it from the layout.
        bezierAnima.setFillAfter(false);
        animationView.startAnimation(bezierAnima);
        bezierAnima.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    animationView.setVisibility(View.GONE);
                    shopCartContent.removeView(animationView);
                } catch (Exception ex) {

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void showPop() {
        // Shows the popup 500 ms after posting; any exception thrown by show is swallowed.
        shopCartContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    shopCartPop.show(shopCartContent);
                } catch (Exception ex) {
                }
            }
        }, 500);
    }

    //显示购物车弹窗的动画
    @Override
    public void show() {
        // Hides the cart logo while the popup is open; the end of the dismiss animation restores
        // it.
        shopCartFrame.setVisibility(View.GONE);
        cover.setVisibility(View.VISIBLE);
        AlphaAnimation anima = new AlphaAnimation(0f, 1f);
        anima.setDuration(300);
        cover.startAnimation(anima);
    }

    //隐藏购物车弹窗的动画
    @Override
    public void dismiss() {
        // The hide animation is built on first use and reused afterwards.
        if (hideAnimation == null)
            initHideAnimation();
        cover.startAnimation(hideAnimation);
    }

    private AlphaAnimation hideAnimation;

    private void initHideAnimation() {
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(200);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility is restored only after the fade ends; then the host is told the cart
                // closed, and only after that does a pending confirm navigate.
                cover.setVisibility(View.GONE);
                shopCartFrame.setVisibility(View.VISIBLE);
                content.onShopCartDismiss();
                if (requestConfirm) {//如果点击过确认按钮就执行确认
                    requestConfirm = false;
                    requestConfirm();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private int getColor(int colorId) {
        return content.getContext().getResources().getColor(colorId);
    }

    @Override
    public void confirm() {
        // Only records the request, which the hide animation's end then carries out; this check
        // compares the unrounded total with the minimum.
        if (shopCartCache.getList().isEmpty() || storeMerchant.getSmiSendUp() > shopCartCache.getTotalPrice())
            return;
        requestConfirm = true;
    }

    /**
     * Passes the current merchant to OrderConfirmActivity under the extra key "store", which
     * requires StoreMerchant to be Serializable or Parcelable.
     */
    private void requestConfirm() {
        Intent intent = new Intent(content.getContext(), OrderConfirmActivity.class);
        intent.putExtra("store", storeMerchant);
        content.getContext().startActivity(intent);
    }
}
