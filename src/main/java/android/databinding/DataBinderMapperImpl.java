/*
 * Resolves data-binding requests for the app's layouts by mapping between three keys: a layout
 * resource id, the tag string on a layout's root view, and a numeric binding property id.
 * getDataBinder takes a layout id and an inflated root view, checks that the view's tag is the
 * exact string for that layout, and returns a new binding built on the view. It throws if the tag
 * is missing or wrong. getLayoutId goes the other way, from tag string to layout id, and gives 0
 * for a null or unknown tag. convertBrIdToString looks up property names by index in a small
 * static array, and since the object keeps no state of its own, the calls can come in any order.
 */
package android.databinding;

import android.view.View;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.databinding.ActAddBargainActivityBinding;
import com.lannetix.ehu.servicestation.databinding.ActAddBargainFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ActAddFullCutBinding;
import com.lannetix.ehu.servicestation.databinding.ActAddFullDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ActAddGoodsBinding;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfPriceActivityBinding;
import com.lannetix.ehu.servicestation.databinding.ActAddNewDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ActAddSaleGiveActivityBinding;
import com.lannetix.ehu.servicestation.databinding.ActBargainFoodEditBinding;
import com.lannetix.ehu.servicestation.databinding.ActBargainPriceBinding;
import com.lannetix.ehu.servicestation.databinding.ActBargainPriceSettingBinding;
import com.lannetix.ehu.servicestation.databinding.ActCashierBinding;
import com.lannetix.ehu.servicestation.databinding.ActDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ActDiscountSettingBinding;
import com.lannetix.ehu.servicestation.databinding.ActExpressBinding;
import com.lannetix.ehu.servicestation.databinding.ActExpressWaitBinding;
import com.lannetix.ehu.servicestation.databinding.ActFullCutBinding;
import com.lannetix.ehu.servicestation.databinding.ActFullCutEditBinding;
import com.lannetix.ehu.servicestation.databinding.ActFullDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ActFullDiscountEditBinding;
import com.lannetix.ehu.servicestation.databinding.ActGrid3DaysaleBinding;
import com.lannetix.ehu.servicestation.databinding.ActHalfPriceBinding;
import com.lannetix.ehu.servicestation.databinding.ActHalfPriceSettingBinding;
import com.lannetix.ehu.servicestation.databinding.ActKeypurchaseBinding;
import com.lannetix.ehu.servicestation.databinding.ActNocodeCashierBinding;
import com.lannetix.ehu.servicestation.databinding.ActOverlapBinding;
import com.lannetix.ehu.servicestation.databinding.ActPromotionBinding;
import com.lannetix.ehu.servicestation.databinding.ActPurchaselistBinding;
import com.lannetix.ehu.servicestation.databinding.ActSaleGiveBinding;
import com.lannetix.ehu.servicestation.databinding.ActScanInputExpressBinding;
import com.lannetix.ehu.servicestation.databinding.ActScanSearchReportBinding;
import com.lannetix.ehu.servicestation.databinding.ActSetMealBinding;
import com.lannetix.ehu.servicestation.databinding.ActShelvesBinding;
import com.lannetix.ehu.servicestation.databinding.ActStockBinding;
import com.lannetix.ehu.servicestation.databinding.ActStockCheckMainBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityAddPromotionGoodsBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityChangeServerAddressBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid3DanrihejiBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid3TotalFinancialBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid4MarketManagerBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid5ConfirmBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid5PostBabyBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid6ChooseXingxiangBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid6XingxiangshangpingBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid7StorefullreduceBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityQuickReportLostBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityScanStockBinding;
import com.lannetix.ehu.servicestation.databinding.ActivitySearchBinding;
import com.lannetix.ehu.servicestation.databinding.ActivitySearchReportGoodsBinding;
import com.lannetix.ehu.servicestation.databinding.DateSelectViewBinding;
import com.lannetix.ehu.servicestation.databinding.DialogBigImageLayoutBinding;
import com.lannetix.ehu.servicestation.databinding.DialogBlockGoodsBinding;
import com.lannetix.ehu.servicestation.databinding.DialogExpressWaitBinding;
import com.lannetix.ehu.servicestation.databinding.DialogXingxiangLayoutBinding;
import com.lannetix.ehu.servicestation.databinding.EdittextTextDialogBinding;
import com.lannetix.ehu.servicestation.databinding.ExpressTitleItemBinding;
import com.lannetix.ehu.servicestation.databinding.FgtExpressWaitBinding;
import com.lannetix.ehu.servicestation.databinding.FgtSaleReportBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid3TodayFinancialBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid4MarketManagerBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid7StorefullreduceOneBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid7StorefullreduceTwoBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentGridContentBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentHomepagerBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentListTipsBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentMineBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentPostBabyMainBinding;
import com.lannetix.ehu.servicestation.databinding.FragmentTopBinding;
import com.lannetix.ehu.servicestation.databinding.FrgCheckStockContentBinding;
import com.lannetix.ehu.servicestation.databinding.IdlgChangeStockBinding;
import com.lannetix.ehu.servicestation.databinding.IdlgGoodEditBinding;
import com.lannetix.ehu.servicestation.databinding.IdlgInputExpressBinding;
import com.lannetix.ehu.servicestation.databinding.IdlgSetStockCautionBinding;
import com.lannetix.ehu.servicestation.databinding.IdlgValidityBinding;
import com.lannetix.ehu.servicestation.databinding.IexpStockGroupBinding;
import com.lannetix.ehu.servicestation.databinding.IheadMonthListBinding;
import com.lannetix.ehu.servicestation.databinding.IlistCheckStockBinding;
import com.lannetix.ehu.servicestation.databinding.IlistInputExpressBinding;
import com.lannetix.ehu.servicestation.databinding.IlistScanUpgoodBinding;
import com.lannetix.ehu.servicestation.databinding.IlistStockCautionBinding;
import com.lannetix.ehu.servicestation.databinding.IlistStoreNoticeBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddBargainFoodTitleBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddOfFullCutBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddOfFullDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ItemAddPromotionGoodsTitleBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceSettingBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListchildBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListchildCopyBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentCopyBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentNoCopyBinding;
import com.lannetix.ehu.servicestation.databinding.ItemCollectDayMoneyBinding;
import com.lannetix.ehu.servicestation.databinding.ItemCollectMonthBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDialogXingxiangLayoutBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryFooterBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryHeaderBinding;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountSettingBinding;
import com.lannetix.ehu.servicestation.databinding.ItemExpressDoneBinding;
import com.lannetix.ehu.servicestation.databinding.ItemExpressWaitBinding;
import com.lannetix.ehu.servicestation.databinding.ItemFoodBargainEditBinding;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentGridContentAddFoodBinding;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentGridContentBinding;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentListTipsBinding;
import com.lannetix.ehu.servicestation.databinding.ItemFullCutDiscountEditBinding;
import com.lannetix.ehu.servicestation.databinding.ItemFullCutEditBinding;
import com.lannetix.ehu.servicestation.databinding.ItemFullDicountEditBinding;
import com.lannetix.ehu.servicestation.databinding.ItemFullDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ItemGrid3MeirimingxiBinding;
import com.lannetix.ehu.servicestation.databinding.ItemGrid3MonthListBinding;
import com.lannetix.ehu.servicestation.databinding.ItemGrid3SalereportBinding;
import com.lannetix.ehu.servicestation.databinding.ItemGrid5ConfirmListBinding;
import com.lannetix.ehu.servicestation.databinding.ItemGrid7StorefullreduceBinding;
import com.lannetix.ehu.servicestation.databinding.ItemHalfPriceBinding;
import com.lannetix.ehu.servicestation.databinding.ItemHalfPriceSettingBinding;
import com.lannetix.ehu.servicestation.databinding.ItemHomeGridviewBinding;
import com.lannetix.ehu.servicestation.databinding.ItemItemFullCutEditBinding;
import com.lannetix.ehu.servicestation.databinding.ItemItemOfFullCutBinding;
import com.lannetix.ehu.servicestation.databinding.ItemItemOverlapBinding;
import com.lannetix.ehu.servicestation.databinding.ItemItemSaleGiveBinding;
import com.lannetix.ehu.servicestation.databinding.ItemListHeadBinding;
import com.lannetix.ehu.servicestation.databinding.ItemListOfShelvesBinding;
import com.lannetix.ehu.servicestation.databinding.ItemListOfShouyinBinding;
import com.lannetix.ehu.servicestation.databinding.ItemMarketBinding;
import com.lannetix.ehu.servicestation.databinding.ItemOfFullCutBinding;
import com.lannetix.ehu.servicestation.databinding.ItemOfFullDiscountBinding;
import com.lannetix.ehu.servicestation.databinding.ItemOfItemSencondMenuBinding;
import com.lannetix.ehu.servicestation.databinding.ItemOrderDetailsReduceBinding;
import com.lannetix.ehu.servicestation.databinding.ItemOverlapBinding;
import com.lannetix.ehu.servicestation.databinding.ItemPurGoodsUnitBinding;
import com.lannetix.ehu.servicestation.databinding.ItemPurchaselistBinding;
import com.lannetix.ehu.servicestation.databinding.ItemSaleGiveBinding;
import com.lannetix.ehu.servicestation.databinding.ItemSencondMenuBinding;
import com.lannetix.ehu.servicestation.databinding.ItemStockCheckReportBinding;
import com.lannetix.ehu.servicestation.databinding.SearchTitleItemBinding;
import com.lannetix.ehu.servicestation.databinding.ToolbarAddBinding;
import com.lannetix.ehu.servicestation.databinding.ToolbarSearchBinding;
import com.lannetix.ehu.servicestation.databinding.ViewScrollLinearlayoutBinding;
import com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBinding;

/**
 * Implements the DataBinderMapper contract for this module's layouts through three lookups: layout
 * id plus root view to binding, tag to layout id, and property id to name. It declares no fields,
 * so one instance can serve any number of calls.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing needs setting up, because every method works only from its arguments and from static
   * tables.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Picks the binding class for layoutId and wraps view in it, but only after confirming that the
   * view's tag names the same layout. The case labels are R.layout constants, and Java accepts
   * them in a switch only as compile-time constants, so this module's R must declare them final.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each case checks the tag, so a view inflated from one layout is never wrapped in another
    // layout's binding class, even when a caller passes a mismatched id.
    switch(layoutId) {
      // Every case takes the same three steps: reject a null tag, reject any tag other than the
      // layout's exact string, then construct that layout's binding on the view.
      case  R.layout.act_add_bargain_activity: {
        // getTag returns whatever Object was set on the root view; a null view throws
        // NullPointerException here before either check runs.
        Object tag = view.getTag();
        // A missing tag raises a plain RuntimeException, unlike the IllegalArgumentException used
        // for a wrong tag, so callers can tell the two failures apart.
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is on the left of equals, so a tag of another type, such as an Integer 7,
        // just compares false and reaches the exception, whose message reads "Received: 7" through
        // string concatenation.
        if (!"layout/act_add_bargain_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_bargain_activity is invalid. Received: " + tag);
        }
        // bindingComponent is not checked for null here; it goes straight to the constructor
        // together with the view that was just inspected.
        return new ActAddBargainActivityBinding(bindingComponent, view);
      }
      // Requires the tag "layout/act_add_bargain_food_0" exactly; a tag naming any other layout
      // throws IllegalArgumentException instead of returning a binding.
      case  R.layout.act_add_bargain_food: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_add_bargain_food_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_bargain_food is invalid. Received: " + tag);
        }
        return new ActAddBargainFoodBinding(bindingComponent, view);
      }
      // The view's tag must be "layout/act_add_full_cut_0". Each call returns a new
      // ActAddFullCutBinding, since nothing is cached in this mapper.
      case  R.layout.act_add_full_cut: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_add_full_cut_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_full_cut is invalid. Received: " + tag);
        }
        return new ActAddFullCutBinding(bindingComponent, view);
      }
      // Tag "layout/act_add_full_discount_0" yields ActAddFullDiscountBinding; a view tagged
      // "layout/act_add_full_cut_0" is refused here, even though that tag is valid for its own
      // case.
      case  R.layout.act_add_full_discount: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_add_full_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_full_discount is invalid. Received: " + tag);
        }
        return new ActAddFullDiscountBinding(bindingComponent, view);
      }
      // Worked round trip: getLayoutId("layout/act_add_goods_0") returns R.layout.act_add_goods,
      // and passing that id here with a view carrying the same tag returns an ActAddGoodsBinding.
      case  R.layout.act_add_goods: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_add_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_goods is invalid. Received: " + tag);
        }
        return new ActAddGoodsBinding(bindingComponent, view);
      }
      // The comparison is case-sensitive, so "Layout/act_add_half_food_0" fails; only the exact
      // lowercase string produces ActAddHalfFoodBinding.
      case  R.layout.act_add_half_food: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_add_half_food_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_half_food is invalid. Received: " + tag);
        }
        return new ActAddHalfFoodBinding(bindingComponent, view);
      }
      // Builds ActAddHalfPriceActivityBinding once the tag equals
      // "layout/act_add_half_price_activity_0"; a trailing space or a different numeric suffix
      // makes equals false.
      case  R.layout.act_add_half_price_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_add_half_price_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_half_price_activity is invalid. Received: " + tag);
        }
        return new ActAddHalfPriceActivityBinding(bindingComponent, view);
      }
      // The braces give this case its own scope, which is why every case can declare a local named
      // tag without a duplicate-variable error; the required tag is
      // "layout/act_add_new_discount_0".
      case  R.layout.act_add_new_discount: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_add_new_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_new_discount is invalid. Received: " + tag);
        }
        return new ActAddNewDiscountBinding(bindingComponent, view);
      }
      // Accepts "layout/act_add_sale_give_activity_0" and returns ActAddSaleGiveActivityBinding.
      // The exception message quotes both the layout name and the tag it received.
      case  R.layout.act_add_sale_give_activity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_add_sale_give_activity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_add_sale_give_activity is invalid. Received: " + tag);
        }
        return new ActAddSaleGiveActivityBinding(bindingComponent, view);
      }
      // Wraps the view in ActBargainFoodEditBinding when it is tagged
      // "layout/act_bargain_food_edit_0". Each case returns or throws directly, so control never
      // falls through into the next case.
      case  R.layout.act_bargain_food_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_bargain_food_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_bargain_food_edit is invalid. Received: " + tag);
        }
        return new ActBargainFoodEditBinding(bindingComponent, view);
      }
      // Tag "layout/act_bargain_price_0" selects ActBargainPriceBinding; act_bargain_price_setting
      // has its own case and tag, and the two are not interchangeable.
      case  R.layout.act_bargain_price: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_bargain_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_bargain_price is invalid. Received: " + tag);
        }
        return new ActBargainPriceBinding(bindingComponent, view);
      }
      // Demands "layout/act_bargain_price_setting_0"; a view tagged for act_bargain_price and
      // passed with this id fails the equals check.
      case  R.layout.act_bargain_price_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_bargain_price_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_bargain_price_setting is invalid. Received: " + tag);
        }
        return new ActBargainPriceSettingBinding(bindingComponent, view);
      }
      // Needs "layout/act_discount_0" to produce ActDiscountBinding. The null check runs first, so
      // the invalid-tag message never reads "Received: null".
      case  R.layout.act_discount: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_discount is invalid. Received: " + tag);
        }
        return new ActDiscountBinding(bindingComponent, view);
      }
      // Produces ActDiscountSettingBinding for a view tagged "layout/act_discount_setting_0";
      // anything else, including the act_discount tag, raises IllegalArgumentException.
      case  R.layout.act_discount_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_discount_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_discount_setting is invalid. Received: " + tag);
        }
        return new ActDiscountSettingBinding(bindingComponent, view);
      }
      // Checks the given view's own tag against "layout/act_express_0" before constructing
      // ActExpressBinding; tags on child views are not read.
      case  R.layout.act_express: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_express_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_express is invalid. Received: " + tag);
        }
        return new ActExpressBinding(bindingComponent, view);
      }
      // act_express_wait is handled apart from act_express; its tag must be
      // "layout/act_express_wait_0", and a match returns ActExpressWaitBinding.
      case  R.layout.act_express_wait: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_express_wait_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_express_wait is invalid. Received: " + tag);
        }
        return new ActExpressWaitBinding(bindingComponent, view);
      }
      // "layout/act_full_cut_0" is the only value accepted for this id, and the resulting
      // ActFullCutBinding receives the same view object whose tag was checked.
      case  R.layout.act_full_cut: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_full_cut_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_full_cut is invalid. Received: " + tag);
        }
        return new ActFullCutBinding(bindingComponent, view);
      }
      // Returns ActFullCutEditBinding for "layout/act_full_cut_edit_0"; getLayoutId maps that
      // string back to R.layout.act_full_cut_edit, closing the round trip.
      case  R.layout.act_full_cut_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_full_cut_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_full_cut_edit is invalid. Received: " + tag);
        }
        return new ActFullCutEditBinding(bindingComponent, view);
      }
      // The null check comes before the equals check, so a view with no tag reports "view must
      // have a tag" rather than an invalid tag; the valid tag is "layout/act_full_discount_0".
      case  R.layout.act_full_discount: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_full_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_full_discount is invalid. Received: " + tag);
        }
        return new ActFullDiscountBinding(bindingComponent, view);
      }
      // Constructs ActFullDiscountEditBinding once the tag reads
      // "layout/act_full_discount_edit_0"; this method reads the view's tag but never sets it.
      case  R.layout.act_full_discount_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_full_discount_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_full_discount_edit is invalid. Received: " + tag);
        }
        return new ActFullDiscountEditBinding(bindingComponent, view);
      }
      // Tag "layout/act_grid3_daysale_0" yields ActGrid3DaysaleBinding. If either check fails, no
      // binding object is created at all.
      case  R.layout.act_grid3_daysale: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_grid3_daysale_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_grid3_daysale is invalid. Received: " + tag);
        }
        return new ActGrid3DaysaleBinding(bindingComponent, view);
      }
      // Maps a view tagged "layout/act_half_price_0" to ActHalfPriceBinding; the separate
      // act_half_price_setting case guards its own longer tag.
      case  R.layout.act_half_price: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_half_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_half_price is invalid. Received: " + tag);
        }
        return new ActHalfPriceBinding(bindingComponent, view);
      }
      // Requires "layout/act_half_price_setting_0". A view tagged for act_half_price fails here,
      // because equals compares whole strings, not prefixes.
      case  R.layout.act_half_price_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_half_price_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_half_price_setting is invalid. Received: " + tag);
        }
        return new ActHalfPriceSettingBinding(bindingComponent, view);
      }
      // Returns ActOverlapBinding when the tag equals "layout/act_overlap_0"; item_overlap and
      // item_item_overlap are matched by their own cases further down.
      case  R.layout.act_overlap: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_overlap_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_overlap is invalid. Received: " + tag);
        }
        return new ActOverlapBinding(bindingComponent, view);
      }
      // Tag "layout/act_promotion_0" leads to ActPromotionBinding. A bad tag throws rather than
      // returning null, so a null result from this method means only that the layout id is
      // unknown.
      case  R.layout.act_promotion: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_promotion_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_promotion is invalid. Received: " + tag);
        }
        return new ActPromotionBinding(bindingComponent, view);
      }
      // The expected tag is "layout/act_purchaselist_0"; a match returns ActPurchaselistBinding
      // built with the supplied component.
      case  R.layout.act_purchaselist: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_purchaselist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_purchaselist is invalid. Received: " + tag);
        }
        return new ActPurchaselistBinding(bindingComponent, view);
      }
      // Accepts "layout/act_sale_give_0" and returns ActSaleGiveBinding; a tag from
      // act_add_sale_give_activity is rejected here despite the shared words.
      case  R.layout.act_sale_give: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_sale_give_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_sale_give is invalid. Received: " + tag);
        }
        return new ActSaleGiveBinding(bindingComponent, view);
      }
      // Builds ActScanInputExpressBinding from a view tagged "layout/act_scan_input_express_0"; on
      // a mismatch the received tag is joined into the message through its toString.
      case  R.layout.act_scan_input_express: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_scan_input_express_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_scan_input_express is invalid. Received: " + tag);
        }
        return new ActScanInputExpressBinding(bindingComponent, view);
      }
      // Requires the exact tag "layout/act_scan_search_report_0"; otherwise it throws
      // IllegalArgumentException naming act_scan_search_report.
      case  R.layout.act_scan_search_report: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_scan_search_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_scan_search_report is invalid. Received: " + tag);
        }
        return new ActScanSearchReportBinding(bindingComponent, view);
      }
      // Returns ActSetMealBinding when the tag is "layout/act_set_meal_0"; getLayoutId also maps
      // this tag, so a lookup by tag reaches this case.
      case  R.layout.act_set_meal: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_set_meal_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_set_meal is invalid. Received: " + tag);
        }
        return new ActSetMealBinding(bindingComponent, view);
      }
      // Expects "layout/act_shelves_0"; item_list_of_shelves is a different case with a different
      // tag and binding class.
      case  R.layout.act_shelves: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_shelves_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_shelves is invalid. Received: " + tag);
        }
        return new ActShelvesBinding(bindingComponent, view);
      }
      // Worked example: a view tagged "layout/act_stock_0" passed with R.layout.act_stock returns
      // an ActStockBinding, while the same view passed with R.layout.act_stock_check_main throws.
      case  R.layout.act_stock: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_stock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_stock is invalid. Received: " + tag);
        }
        return new ActStockBinding(bindingComponent, view);
      }
      // Needs "layout/act_stock_check_main_0" to construct ActStockCheckMainBinding; the shorter
      // "layout/act_stock_0" is not enough, since equals matches the full string.
      case  R.layout.act_stock_check_main: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_stock_check_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_stock_check_main is invalid. Received: " + tag);
        }
        return new ActStockCheckMainBinding(bindingComponent, view);
      }
      // Accepts only "layout/activity_grid3_danriheji_0" for this id and returns
      // ActivityGrid3DanrihejiBinding, whose class name is the layout name in upper camel case.
      case  R.layout.activity_grid3_danriheji: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_grid3_danriheji_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_grid3_danriheji is invalid. Received: " + tag);
        }
        return new ActivityGrid3DanrihejiBinding(bindingComponent, view);
      }
      // Tag "layout/activity_grid3_total_financial_0" yields ActivityGrid3TotalFinancialBinding;
      // fragment_grid3_today_financial is a separate layout with its own case.
      case  R.layout.activity_grid3_total_financial: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_grid3_total_financial_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_grid3_total_financial is invalid. Received: " + tag);
        }
        return new ActivityGrid3TotalFinancialBinding(bindingComponent, view);
      }
      // activity_grid4_market_manager and fragment_grid4_market_manager have separate cases; this
      // one requires "layout/activity_grid4_market_manager_0".
      case  R.layout.activity_grid4_market_manager: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_grid4_market_manager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_grid4_market_manager is invalid. Received: " + tag);
        }
        return new ActivityGrid4MarketManagerBinding(bindingComponent, view);
      }
      // Returns ActivityGrid5ConfirmBinding for "layout/activity_grid5_confirm_0". It is also the
      // first label in getLayoutId, though order there has no effect.
      case  R.layout.activity_grid5_confirm: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_grid5_confirm_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_grid5_confirm is invalid. Received: " + tag);
        }
        return new ActivityGrid5ConfirmBinding(bindingComponent, view);
      }
      // Checks for "layout/activity_grid5_post_baby_0" and builds ActivityGrid5PostBabyBinding;
      // fragment_post_baby_main is matched separately.
      case  R.layout.activity_grid5_post_baby: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_grid5_post_baby_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_grid5_post_baby is invalid. Received: " + tag);
        }
        return new ActivityGrid5PostBabyBinding(bindingComponent, view);
      }
      // Requires the exact tag "layout/activity_grid6_choose_xingxiang_0"; on success the view is
      // wrapped in ActivityGrid6ChooseXingxiangBinding.
      case  R.layout.activity_grid6_choose_xingxiang: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_grid6_choose_xingxiang_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_grid6_choose_xingxiang is invalid. Received: " + tag);
        }
        return new ActivityGrid6ChooseXingxiangBinding(bindingComponent, view);
      }
      // Tag "layout/activity_grid6_xingxiangshangping_0" selects
      // ActivityGrid6XingxiangshangpingBinding; a mismatch throws with this layout's name in the
      // message.
      case  R.layout.activity_grid6_xingxiangshangping: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_grid6_xingxiangshangping_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_grid6_xingxiangshangping is invalid. Received: " + tag);
        }
        return new ActivityGrid6XingxiangshangpingBinding(bindingComponent, view);
      }
      // Handles activity_grid7_storefullreduce; the two fragment layouts ending in _one and _two
      // each have their own tag and case below.
      case  R.layout.activity_grid7_storefullreduce: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_grid7_storefullreduce_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_grid7_storefullreduce is invalid. Received: " + tag);
        }
        return new ActivityGrid7StorefullreduceBinding(bindingComponent, view);
      }
      // Accepts "layout/dialog_big_image_layout_0" and returns DialogBigImageLayoutBinding; dialog
      // layouts go through the same checks as every other layout.
      case  R.layout.dialog_big_image_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_big_image_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_big_image_layout is invalid. Received: " + tag);
        }
        return new DialogBigImageLayoutBinding(bindingComponent, view);
      }
      // Returns DialogBlockGoodsBinding only when the tag is "layout/dialog_block_goods_0"; a null
      // or different tag throws before any construction.
      case  R.layout.dialog_block_goods: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_block_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_block_goods is invalid. Received: " + tag);
        }
        return new DialogBlockGoodsBinding(bindingComponent, view);
      }
      // The view must carry "layout/edittext_text_dialog_0", and the result is an
      // EdittextTextDialogBinding.
      case  R.layout.edittext_text_dialog: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/edittext_text_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for edittext_text_dialog is invalid. Received: " + tag);
        }
        return new EdittextTextDialogBinding(bindingComponent, view);
      }
      // Tag "layout/express_title_item_0" produces ExpressTitleItemBinding; search_title_item,
      // near the end of the switch, follows the same pattern with its own tag.
      case  R.layout.express_title_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/express_title_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for express_title_item is invalid. Received: " + tag);
        }
        return new ExpressTitleItemBinding(bindingComponent, view);
      }
      // fgt_express_wait is one of several express_wait layouts, each of which checks only its own
      // tag. This one needs "layout/fgt_express_wait_0".
      case  R.layout.fgt_express_wait: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fgt_express_wait_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fgt_express_wait is invalid. Received: " + tag);
        }
        return new FgtExpressWaitBinding(bindingComponent, view);
      }
      // Requires "layout/fragment_grid3_today_financial_0" and returns
      // FragmentGrid3TodayFinancialBinding.
      case  R.layout.fragment_grid3_today_financial: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_grid3_today_financial_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_grid3_today_financial is invalid. Received: " + tag);
        }
        return new FragmentGrid3TodayFinancialBinding(bindingComponent, view);
      }
      // Separate from the activity_grid4_market_manager case; only
      // "layout/fragment_grid4_market_manager_0" is accepted, producing
      // FragmentGrid4MarketManagerBinding.
      case  R.layout.fragment_grid4_market_manager: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_grid4_market_manager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_grid4_market_manager is invalid. Received: " + tag);
        }
        return new FragmentGrid4MarketManagerBinding(bindingComponent, view);
      }
      // Accepts "layout/fragment_grid7_storefullreduce_one_0"; a view tagged with the _two variant
      // fails here because the strings differ in one word.
      case  R.layout.fragment_grid7_storefullreduce_one: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_grid7_storefullreduce_one_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_grid7_storefullreduce_one is invalid. Received: " + tag);
        }
        return new FragmentGrid7StorefullreduceOneBinding(bindingComponent, view);
      }
      // Tag "layout/fragment_grid7_storefullreduce_two_0" yields
      // FragmentGrid7StorefullreduceTwoBinding; the _one tag is rejected here.
      case  R.layout.fragment_grid7_storefullreduce_two: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_grid7_storefullreduce_two_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_grid7_storefullreduce_two is invalid. Received: " + tag);
        }
        return new FragmentGrid7StorefullreduceTwoBinding(bindingComponent, view);
      }
      // Builds FragmentGridContentBinding for "layout/fragment_grid_content_0"; the
      // item_fragment_grid_content layouts are separate cases.
      case  R.layout.fragment_grid_content: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_grid_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_grid_content is invalid. Received: " + tag);
        }
        return new FragmentGridContentBinding(bindingComponent, view);
      }
      // Tag "layout/fragment_homepager_0" selects FragmentHomepagerBinding, with bindingComponent
      // passed through unchanged as in every case.
      case  R.layout.fragment_homepager: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_homepager_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_homepager is invalid. Received: " + tag);
        }
        return new FragmentHomepagerBinding(bindingComponent, view);
      }
      // Returns FragmentListTipsBinding for "layout/fragment_list_tips_0"; item_fragment_list_tips
      // has its own case and binding.
      case  R.layout.fragment_list_tips: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_list_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_list_tips is invalid. Received: " + tag);
        }
        return new FragmentListTipsBinding(bindingComponent, view);
      }
      // Requires "layout/idlg_change_stock_0"; on success it returns IdlgChangeStockBinding.
      case  R.layout.idlg_change_stock: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/idlg_change_stock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for idlg_change_stock is invalid. Received: " + tag);
        }
        return new IdlgChangeStockBinding(bindingComponent, view);
      }
      // Tag "layout/idlg_good_edit_0" yields IdlgGoodEditBinding. It is returned as a
      // ViewDataBinding, so a caller that needs its specific members must cast.
      case  R.layout.idlg_good_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/idlg_good_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for idlg_good_edit is invalid. Received: " + tag);
        }
        return new IdlgGoodEditBinding(bindingComponent, view);
      }
      // Checks for "layout/idlg_input_express_0" before returning IdlgInputExpressBinding;
      // ilist_input_express is a different layout with a different tag.
      case  R.layout.idlg_input_express: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/idlg_input_express_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for idlg_input_express is invalid. Received: " + tag);
        }
        return new IdlgInputExpressBinding(bindingComponent, view);
      }
      // Accepts "layout/idlg_set_stock_caution_0" and returns IdlgSetStockCautionBinding;
      // ilist_stock_caution is matched separately.
      case  R.layout.idlg_set_stock_caution: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/idlg_set_stock_caution_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for idlg_set_stock_caution is invalid. Received: " + tag);
        }
        return new IdlgSetStockCautionBinding(bindingComponent, view);
      }
      // The only valid tag is "layout/idlg_validity_0", and a match returns IdlgValidityBinding.
      case  R.layout.idlg_validity: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/idlg_validity_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for idlg_validity is invalid. Received: " + tag);
        }
        return new IdlgValidityBinding(bindingComponent, view);
      }
      // Tag "layout/iexp_stock_group_0" produces IexpStockGroupBinding; getLayoutId maps this tag
      // back to the same id.
      case  R.layout.iexp_stock_group: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/iexp_stock_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for iexp_stock_group is invalid. Received: " + tag);
        }
        return new IexpStockGroupBinding(bindingComponent, view);
      }
      // Requires "layout/ihead_month_list_0" and builds IheadMonthListBinding;
      // item_grid3_month_list is a separate case.
      case  R.layout.ihead_month_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/ihead_month_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ihead_month_list is invalid. Received: " + tag);
        }
        return new IheadMonthListBinding(bindingComponent, view);
      }
      // Tag "layout/ilist_scan_upgood_0" selects IlistScanUpgoodBinding; any other tag throws
      // IllegalArgumentException naming ilist_scan_upgood.
      case  R.layout.ilist_scan_upgood: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/ilist_scan_upgood_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ilist_scan_upgood is invalid. Received: " + tag);
        }
        return new IlistScanUpgoodBinding(bindingComponent, view);
      }
      // Accepts "layout/ilist_stock_caution_0" and returns IlistStockCautionBinding; the
      // idlg_set_stock_caution tag fails here.
      case  R.layout.ilist_stock_caution: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/ilist_stock_caution_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ilist_stock_caution is invalid. Received: " + tag);
        }
        return new IlistStockCautionBinding(bindingComponent, view);
      }
      // The tag must equal "layout/ilist_store_notice_0", and the result is an
      // IlistStoreNoticeBinding.
      case  R.layout.ilist_store_notice: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/ilist_store_notice_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ilist_store_notice is invalid. Received: " + tag);
        }
        return new IlistStoreNoticeBinding(bindingComponent, view);
      }
      // Returns ItemAddBargainFoodTitleBinding for "layout/item_add_bargain_food_title_0"; item
      // layouts get the same strict tag check as screen layouts.
      case  R.layout.item_add_bargain_food_title: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_add_bargain_food_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_add_bargain_food_title is invalid. Received: " + tag);
        }
        return new ItemAddBargainFoodTitleBinding(bindingComponent, view);
      }
      // Tag "layout/item_add_of_full_cut_0" builds ItemAddOfFullCutBinding; item_of_full_cut and
      // item_item_of_full_cut are distinct cases.
      case  R.layout.item_add_of_full_cut: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_add_of_full_cut_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_add_of_full_cut is invalid. Received: " + tag);
        }
        return new ItemAddOfFullCutBinding(bindingComponent, view);
      }
      // Accepts "layout/item_add_of_full_discount_0" and returns ItemAddOfFullDiscountBinding;
      // item_of_full_discount is matched elsewhere.
      case  R.layout.item_add_of_full_discount: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_add_of_full_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_add_of_full_discount is invalid. Received: " + tag);
        }
        return new ItemAddOfFullDiscountBinding(bindingComponent, view);
      }
      // Requires "layout/item_add_promotion_goods_title_0", and a match yields
      // ItemAddPromotionGoodsTitleBinding.
      case  R.layout.item_add_promotion_goods_title: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_add_promotion_goods_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_add_promotion_goods_title is invalid. Received: " + tag);
        }
        return new ItemAddPromotionGoodsTitleBinding(bindingComponent, view);
      }
      // Tag "layout/item_bargain_price_0" maps to ItemBargainPriceBinding; the _setting variant
      // below has its own tag.
      case  R.layout.item_bargain_price: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_bargain_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bargain_price is invalid. Received: " + tag);
        }
        return new ItemBargainPriceBinding(bindingComponent, view);
      }
      // Returns ItemBargainPriceSettingBinding only for "layout/item_bargain_price_setting_0"; the
      // shorter item_bargain_price tag is refused.
      case  R.layout.item_bargain_price_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_bargain_price_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bargain_price_setting is invalid. Received: " + tag);
        }
        return new ItemBargainPriceSettingBinding(bindingComponent, view);
      }
      // item_bill_listchild and item_bill_listchild_copy are separate layouts, and this case
      // accepts only "layout/item_bill_listchild_0".
      case  R.layout.item_bill_listchild: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_bill_listchild_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bill_listchild is invalid. Received: " + tag);
        }
        return new ItemBillListchildBinding(bindingComponent, view);
      }
      // Requires "layout/item_bill_listchild_copy_0" for ItemBillListchildCopyBinding; the tag
      // without _copy is refused here.
      case  R.layout.item_bill_listchild_copy: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_bill_listchild_copy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bill_listchild_copy is invalid. Received: " + tag);
        }
        return new ItemBillListchildCopyBinding(bindingComponent, view);
      }
      // First of three listparent variants; only "layout/item_bill_listparent_0" is accepted,
      // giving ItemBillListparentBinding.
      case  R.layout.item_bill_listparent: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_bill_listparent_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bill_listparent is invalid. Received: " + tag);
        }
        return new ItemBillListparentBinding(bindingComponent, view);
      }
      // Tag "layout/item_bill_listparent_copy_0" selects ItemBillListparentCopyBinding; the plain
      // and no_copy tags fail here.
      case  R.layout.item_bill_listparent_copy: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_bill_listparent_copy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bill_listparent_copy is invalid. Received: " + tag);
        }
        return new ItemBillListparentCopyBinding(bindingComponent, view);
      }
      // Tag "layout/item_bill_listparent_no_copy_0" selects ItemBillListparentNoCopyBinding. The
      // three listparent tags differ only before the _0 suffix, and each must match exactly.
      case  R.layout.item_bill_listparent_no_copy: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_bill_listparent_no_copy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_bill_listparent_no_copy is invalid. Received: " + tag);
        }
        return new ItemBillListparentNoCopyBinding(bindingComponent, view);
      }
      // Returns ItemCollectDayMoneyBinding for "layout/item_collect_day_money_0".
      case  R.layout.item_collect_day_money: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_collect_day_money_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_collect_day_money is invalid. Received: " + tag);
        }
        return new ItemCollectDayMoneyBinding(bindingComponent, view);
      }
      // Accepts "layout/item_collect_month_0" and returns ItemCollectMonthBinding; the month-list
      // layouts have their own cases.
      case  R.layout.item_collect_month: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_collect_month_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_collect_month is invalid. Received: " + tag);
        }
        return new ItemCollectMonthBinding(bindingComponent, view);
      }
      // item_dialog_xingxiang_layout is distinct from dialog_xingxiang_layout; this case requires
      // "layout/item_dialog_xingxiang_layout_0".
      case  R.layout.item_dialog_xingxiang_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_dialog_xingxiang_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_dialog_xingxiang_layout is invalid. Received: " + tag);
        }
        return new ItemDialogXingxiangLayoutBinding(bindingComponent, view);
      }
      // Tag "layout/item_discount_0" yields ItemDiscountBinding; each longer item_discount_ layout
      // has its own case.
      case  R.layout.item_discount: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
        }
        return new ItemDiscountBinding(bindingComponent, view);
      }
      // Requires "layout/item_discount_one_category_0" for ItemDiscountOneCategoryBinding; the
      // footer and header tags are rejected.
      case  R.layout.item_discount_one_category: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_discount_one_category_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_discount_one_category is invalid. Received: " + tag);
        }
        return new ItemDiscountOneCategoryBinding(bindingComponent, view);
      }
      // Only "layout/item_discount_one_category_footer_0" passes here, returning
      // ItemDiscountOneCategoryFooterBinding.
      case  R.layout.item_discount_one_category_footer: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_discount_one_category_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_discount_one_category_footer is invalid. Received: " + tag);
        }
        return new ItemDiscountOneCategoryFooterBinding(bindingComponent, view);
      }
      // Only "layout/item_discount_one_category_header_0" passes here, returning
      // ItemDiscountOneCategoryHeaderBinding.
      case  R.layout.item_discount_one_category_header: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_discount_one_category_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_discount_one_category_header is invalid. Received: " + tag);
        }
        return new ItemDiscountOneCategoryHeaderBinding(bindingComponent, view);
      }
      // Returns ItemDiscountSettingBinding for "layout/item_discount_setting_0";
      // act_discount_setting uses a different tag.
      case  R.layout.item_discount_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_discount_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_discount_setting is invalid. Received: " + tag);
        }
        return new ItemDiscountSettingBinding(bindingComponent, view);
      }
      // Accepts "layout/item_express_done_0" and builds ItemExpressDoneBinding.
      case  R.layout.item_express_done: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_express_done_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_express_done is invalid. Received: " + tag);
        }
        return new ItemExpressDoneBinding(bindingComponent, view);
      }
      // Accepts "layout/item_express_wait_0" and builds ItemExpressWaitBinding; views tagged for
      // the other express_wait layouts are rejected.
      case  R.layout.item_express_wait: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_express_wait_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_express_wait is invalid. Received: " + tag);
        }
        return new ItemExpressWaitBinding(bindingComponent, view);
      }
      // Tag "layout/item_food_bargain_edit_0" produces ItemFoodBargainEditBinding.
      case  R.layout.item_food_bargain_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_food_bargain_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_food_bargain_edit is invalid. Received: " + tag);
        }
        return new ItemFoodBargainEditBinding(bindingComponent, view);
      }
      // Requires "layout/item_fragment_grid_content_0"; the _add_food variant does not pass this
      // case.
      case  R.layout.item_fragment_grid_content: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_fragment_grid_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_fragment_grid_content is invalid. Received: " + tag);
        }
        return new ItemFragmentGridContentBinding(bindingComponent, view);
      }
      // Returns ItemFragmentGridContentAddFoodBinding for
      // "layout/item_fragment_grid_content_add_food_0".
      case  R.layout.item_fragment_grid_content_add_food: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_fragment_grid_content_add_food_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_fragment_grid_content_add_food is invalid. Received: " + tag);
        }
        return new ItemFragmentGridContentAddFoodBinding(bindingComponent, view);
      }
      // Accepts "layout/item_fragment_list_tips_0" and returns ItemFragmentListTipsBinding.
      case  R.layout.item_fragment_list_tips: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_fragment_list_tips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_fragment_list_tips is invalid. Received: " + tag);
        }
        return new ItemFragmentListTipsBinding(bindingComponent, view);
      }
      // Tag "layout/item_full_cut_discount_edit_0" selects ItemFullCutDiscountEditBinding.
      case  R.layout.item_full_cut_discount_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_full_cut_discount_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_full_cut_discount_edit is invalid. Received: " + tag);
        }
        return new ItemFullCutDiscountEditBinding(bindingComponent, view);
      }
      // Requires "layout/item_full_cut_edit_0"; item_item_full_cut_edit, further down, is a
      // different layout.
      case  R.layout.item_full_cut_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_full_cut_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_full_cut_edit is invalid. Received: " + tag);
        }
        return new ItemFullCutEditBinding(bindingComponent, view);
      }
      // The tag must use this layout's spelling as written, "layout/item_full_dicount_edit_0"; any
      // other spelling fails equals.
      case  R.layout.item_full_dicount_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_full_dicount_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_full_dicount_edit is invalid. Received: " + tag);
        }
        return new ItemFullDicountEditBinding(bindingComponent, view);
      }
      // Returns ItemFullDiscountBinding for "layout/item_full_discount_0".
      case  R.layout.item_full_discount: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_full_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_full_discount is invalid. Received: " + tag);
        }
        return new ItemFullDiscountBinding(bindingComponent, view);
      }
      // Accepts "layout/item_grid3_meirimingxi_0" and builds ItemGrid3MeirimingxiBinding.
      case  R.layout.item_grid3_meirimingxi: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_grid3_meirimingxi_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_grid3_meirimingxi is invalid. Received: " + tag);
        }
        return new ItemGrid3MeirimingxiBinding(bindingComponent, view);
      }
      // Requires "layout/item_grid3_month_list_0" for ItemGrid3MonthListBinding; the
      // ihead_month_list tag fails here.
      case  R.layout.item_grid3_month_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_grid3_month_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_grid3_month_list is invalid. Received: " + tag);
        }
        return new ItemGrid3MonthListBinding(bindingComponent, view);
      }
      // Tag "layout/item_grid3_salereport_0" yields ItemGrid3SalereportBinding; fgt_sale_report is
      // handled in a later case.
      case  R.layout.item_grid3_salereport: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_grid3_salereport_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_grid3_salereport is invalid. Received: " + tag);
        }
        return new ItemGrid3SalereportBinding(bindingComponent, view);
      }
      // Returns ItemGrid5ConfirmListBinding for "layout/item_grid5_confirm_list_0"; the
      // activity_grid5_confirm tag does not match.
      case  R.layout.item_grid5_confirm_list: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_grid5_confirm_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_grid5_confirm_list is invalid. Received: " + tag);
        }
        return new ItemGrid5ConfirmListBinding(bindingComponent, view);
      }
      // Requires "layout/item_grid7_storefullreduce_0"; the activity and fragment grid7 layouts
      // have their own cases.
      case  R.layout.item_grid7_storefullreduce: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_grid7_storefullreduce_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_grid7_storefullreduce is invalid. Received: " + tag);
        }
        return new ItemGrid7StorefullreduceBinding(bindingComponent, view);
      }
      // Accepts "layout/item_half_price_0" and returns ItemHalfPriceBinding.
      case  R.layout.item_half_price: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_half_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_half_price is invalid. Received: " + tag);
        }
        return new ItemHalfPriceBinding(bindingComponent, view);
      }
      // Requires "layout/item_half_price_setting_0" for ItemHalfPriceSettingBinding.
      case  R.layout.item_half_price_setting: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_half_price_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_half_price_setting is invalid. Received: " + tag);
        }
        return new ItemHalfPriceSettingBinding(bindingComponent, view);
      }
      // Tag "layout/item_home_gridview_0" selects ItemHomeGridviewBinding.
      case  R.layout.item_home_gridview: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_home_gridview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_gridview is invalid. Received: " + tag);
        }
        return new ItemHomeGridviewBinding(bindingComponent, view);
      }
      // Requires "layout/item_item_full_cut_edit_0"; the doubled item prefix is part of both the
      // layout name and the tag.
      case  R.layout.item_item_full_cut_edit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_item_full_cut_edit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_item_full_cut_edit is invalid. Received: " + tag);
        }
        return new ItemItemFullCutEditBinding(bindingComponent, view);
      }
      // Returns ItemItemOfFullCutBinding for "layout/item_item_of_full_cut_0".
      case  R.layout.item_item_of_full_cut: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_item_of_full_cut_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_item_of_full_cut is invalid. Received: " + tag);
        }
        return new ItemItemOfFullCutBinding(bindingComponent, view);
      }
      // Accepts "layout/item_item_overlap_0" and builds ItemItemOverlapBinding.
      case  R.layout.item_item_overlap: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_item_overlap_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_item_overlap is invalid. Received: " + tag);
        }
        return new ItemItemOverlapBinding(bindingComponent, view);
      }
      // Tag "layout/item_item_sale_give_0" yields ItemItemSaleGiveBinding; item_sale_give is a
      // later case.
      case  R.layout.item_item_sale_give: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_item_sale_give_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_item_sale_give is invalid. Received: " + tag);
        }
        return new ItemItemSaleGiveBinding(bindingComponent, view);
      }
      // Returns ItemListHeadBinding for "layout/item_list_head_0".
      case  R.layout.item_list_head: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_list_head_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_list_head is invalid. Received: " + tag);
        }
        return new ItemListHeadBinding(bindingComponent, view);
      }
      // Requires "layout/item_list_of_shelves_0" for ItemListOfShelvesBinding.
      case  R.layout.item_list_of_shelves: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_list_of_shelves_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_list_of_shelves is invalid. Received: " + tag);
        }
        return new ItemListOfShelvesBinding(bindingComponent, view);
      }
      // Accepts "layout/item_list_of_shouyin_0" and returns ItemListOfShouyinBinding.
      case  R.layout.item_list_of_shouyin: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_list_of_shouyin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_list_of_shouyin is invalid. Received: " + tag);
        }
        return new ItemListOfShouyinBinding(bindingComponent, view);
      }
      // Tag "layout/item_market_0" produces ItemMarketBinding.
      case  R.layout.item_market: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_market_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
        }
        return new ItemMarketBinding(bindingComponent, view);
      }
      // Returns ItemOfFullCutBinding for "layout/item_of_full_cut_0".
      case  R.layout.item_of_full_cut: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_of_full_cut_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_of_full_cut is invalid. Received: " + tag);
        }
        return new ItemOfFullCutBinding(bindingComponent, view);
      }
      // Requires "layout/item_of_full_discount_0" for ItemOfFullDiscountBinding.
      case  R.layout.item_of_full_discount: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_of_full_discount_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_of_full_discount is invalid. Received: " + tag);
        }
        return new ItemOfFullDiscountBinding(bindingComponent, view);
      }
      // Accepts "layout/item_of_item_sencond_menu_0"; item_sencond_menu is a separate case that
      // uses the same spelling in its tag.
      case  R.layout.item_of_item_sencond_menu: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_of_item_sencond_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_of_item_sencond_menu is invalid. Received: " + tag);
        }
        return new ItemOfItemSencondMenuBinding(bindingComponent, view);
      }
      // Requires "layout/toolbar_add_0" and returns ToolbarAddBinding.
      case  R.layout.toolbar_add: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/toolbar_add_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_add is invalid. Received: " + tag);
        }
        return new ToolbarAddBinding(bindingComponent, view);
      }
      // Requires "layout/toolbar_search_0" for ToolbarSearchBinding.
      case  R.layout.toolbar_search: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/toolbar_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
        }
        return new ToolbarSearchBinding(bindingComponent, view);
      }
      // Tag "layout/view_scroll_linearlayout_0" yields ViewScrollLinearlayoutBinding.
      case  R.layout.view_scroll_linearlayout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/view_scroll_linearlayout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_scroll_linearlayout is invalid. Received: " + tag);
        }
        return new ViewScrollLinearlayoutBinding(bindingComponent, view);
      }
      // Returns ViewYyyyMmDdBinding for "layout/view_yyyy_mm_dd_0".
      case  R.layout.view_yyyy_mm_dd: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/view_yyyy_mm_dd_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_yyyy_mm_dd is invalid. Received: " + tag);
        }
        return new ViewYyyyMmDdBinding(bindingComponent, view);
      }
      // From here the cases start again at the beginning of the alphabet, which is harmless
      // because switch labels are distinct constants and their order has no effect. This case
      // requires "layout/act_cashier_0".
      case  R.layout.act_cashier: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_cashier_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_cashier is invalid. Received: " + tag);
        }
        return new ActCashierBinding(bindingComponent, view);
      }
      // Accepts "layout/act_keypurchase_0" and builds ActKeypurchaseBinding.
      case  R.layout.act_keypurchase: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_keypurchase_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_keypurchase is invalid. Received: " + tag);
        }
        return new ActKeypurchaseBinding(bindingComponent, view);
      }
      // Requires "layout/act_nocode_cashier_0"; a view tagged for act_cashier is rejected here.
      case  R.layout.act_nocode_cashier: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/act_nocode_cashier_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for act_nocode_cashier is invalid. Received: " + tag);
        }
        return new ActNocodeCashierBinding(bindingComponent, view);
      }
      // Returns ActivityAddPromotionGoodsBinding for "layout/activity_add_promotion_goods_0".
      case  R.layout.activity_add_promotion_goods: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_add_promotion_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_add_promotion_goods is invalid. Received: " + tag);
        }
        return new ActivityAddPromotionGoodsBinding(bindingComponent, view);
      }
      // Tag "layout/activity_change_server_address_0" selects ActivityChangeServerAddressBinding.
      case  R.layout.activity_change_server_address: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_change_server_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_change_server_address is invalid. Received: " + tag);
        }
        return new ActivityChangeServerAddressBinding(bindingComponent, view);
      }
      // Requires "layout/activity_quick_report_lost_0" for ActivityQuickReportLostBinding.
      case  R.layout.activity_quick_report_lost: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_quick_report_lost_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_quick_report_lost is invalid. Received: " + tag);
        }
        return new ActivityQuickReportLostBinding(bindingComponent, view);
      }
      // Accepts "layout/activity_scan_stock_0" and returns ActivityScanStockBinding.
      case  R.layout.activity_scan_stock: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_scan_stock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_scan_stock is invalid. Received: " + tag);
        }
        return new ActivityScanStockBinding(bindingComponent, view);
      }
      // Requires "layout/activity_search_0"; activity_search_report_goods has a longer tag and its
      // own case.
      case  R.layout.activity_search: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_search_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        return new ActivitySearchBinding(bindingComponent, view);
      }
      // Returns ActivitySearchReportGoodsBinding for "layout/activity_search_report_goods_0".
      case  R.layout.activity_search_report_goods: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/activity_search_report_goods_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_search_report_goods is invalid. Received: " + tag);
        }
        return new ActivitySearchReportGoodsBinding(bindingComponent, view);
      }
      // Tag "layout/date_select_view_0" yields DateSelectViewBinding.
      case  R.layout.date_select_view: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/date_select_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for date_select_view is invalid. Received: " + tag);
        }
        return new DateSelectViewBinding(bindingComponent, view);
      }
      // Accepts "layout/dialog_express_wait_0" and builds DialogExpressWaitBinding.
      case  R.layout.dialog_express_wait: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_express_wait_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_express_wait is invalid. Received: " + tag);
        }
        return new DialogExpressWaitBinding(bindingComponent, view);
      }
      // Requires "layout/dialog_xingxiang_layout_0"; the item_dialog_ variant is rejected.
      case  R.layout.dialog_xingxiang_layout: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/dialog_xingxiang_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_xingxiang_layout is invalid. Received: " + tag);
        }
        return new DialogXingxiangLayoutBinding(bindingComponent, view);
      }
      // Returns FgtSaleReportBinding for "layout/fgt_sale_report_0".
      case  R.layout.fgt_sale_report: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fgt_sale_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fgt_sale_report is invalid. Received: " + tag);
        }
        return new FgtSaleReportBinding(bindingComponent, view);
      }
      // Tag "layout/fragment_mine_0" produces FragmentMineBinding.
      case  R.layout.fragment_mine: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_mine_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        return new FragmentMineBinding(bindingComponent, view);
      }
      // Requires "layout/fragment_post_baby_main_0" for FragmentPostBabyMainBinding.
      case  R.layout.fragment_post_baby_main: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_post_baby_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_post_baby_main is invalid. Received: " + tag);
        }
        return new FragmentPostBabyMainBinding(bindingComponent, view);
      }
      // Accepts "layout/fragment_top_0" and returns FragmentTopBinding.
      case  R.layout.fragment_top: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/fragment_top_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        return new FragmentTopBinding(bindingComponent, view);
      }
      // Tag "layout/frg_check_stock_content_0" selects FrgCheckStockContentBinding.
      case  R.layout.frg_check_stock_content: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/frg_check_stock_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for frg_check_stock_content is invalid. Received: " + tag);
        }
        return new FrgCheckStockContentBinding(bindingComponent, view);
      }
      // Requires "layout/ilist_check_stock_0" for IlistCheckStockBinding.
      case  R.layout.ilist_check_stock: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/ilist_check_stock_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ilist_check_stock is invalid. Received: " + tag);
        }
        return new IlistCheckStockBinding(bindingComponent, view);
      }
      // Accepts "layout/ilist_input_express_0"; the idlg_input_express tag fails here.
      case  R.layout.ilist_input_express: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/ilist_input_express_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ilist_input_express is invalid. Received: " + tag);
        }
        return new IlistInputExpressBinding(bindingComponent, view);
      }
      // Returns ItemOrderDetailsReduceBinding for "layout/item_order_details_reduce_0".
      case  R.layout.item_order_details_reduce: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_order_details_reduce_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_order_details_reduce is invalid. Received: " + tag);
        }
        return new ItemOrderDetailsReduceBinding(bindingComponent, view);
      }
      // Requires "layout/item_overlap_0"; item_item_overlap and act_overlap are separate cases.
      case  R.layout.item_overlap: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_overlap_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_overlap is invalid. Received: " + tag);
        }
        return new ItemOverlapBinding(bindingComponent, view);
      }
      // Tag "layout/item_pur_goods_unit_0" yields ItemPurGoodsUnitBinding.
      case  R.layout.item_pur_goods_unit: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_pur_goods_unit_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_pur_goods_unit is invalid. Received: " + tag);
        }
        return new ItemPurGoodsUnitBinding(bindingComponent, view);
      }
      // Accepts "layout/item_purchaselist_0" and returns ItemPurchaselistBinding; act_purchaselist
      // uses its own tag.
      case  R.layout.item_purchaselist: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_purchaselist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_purchaselist is invalid. Received: " + tag);
        }
        return new ItemPurchaselistBinding(bindingComponent, view);
      }
      // Requires "layout/item_sale_give_0" for ItemSaleGiveBinding; the item_item_sale_give tag
      // does not match.
      case  R.layout.item_sale_give: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_sale_give_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sale_give is invalid. Received: " + tag);
        }
        return new ItemSaleGiveBinding(bindingComponent, view);
      }
      // Returns ItemSencondMenuBinding for "layout/item_sencond_menu_0".
      case  R.layout.item_sencond_menu: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_sencond_menu_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sencond_menu is invalid. Received: " + tag);
        }
        return new ItemSencondMenuBinding(bindingComponent, view);
      }
      // Accepts "layout/item_stock_check_report_0" and builds ItemStockCheckReportBinding.
      case  R.layout.item_stock_check_report: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/item_stock_check_report_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_stock_check_report is invalid. Received: " + tag);
        }
        return new ItemStockCheckReportBinding(bindingComponent, view);
      }
      // Last case: it requires "layout/search_title_item_0" and builds SearchTitleItemBinding.
      case  R.layout.search_title_item: {
        Object tag = view.getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (!"layout/search_title_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for search_title_item is invalid. Received: " + tag);
        }
        return new SearchTitleItemBinding(bindingComponent, view);
      }
    }
    // Reached only when layoutId matches no case, for example 0 from getLayoutId or an id this
    // mapper does not list; every matched case either returns or throws.
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id, the reverse of the tag check in
   * getDataBinder. A null or unknown tag gives 0, which is not a valid resource id and matches no
   * getDataBinder case, so that method then returns null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, because switching on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Case order carries no meaning: the labels are distinct string constants, and a duplicate
    // label would not compile.
    switch(tag) {
      // Example: "layout/activity_grid5_confirm_0" returns R.layout.activity_grid5_confirm, the id
      // whose getDataBinder case demands that same tag.
      case "layout/activity_grid5_confirm_0":
        return R.layout.activity_grid5_confirm;
      case "layout/item_add_of_full_discount_0":
        return R.layout.item_add_of_full_discount;
      case "layout/dialog_express_wait_0":
        return R.layout.dialog_express_wait;
      case "layout/item_fragment_grid_content_0":
        return R.layout.item_fragment_grid_content;
      case "layout/item_sencond_menu_0":
        return R.layout.item_sencond_menu;
      case "layout/act_bargain_price_setting_0":
        return R.layout.act_bargain_price_setting;
      case "layout/activity_quick_report_lost_0":
        return R.layout.activity_quick_report_lost;
      // Example: "layout/act_full_cut_0" returns R.layout.act_full_cut, and
      // "layout/act_full_cut_edit_0" never lands here, since String labels match whole strings
      // only.
      case "layout/act_full_cut_0":
        return R.layout.act_full_cut;
      case "layout/act_scan_input_express_0":
        return R.layout.act_scan_input_express;
      case "layout/activity_grid3_danriheji_0":
        return R.layout.activity_grid3_danriheji;
      case "layout/act_scan_search_report_0":
        return R.layout.act_scan_search_report;
      case "layout/act_discount_setting_0":
        return R.layout.act_discount_setting;
      case "layout/item_discount_setting_0":
        return R.layout.item_discount_setting;
      case "layout/item_sale_give_0":
        return R.layout.item_sale_give;
      case "layout/item_grid3_month_list_0":
        return R.layout.item_grid3_month_list;
      case "layout/activity_grid7_storefullreduce_0":
        return R.layout.activity_grid7_storefullreduce;
      case "layout/act_add_full_discount_0":
        return R.layout.act_add_full_discount;
      case "layout/act_sale_give_0":
        return R.layout.act_sale_give;
      case "layout/toolbar_search_0":
        return R.layout.toolbar_search;
      case "layout/view_yyyy_mm_dd_0":
        return R.layout.view_yyyy_mm_dd;
      case "layout/act_add_goods_0":
        return R.layout.act_add_goods;
      case "layout/iexp_stock_group_0":
        return R.layout.iexp_stock_group;
      case "layout/act_add_half_food_0":
        return R.layout.act_add_half_food;
      case "layout/item_bargain_price_0":
        return R.layout.item_bargain_price;
      case "layout/act_shelves_0":
        return R.layout.act_shelves;
      case "layout/item_add_bargain_food_title_0":
        return R.layout.item_add_bargain_food_title;
      case "layout/edittext_text_dialog_0":
        return R.layout.edittext_text_dialog;
      case "layout/item_bill_listchild_0":
        return R.layout.item_bill_listchild;
      // Example: "layout/item_overlap_0" gives R.layout.item_overlap, while
      // "layout/item_item_overlap_0" has its own label and gives a different id.
      case "layout/item_overlap_0":
        return R.layout.item_overlap;
      case "layout/item_discount_one_category_header_0":
        return R.layout.item_discount_one_category_header;
      case "layout/dialog_xingxiang_layout_0":
        return R.layout.dialog_xingxiang_layout;
      case "layout/activity_grid4_market_manager_0":
        return R.layout.activity_grid4_market_manager;
      case "layout/ilist_check_stock_0":
        return R.layout.ilist_check_stock;
      case "layout/act_half_price_0":
        return R.layout.act_half_price;
      case "layout/fragment_mine_0":
        return R.layout.fragment_mine;
      case "layout/act_bargain_food_edit_0":
        return R.layout.act_bargain_food_edit;
      case "layout/act_discount_0":
        return R.layout.act_discount;
      case "layout/item_grid5_confirm_list_0":
        return R.layout.item_grid5_confirm_list;
      case "layout/item_stock_check_report_0":
        return R.layout.item_stock_check_report;
      case "layout/item_item_of_full_cut_0":
        return R.layout.item_item_of_full_cut;
      case "layout/item_add_of_full_cut_0":
        return R.layout.item_add_of_full_cut;
      case "layout/ilist_input_express_0":
        return R.layout.ilist_input_express;
      case "layout/item_food_bargain_edit_0":
        return R.layout.item_food_bargain_edit;
      case "layout/item_grid3_meirimingxi_0":
        return R.layout.item_grid3_meirimingxi;
      case "layout/activity_change_server_address_0":
        return R.layout.activity_change_server_address;
      case "layout/act_full_cut_edit_0":
        return R.layout.act_full_cut_edit;
      case "layout/ihead_month_list_0":
        return R.layout.ihead_month_list;
      case "layout/item_half_price_setting_0":
        return R.layout.item_half_price_setting;
      case "layout/item_bill_listparent_copy_0":
        return R.layout.item_bill_listparent_copy;
      case "layout/act_add_bargain_food_0":
        return R.layout.act_add_bargain_food;
      case "layout/item_full_discount_0":
        return R.layout.item_full_discount;
      case "layout/act_purchaselist_0":
        return R.layout.act_purchaselist;
      case "layout/fragment_top_0":
        return R.layout.fragment_top;
      case "layout/activity_grid6_choose_xingxiang_0":
        return R.layout.activity_grid6_choose_xingxiang;
      case "layout/activity_grid3_total_financial_0":
        return R.layout.activity_grid3_total_financial;
      case "layout/fragment_grid3_today_financial_0":
        return R.layout.fragment_grid3_today_financial;
      case "layout/item_discount_0":
        return R.layout.item_discount;
      case "layout/ilist_store_notice_0":
        return R.layout.ilist_store_notice;
      case "layout/ilist_scan_upgood_0":
        return R.layout.ilist_scan_upgood;
      case "layout/item_market_0":
        return R.layout.item_market;
      // Example: "layout/act_stock_0" gives R.layout.act_stock, but "layout/act_stock" without the
      // _0 suffix matches no label and ends with 0.
      case "layout/act_stock_0":
        return R.layout.act_stock;
      case "layout/item_item_sale_give_0":
        return R.layout.item_item_sale_give;
      case "layout/item_full_cut_discount_edit_0":
        return R.layout.item_full_cut_discount_edit;
      case "layout/item_grid7_storefullreduce_0":
        return R.layout.item_grid7_storefullreduce;
      case "layout/search_title_item_0":
        return R.layout.search_title_item;
      case "layout/express_title_item_0":
        return R.layout.express_title_item;
      case "layout/item_of_full_cut_0":
        return R.layout.item_of_full_cut;
      case "layout/item_fragment_list_tips_0":
        return R.layout.item_fragment_list_tips;
      case "layout/act_grid3_daysale_0":
        return R.layout.act_grid3_daysale;
      case "layout/activity_search_0":
        return R.layout.activity_search;
      case "layout/item_collect_day_money_0":
        return R.layout.item_collect_day_money;
      case "layout/idlg_validity_0":
        return R.layout.idlg_validity;
      case "layout/item_purchaselist_0":
        return R.layout.item_purchaselist;
      case "layout/act_express_wait_0":
        return R.layout.act_express_wait;
      case "layout/item_express_done_0":
        return R.layout.item_express_done;
      case "layout/fragment_post_baby_main_0":
        return R.layout.fragment_post_baby_main;
      case "layout/dialog_block_goods_0":
        return R.layout.dialog_block_goods;
      case "layout/item_discount_one_category_footer_0":
        return R.layout.item_discount_one_category_footer;
      case "layout/item_list_of_shelves_0":
        return R.layout.item_list_of_shelves;
      case "layout/frg_check_stock_content_0":
        return R.layout.frg_check_stock_content;
      case "layout/item_bill_listchild_copy_0":
        return R.layout.item_bill_listchild_copy;
      case "layout/act_overlap_0":
        return R.layout.act_overlap;
      case "layout/act_keypurchase_0":
        return R.layout.act_keypurchase;
      case "layout/item_item_overlap_0":
        return R.layout.item_item_overlap;
      case "layout/fgt_express_wait_0":
        return R.layout.fgt_express_wait;
      // Each of the three listparent tags has its own label; this one maps only the no_copy
      // string.
      case "layout/item_bill_listparent_no_copy_0":
        return R.layout.item_bill_listparent_no_copy;
      case "layout/act_bargain_price_0":
        return R.layout.act_bargain_price;
      case "layout/idlg_change_stock_0":
        return R.layout.idlg_change_stock;
      case "layout/toolbar_add_0":
        return R.layout.toolbar_add;
      case "layout/date_select_view_0":
        return R.layout.date_select_view;
      case "layout/item_express_wait_0":
        return R.layout.item_express_wait;
      case "layout/fragment_grid4_market_manager_0":
        return R.layout.fragment_grid4_market_manager;
      case "layout/item_bill_listparent_0":
        return R.layout.item_bill_listparent;
      case "layout/item_half_price_0":
        return R.layout.item_half_price;
      case "layout/item_item_full_cut_edit_0":
        return R.layout.item_item_full_cut_edit;
      case "layout/fragment_list_tips_0":
        return R.layout.fragment_list_tips;
      case "layout/item_list_of_shouyin_0":
        return R.layout.item_list_of_shouyin;
      case "layout/act_stock_check_main_0":
        return R.layout.act_stock_check_main;
      case "layout/fgt_sale_report_0":
        return R.layout.fgt_sale_report;
      case "layout/activity_add_promotion_goods_0":
        return R.layout.activity_add_promotion_goods;
      case "layout/idlg_input_express_0":
        return R.layout.idlg_input_express;
      case "layout/act_full_discount_edit_0":
        return R.layout.act_full_discount_edit;
      case "layout/act_add_full_cut_0":
        return R.layout.act_add_full_cut;
      case "layout/activity_scan_stock_0":
        return R.layout.activity_scan_stock;
      case "layout/item_fragment_grid_content_add_food_0":
        return R.layout.item_fragment_grid_content_add_food;
      case "layout/item_of_full_discount_0":
        return R.layout.item_of_full_discount;
      case "layout/idlg_good_edit_0":
        return R.layout.idlg_good_edit;
      case "layout/activity_grid6_xingxiangshangping_0":
        return R.layout.activity_grid6_xingxiangshangping;
      case "layout/item_home_gridview_0":
        return R.layout.item_home_gridview;
      case "layout/idlg_set_stock_caution_0":
        return R.layout.idlg_set_stock_caution;
      case "layout/fragment_grid7_storefullreduce_one_0":
        return R.layout.fragment_grid7_storefullreduce_one;
      case "layout/fragment_grid7_storefullreduce_two_0":
        return R.layout.fragment_grid7_storefullreduce_two;
      case "layout/item_list_head_0":
        return R.layout.item_list_head;
      case "layout/item_pur_goods_unit_0":
        return R.layout.item_pur_goods_unit;
      case "layout/view_scroll_linearlayout_0":
        return R.layout.view_scroll_linearlayout;
      case "layout/act_set_meal_0":
        return R.layout.act_set_meal;
      case "layout/item_order_details_reduce_0":
        return R.layout.item_order_details_reduce;
      case "layout/act_nocode_cashier_0":
        return R.layout.act_nocode_cashier;
      case "layout/act_full_discount_0":
        return R.layout.act_full_discount;
      case "layout/item_bargain_price_setting_0":
        return R.layout.item_bargain_price_setting;
      case "layout/fragment_grid_content_0":
        return R.layout.fragment_grid_content;
      // The label uses the layout's spelling as written, so only that exact string maps to
      // R.layout.item_full_dicount_edit.
      case "layout/item_full_dicount_edit_0":
        return R.layout.item_full_dicount_edit;
      case "layout/item_dialog_xingxiang_layout_0":
        return R.layout.item_dialog_xingxiang_layout;
      case "layout/dialog_big_image_layout_0":
        return R.layout.dialog_big_image_layout;
      case "layout/act_half_price_setting_0":
        return R.layout.act_half_price_setting;
      case "layout/activity_grid5_post_baby_0":
        return R.layout.activity_grid5_post_baby;
      case "layout/item_grid3_salereport_0":
        return R.layout.item_grid3_salereport;
      case "layout/item_full_cut_edit_0":
        return R.layout.item_full_cut_edit;
      case "layout/act_express_0":
        return R.layout.act_express;
      case "layout/item_collect_month_0":
        return R.layout.item_collect_month;
      case "layout/act_add_half_price_activity_0":
        return R.layout.act_add_half_price_activity;
      case "layout/fragment_homepager_0":
        return R.layout.fragment_homepager;
      case "layout/item_discount_one_category_0":
        return R.layout.item_discount_one_category;
      case "layout/act_cashier_0":
        return R.layout.act_cashier;
      case "layout/ilist_stock_caution_0":
        return R.layout.ilist_stock_caution;
      case "layout/item_of_item_sencond_menu_0":
        return R.layout.item_of_item_sencond_menu;
      case "layout/act_add_sale_give_activity_0":
        return R.layout.act_add_sale_give_activity;
      case "layout/item_add_promotion_goods_title_0":
        return R.layout.item_add_promotion_goods_title;
      case "layout/act_add_new_discount_0":
        return R.layout.act_add_new_discount;
      case "layout/activity_search_report_goods_0":
        return R.layout.activity_search_report_goods;
      case "layout/act_promotion_0":
        return R.layout.act_promotion;
      case "layout/act_add_bargain_activity_0":
        return R.layout.act_add_bargain_activity;
      // Unmatched tags, including ones that differ only in letter case, break out here and share
      // the 0 result below.
      default:
        break;
    }
    // 0 means no known layout for the tag, the same result as a null tag.
    return 0;
  }

  /**
   * Turns a numeric binding property id into its name by indexing InnerBrLookup.sKeys; for
   * example, localId 3 gives "caution" and localId 9 gives "stock".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so a negative id, or an id at or past the array length (for example
    // 11, with eleven names listed), returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    // null means this mapper has no name for the id.
    return null;
  }

  /**
   * The overload for several root views returns null for every layout id and view array. Layouts
   * in this mapper are therefore served only through the single-view getDataBinder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Keeps the property-name table in a nested class, so the array is built when InnerBrLookup is
   * first touched, which in this file happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * The array index is the local property id: 0 is "_all", 1 is "canAmend", and so on up to 10,
     * "unit". Reordering the entries changes the name that every id resolves to.
     */
    static String[] sKeys = new String[]{
      "_all",
      "canAmend",
      "canUnfold",
      "caution",
      "goods",
      "group",
      "modle",
      "noClick",
      "showType",
      "stock",
      "unit"};
  }
}
