/*
 * Maps layout resource ids to data-binding objects, maps root-view tag strings back to layout ids,
 * and maps small integer ids to names from a fixed table. getDataBinder switches on an R.layout id
 * and passes the root view and the DataBindingComponent to the matching binding class's static
 * bind method, returning null for ids it does not list. getLayoutId takes a tag of the form
 * "layout/<layout name>_0", narrows it with a switch on its hashCode, confirms it with equals, and
 * returns the same R.layout constant that getDataBinder switches on, or 0. convertBrIdToString
 * indexes the static array in InnerBrLookup and returns null outside its bounds. There is no
 * instance state, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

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
import com.lannetix.ehu.servicestation.databinding.ActTallyshelvesBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityChangeServerAddressBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGoodEditBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid3DanrihejiBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid3TotalFinancialBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid4MarketManagerBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid5ConfirmBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid5PostBabyBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid6ChooseXingxiangBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid6XingxiangshangpingBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid7StorefullreduceBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid8ShopSetBinding;
import com.lannetix.ehu.servicestation.databinding.ActivityInputGoodsBinding;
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
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceSettingBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListchildBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListchildCopyBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentCopyBinding;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentNoCopyBinding;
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
import com.lannetix.ehu.servicestation.databinding.ItemGrid8ListBinding;
import com.lannetix.ehu.servicestation.databinding.ItemGridviewTallyshelvesBinding;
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
 * Package-private dispatcher with no instance fields. getDataBinder, getLayoutId and
 * convertBrIdToString take their results only from their arguments and the static table in
 * InnerBrLookup, so one instance can be shared, or new ones created, with the same results.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant, so same-package code
   * that reads DataBinderMapper.TARGET_MIN_SDK gets 15 inlined where that code is compiled;
   * changing the value means recompiling those readers as well.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * The constructor does nothing because the class has no per-instance state, so creating an
   * instance has no side effects.
   */
  public DataBinderMapper() {
  }
  /**
   * Resolves one layout id to its binding. layoutId is expected to be an R.layout value, such as
   * one returned by getLayoutId, and view is the root of that inflated layout. bindingComponent is
   * handed unchanged to the chosen bind call, so a null component is passed along as null. Any id
   * with no case here, including the 0 that getLayoutId returns for an unknown tag, leaves the
   * switch and yields null, so callers must check the result before use.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires case labels to be distinct constant expressions, so each R.layout field named
    // below must be a constant int and can appear only once. Adding a layout means adding both a
    // case here and a tag entry in getLayoutId; without the tag entry, a lookup by tag returns 0,
    // which this switch treats as unknown.
    switch(layoutId) {
      // Cases are listed alphabetically by layout name for readability only; a switch jumps by
      // value, and every case returns, so the order has no effect. Example:
      // R.layout.act_add_bargain_activity is the value getLayoutId returns for
      // "layout/act_add_bargain_activity_0", and that view is then bound with
      // ActAddBargainActivityBinding.
      case com.lannetix.ehu.servicestation.R.layout.act_add_bargain_activity: {
        return ActAddBargainActivityBinding.bind(view, bindingComponent);
      }
      // Each case body returns at once, so control never falls through into a neighbouring case;
      // if a return were removed, the view would run on into the next case and be bound by the
      // wrong class.
      case com.lannetix.ehu.servicestation.R.layout.act_add_bargain_food: {
        return ActAddBargainFoodBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_add_full_cut: {
        return ActAddFullCutBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_add_full_discount: {
        return ActAddFullDiscountBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_add_goods: {
        return ActAddGoodsBinding.bind(view, bindingComponent);
      }
      // The return type is ViewDataBinding, so callers receive ActAddHalfFoodBinding through that
      // supertype and must cast it to reach members specific to the act_add_half_food layout.
      case com.lannetix.ehu.servicestation.R.layout.act_add_half_food: {
        return ActAddHalfFoodBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_add_half_price_activity: {
        return ActAddHalfPriceActivityBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_add_new_discount: {
        return ActAddNewDiscountBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_add_sale_give_activity: {
        return ActAddSaleGiveActivityBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_bargain_food_edit: {
        return ActBargainFoodEditBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_bargain_price: {
        return ActBargainPriceBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_bargain_price_setting: {
        return ActBargainPriceSettingBinding.bind(view, bindingComponent);
      }
      // The switch chooses only by layoutId and never inspects the view. Passing the act_cashier
      // id with a view inflated from act_nocode_cashier still calls ActCashierBinding.bind, so
      // keeping id and view matched is the caller's responsibility.
      case com.lannetix.ehu.servicestation.R.layout.act_cashier: {
        return ActCashierBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_discount: {
        return ActDiscountBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_discount_setting: {
        return ActDiscountSettingBinding.bind(view, bindingComponent);
      }
      // act_express and act_express_wait share a prefix, but the tag lookup compares whole strings
      // with equals, and this switch compares exact int ids, so neither name is ever taken for the
      // other.
      case com.lannetix.ehu.servicestation.R.layout.act_express: {
        return ActExpressBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_express_wait: {
        return ActExpressWaitBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_full_cut: {
        return ActFullCutBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_full_cut_edit: {
        return ActFullCutEditBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_full_discount: {
        return ActFullDiscountBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_full_discount_edit: {
        return ActFullDiscountEditBinding.bind(view, bindingComponent);
      }
      // The R field act_grid3_daysale and the tag "layout/act_grid3_daysale_0" in getLayoutId must
      // keep the same spelling, digits included, for a tag lookup to lead to this case.
      case com.lannetix.ehu.servicestation.R.layout.act_grid3_daysale: {
        return ActGrid3DaysaleBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_half_price: {
        return ActHalfPriceBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_half_price_setting: {
        return ActHalfPriceSettingBinding.bind(view, bindingComponent);
      }
      // Layouts such as act_keypurchase, whose name has no separators inside a word, still follow
      // the same rule: the binding class is chosen only by the id constant, not derived from the
      // name at run time.
      case com.lannetix.ehu.servicestation.R.layout.act_keypurchase: {
        return ActKeypurchaseBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_nocode_cashier: {
        return ActNocodeCashierBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_overlap: {
        return ActOverlapBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_promotion: {
        return ActPromotionBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_purchaselist: {
        return ActPurchaselistBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_sale_give: {
        return ActSaleGiveBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_scan_input_express: {
        return ActScanInputExpressBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_scan_search_report: {
        return ActScanSearchReportBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_set_meal: {
        return ActSetMealBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_shelves: {
        return ActShelvesBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_stock: {
        return ActStockBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_stock_check_main: {
        return ActStockCheckMainBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.act_tallyshelves: {
        return ActTallyshelvesBinding.bind(view, bindingComponent);
      }
      // From here the names use the "activity_" prefix instead of "act_". Alphabetical order puts
      // every "act_" name first because '_' (code 95) sorts before 'i' (code 105) at the fourth
      // character; both prefixes are plain layout names to this switch.
      case com.lannetix.ehu.servicestation.R.layout.activity_change_server_address: {
        return ActivityChangeServerAddressBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_good_edit: {
        return ActivityGoodEditBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_grid3_danriheji: {
        return ActivityGrid3DanrihejiBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_grid3_total_financial: {
        return ActivityGrid3TotalFinancialBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_grid4_market_manager: {
        return ActivityGrid4MarketManagerBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_grid5_confirm: {
        return ActivityGrid5ConfirmBinding.bind(view, bindingComponent);
      }
      // activity_grid5_post_baby and fragment_post_baby_main are separate layout ids with separate
      // bindings, even though their names overlap, and each needs its own tag entry in
      // getLayoutId.
      case com.lannetix.ehu.servicestation.R.layout.activity_grid5_post_baby: {
        return ActivityGrid5PostBabyBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_grid6_choose_xingxiang: {
        return ActivityGrid6ChooseXingxiangBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_grid6_xingxiangshangping: {
        return ActivityGrid6XingxiangshangpingBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_grid7_storefullreduce: {
        return ActivityGrid7StorefullreduceBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_grid8_shop_set: {
        return ActivityGrid8ShopSetBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_input_goods: {
        return ActivityInputGoodsBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_quick_report_lost: {
        return ActivityQuickReportLostBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_scan_stock: {
        return ActivityScanStockBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_search: {
        return ActivitySearchBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.activity_search_report_goods: {
        return ActivitySearchReportGoodsBinding.bind(view, bindingComponent);
      }
      // Layouts whose names start with date_, dialog_, fragment_, item_, toolbar_ and view_ share
      // this switch with the act_ and activity_ ones; the mapper handles them all the same way,
      // keyed only by id.
      case com.lannetix.ehu.servicestation.R.layout.date_select_view: {
        return DateSelectViewBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.dialog_big_image_layout: {
        return DialogBigImageLayoutBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.dialog_block_goods: {
        return DialogBlockGoodsBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.dialog_express_wait: {
        return DialogExpressWaitBinding.bind(view, bindingComponent);
      }
      // dialog_xingxiang_layout and item_dialog_xingxiang_layout are distinct ids; they sort far
      // apart here because the item_ prefix places the second one among the item_ cases.
      case com.lannetix.ehu.servicestation.R.layout.dialog_xingxiang_layout: {
        return DialogXingxiangLayoutBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.edittext_text_dialog: {
        return EdittextTextDialogBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.express_title_item: {
        return ExpressTitleItemBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fgt_express_wait: {
        return FgtExpressWaitBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fgt_sale_report: {
        return FgtSaleReportBinding.bind(view, bindingComponent);
      }
      // fragment_grid3_today_financial and activity_grid3_total_financial differ in both prefix
      // and one word, and each binds with its own class; nothing here relates the two.
      case com.lannetix.ehu.servicestation.R.layout.fragment_grid3_today_financial: {
        return FragmentGrid3TodayFinancialBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fragment_grid4_market_manager: {
        return FragmentGrid4MarketManagerBinding.bind(view, bindingComponent);
      }
      // fragment_grid7_storefullreduce_one and _two differ only in their last word, and each has
      // its own case, binding class and tag; binding a view from one with the id of the other
      // would pick the wrong class without any check here.
      case com.lannetix.ehu.servicestation.R.layout.fragment_grid7_storefullreduce_one: {
        return FragmentGrid7StorefullreduceOneBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fragment_grid7_storefullreduce_two: {
        return FragmentGrid7StorefullreduceTwoBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fragment_grid_content: {
        return FragmentGridContentBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fragment_homepager: {
        return FragmentHomepagerBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fragment_list_tips: {
        return FragmentListTipsBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fragment_mine: {
        return FragmentMineBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fragment_post_baby_main: {
        return FragmentPostBabyMainBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.fragment_top: {
        return FragmentTopBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.frg_check_stock_content: {
        return FrgCheckStockContentBinding.bind(view, bindingComponent);
      }
      // The idlg_ entries follow the same pattern as the others: one constant id, one binding
      // class, and one "layout/idlg_..._0" tag in getLayoutId.
      case com.lannetix.ehu.servicestation.R.layout.idlg_change_stock: {
        return IdlgChangeStockBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.idlg_good_edit: {
        return IdlgGoodEditBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.idlg_input_express: {
        return IdlgInputExpressBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.idlg_set_stock_caution: {
        return IdlgSetStockCautionBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.idlg_validity: {
        return IdlgValidityBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.iexp_stock_group: {
        return IexpStockGroupBinding.bind(view, bindingComponent);
      }
      // ihead_month_list and item_grid3_month_list are separate layouts; the first sorts under
      // "ih", before every "il" and "it" name, so it appears ahead of the ilist_ group.
      case com.lannetix.ehu.servicestation.R.layout.ihead_month_list: {
        return IheadMonthListBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.ilist_check_stock: {
        return IlistCheckStockBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.ilist_input_express: {
        return IlistInputExpressBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.ilist_scan_upgood: {
        return IlistScanUpgoodBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.ilist_stock_caution: {
        return IlistStockCautionBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.ilist_store_notice: {
        return IlistStoreNoticeBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_add_bargain_food_title: {
        return ItemAddBargainFoodTitleBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_add_of_full_cut: {
        return ItemAddOfFullCutBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_add_of_full_discount: {
        return ItemAddOfFullDiscountBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_bargain_price: {
        return ItemBargainPriceBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_bargain_price_setting: {
        return ItemBargainPriceSettingBinding.bind(view, bindingComponent);
      }
      // item_bill_listchild and item_bill_listchild_copy are distinct ids with distinct binding
      // classes; the _copy suffix is only part of the name, and each has its own tag in
      // getLayoutId.
      case com.lannetix.ehu.servicestation.R.layout.item_bill_listchild: {
        return ItemBillListchildBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_bill_listchild_copy: {
        return ItemBillListchildCopyBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_bill_listparent: {
        return ItemBillListparentBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_bill_listparent_copy: {
        return ItemBillListparentCopyBinding.bind(view, bindingComponent);
      }
      // item_bill_listparent, item_bill_listparent_copy and item_bill_listparent_no_copy make
      // three separate entries. A tag lookup for any of them goes through equals on the full
      // string, so their shared prefix never leads to the wrong one.
      case com.lannetix.ehu.servicestation.R.layout.item_bill_listparent_no_copy: {
        return ItemBillListparentNoCopyBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_dialog_xingxiang_layout: {
        return ItemDialogXingxiangLayoutBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_discount: {
        return ItemDiscountBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_discount_one_category: {
        return ItemDiscountOneCategoryBinding.bind(view, bindingComponent);
      }
      // The footer and header variants of item_discount_one_category each have their own case, and
      // item_discount_one_category itself has another; the four item_discount entries map to four
      // different bindings.
      case com.lannetix.ehu.servicestation.R.layout.item_discount_one_category_footer: {
        return ItemDiscountOneCategoryFooterBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_discount_one_category_header: {
        return ItemDiscountOneCategoryHeaderBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_discount_setting: {
        return ItemDiscountSettingBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_express_done: {
        return ItemExpressDoneBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_express_wait: {
        return ItemExpressWaitBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_food_bargain_edit: {
        return ItemFoodBargainEditBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_fragment_grid_content: {
        return ItemFragmentGridContentBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_fragment_grid_content_add_food: {
        return ItemFragmentGridContentAddFoodBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_fragment_list_tips: {
        return ItemFragmentListTipsBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_full_cut_discount_edit: {
        return ItemFullCutDiscountEditBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_full_cut_edit: {
        return ItemFullCutEditBinding.bind(view, bindingComponent);
      }
      // The name item_full_dicount_edit is spelled the same way in the R field, the binding class
      // ItemFullDicountEditBinding and the tag "layout/item_full_dicount_edit_0"; renaming it in
      // only one of those places would break the link between tag, id and binding. It is distinct
      // from item_full_discount below.
      case com.lannetix.ehu.servicestation.R.layout.item_full_dicount_edit: {
        return ItemFullDicountEditBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_full_discount: {
        return ItemFullDiscountBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_grid3_meirimingxi: {
        return ItemGrid3MeirimingxiBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_grid3_month_list: {
        return ItemGrid3MonthListBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_grid3_salereport: {
        return ItemGrid3SalereportBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_grid5_confirm_list: {
        return ItemGrid5ConfirmListBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_grid7_storefullreduce: {
        return ItemGrid7StorefullreduceBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_grid8_list: {
        return ItemGrid8ListBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_gridview_tallyshelves: {
        return ItemGridviewTallyshelvesBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_half_price: {
        return ItemHalfPriceBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_half_price_setting: {
        return ItemHalfPriceSettingBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_home_gridview: {
        return ItemHomeGridviewBinding.bind(view, bindingComponent);
      }
      // item_item_full_cut_edit and item_full_cut_edit above are separate layouts with separate
      // bindings, as are item_item_of_full_cut and item_of_full_cut.
      case com.lannetix.ehu.servicestation.R.layout.item_item_full_cut_edit: {
        return ItemItemFullCutEditBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_item_of_full_cut: {
        return ItemItemOfFullCutBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_item_overlap: {
        return ItemItemOverlapBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_item_sale_give: {
        return ItemItemSaleGiveBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_list_head: {
        return ItemListHeadBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_list_of_shelves: {
        return ItemListOfShelvesBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_list_of_shouyin: {
        return ItemListOfShouyinBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_market: {
        return ItemMarketBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_of_full_cut: {
        return ItemOfFullCutBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_of_full_discount: {
        return ItemOfFullDiscountBinding.bind(view, bindingComponent);
      }
      // item_of_item_sencond_menu and item_sencond_menu keep the same spelling across the R field,
      // the binding class and the tag, which the two lookups need in order to meet.
      case com.lannetix.ehu.servicestation.R.layout.item_of_item_sencond_menu: {
        return ItemOfItemSencondMenuBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_overlap: {
        return ItemOverlapBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_pur_goods_unit: {
        return ItemPurGoodsUnitBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_purchaselist: {
        return ItemPurchaselistBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_sale_give: {
        return ItemSaleGiveBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_sencond_menu: {
        return ItemSencondMenuBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.item_stock_check_report: {
        return ItemStockCheckReportBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.search_title_item: {
        return SearchTitleItemBinding.bind(view, bindingComponent);
      }
      // toolbar_add and toolbar_search are bound like any other layout id; the bindingComponent
      // argument reaches their bind calls unchanged.
      case com.lannetix.ehu.servicestation.R.layout.toolbar_add: {
        return ToolbarAddBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.toolbar_search: {
        return ToolbarSearchBinding.bind(view, bindingComponent);
      }
      case com.lannetix.ehu.servicestation.R.layout.view_scroll_linearlayout: {
        return ViewScrollLinearlayoutBinding.bind(view, bindingComponent);
      }
      // This is the last listed layout. An id not matched by any case, whether 0 or an id from
      // another package's R class, leaves the switch here.
      case com.lannetix.ehu.servicestation.R.layout.view_yyyy_mm_dd: {
        return ViewYyyyMmDdBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when no case matched, so null means "no binding for this id". The caller must
    // handle null, because nothing here throws for an unknown id.
    return null;
  }
  /**
   * Counterpart of getDataBinder for a layout whose content is passed as several root views. It
   * returns null for every argument, including ids that the single-view overload handles, so a
   * call with a View[] never produces a binding from this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }
  /**
   * Turns a root-view tag into a layout id. Every tag in the switch is "layout/" plus the layout
   * name plus "_0", and the value returned is the R.layout constant that getDataBinder switches
   * on. Both null and unknown tags return 0.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on a null reference would throw NullPointerException, so a null tag is
    // answered here with 0, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java language specification as a fixed polynomial over the
    // characters, so a given tag hashes to the same int on every JVM and every run. That is why
    // fixed case constants can stand in for the tag strings.
    final int code = tag.hashCode();
    // Switching on the int hash jumps straight to at most one candidate string, instead of
    // comparing the tag with every listed name in turn. The cases are sorted in ascending numeric
    // order, but that order does not affect matching.
    switch(code) {
      // Each case constant is meant to equal the hashCode of the string tested inside it. Another
      // string can share that hash, so equals still confirms the match. Example:
      // "layout/activity_grid5_confirm_0" lands in this case, passes equals and returns
      // R.layout.activity_grid5_confirm; any other string with the same hash fails equals and
      // reaches break.
      case -2107604490: {
        if(tag.equals("layout/activity_grid5_confirm_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid5_confirm;
        }
        // break leaves the switch, not the method, so a hash match with the wrong string goes on
        // to the final return 0, never into another case. Since Java forbids duplicate case labels
        // and each case tests only one string, no two listed tags share a hash value.
        break;
      }
      // The "_0" suffix is part of the compared string. A tag "layout/item_add_of_full_discount"
      // without it fails equals even if its hash lands in some case, so it returns 0.
      case -2029457505: {
        if(tag.equals("layout/item_add_of_full_discount_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_add_of_full_discount;
        }
        break;
      }
      case -2018533817: {
        if(tag.equals("layout/dialog_express_wait_0")) {
          return com.lannetix.ehu.servicestation.R.layout.dialog_express_wait;
        }
        break;
      }
      case -1983412839: {
        if(tag.equals("layout/item_fragment_grid_content_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_fragment_grid_content;
        }
        break;
      }
      case -1972829320: {
        if(tag.equals("layout/item_sencond_menu_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_sencond_menu;
        }
        break;
      }
      case -1971102644: {
        if(tag.equals("layout/act_bargain_price_setting_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_bargain_price_setting;
        }
        break;
      }
      case -1956530173: {
        if(tag.equals("layout/activity_quick_report_lost_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_quick_report_lost;
        }
        break;
      }
      // act_full_cut and act_full_cut_edit have separate cases far apart in this switch, because
      // adding "_edit" changes the hash completely; a prefix match counts for nothing here.
      case -1943478507: {
        if(tag.equals("layout/act_full_cut_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_full_cut;
        }
        break;
      }
      case -1815225348: {
        if(tag.equals("layout/act_scan_input_express_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_scan_input_express;
        }
        break;
      }
      case -1791681416: {
        if(tag.equals("layout/activity_grid3_danriheji_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid3_danriheji;
        }
        break;
      }
      case -1768731732: {
        if(tag.equals("layout/act_scan_search_report_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_scan_search_report;
        }
        break;
      }
      case -1764056619: {
        if(tag.equals("layout/act_discount_setting_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_discount_setting;
        }
        break;
      }
      case -1726151350: {
        if(tag.equals("layout/item_discount_setting_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_discount_setting;
        }
        break;
      }
      case -1658340717: {
        if(tag.equals("layout/item_sale_give_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_sale_give;
        }
        break;
      }
      case -1623477881: {
        if(tag.equals("layout/item_grid3_month_list_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_grid3_month_list;
        }
        break;
      }
      case -1593261938: {
        if(tag.equals("layout/activity_grid7_storefullreduce_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid7_storefullreduce;
        }
        break;
      }
      case -1588079182: {
        if(tag.equals("layout/act_add_full_discount_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_full_discount;
        }
        break;
      }
      case -1579789208: {
        if(tag.equals("layout/act_sale_give_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_sale_give;
        }
        break;
      }
      // toolbar_search and toolbar_add get unrelated hash slots; neighbouring cases here are
      // neighbours only in hash value, not in name or meaning.
      case -1549776926: {
        if(tag.equals("layout/toolbar_search_0")) {
          return com.lannetix.ehu.servicestation.R.layout.toolbar_search;
        }
        break;
      }
      // Underscores and repeated letters in view_yyyy_mm_dd are compared literally. Changing the
      // case of any letter changes both the hash and the equals result, so the lookup is
      // case-sensitive and returns 0 for "layout/VIEW_YYYY_MM_DD_0".
      case -1518890970: {
        if(tag.equals("layout/view_yyyy_mm_dd_0")) {
          return com.lannetix.ehu.servicestation.R.layout.view_yyyy_mm_dd;
        }
        break;
      }
      case -1485222397: {
        if(tag.equals("layout/item_grid8_list_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_grid8_list;
        }
        break;
      }
      case -1437023529: {
        if(tag.equals("layout/act_add_goods_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_goods;
        }
        break;
      }
      case -1341952671: {
        if(tag.equals("layout/iexp_stock_group_0")) {
          return com.lannetix.ehu.servicestation.R.layout.iexp_stock_group;
        }
        break;
      }
      case -1317790869: {
        if(tag.equals("layout/act_add_half_food_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_half_food;
        }
        break;
      }
      case -1311806938: {
        if(tag.equals("layout/item_bargain_price_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_bargain_price;
        }
        break;
      }
      case -1283397497: {
        if(tag.equals("layout/act_shelves_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_shelves;
        }
        break;
      }
      case -1281033574: {
        if(tag.equals("layout/item_add_bargain_food_title_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_add_bargain_food_title;
        }
        break;
      }
      case -1223867832: {
        if(tag.equals("layout/edittext_text_dialog_0")) {
          return com.lannetix.ehu.servicestation.R.layout.edittext_text_dialog;
        }
        break;
      }
      // item_bill_listchild has its own case here, and item_bill_listchild_copy has another
      // further down; each returns its own R.layout id, which getDataBinder then binds with a
      // different class.
      case -1204548162: {
        if(tag.equals("layout/item_bill_listchild_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_bill_listchild;
        }
        break;
      }
      case -1196891759: {
        if(tag.equals("layout/item_overlap_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_overlap;
        }
        break;
      }
      case -1164880561: {
        if(tag.equals("layout/item_discount_one_category_header_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_discount_one_category_header;
        }
        break;
      }
      case -1163783379: {
        if(tag.equals("layout/dialog_xingxiang_layout_0")) {
          return com.lannetix.ehu.servicestation.R.layout.dialog_xingxiang_layout;
        }
        break;
      }
      case -1075206505: {
        if(tag.equals("layout/activity_grid4_market_manager_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid4_market_manager;
        }
        break;
      }
      case -1056709389: {
        if(tag.equals("layout/ilist_check_stock_0")) {
          return com.lannetix.ehu.servicestation.R.layout.ilist_check_stock;
        }
        break;
      }
      case -1018019456: {
        if(tag.equals("layout/act_half_price_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_half_price;
        }
        break;
      }
      // The tag for fragment_mine resolves to R.layout.fragment_mine, which getDataBinder binds
      // with FragmentMineBinding. Both lookups have to list the layout for that path to produce a
      // binding.
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_mine;
        }
        break;
      }
      case -944880515: {
        if(tag.equals("layout/act_bargain_food_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_bargain_food_edit;
        }
        break;
      }
      case -944181244: {
        if(tag.equals("layout/act_discount_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_discount;
        }
        break;
      }
      case -892649787: {
        if(tag.equals("layout/item_grid5_confirm_list_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_grid5_confirm_list;
        }
        break;
      }
      case -886335348: {
        if(tag.equals("layout/item_stock_check_report_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_stock_check_report;
        }
        break;
      }
      case -856241210: {
        if(tag.equals("layout/item_item_of_full_cut_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_item_of_full_cut;
        }
        break;
      }
      case -850826650: {
        if(tag.equals("layout/item_add_of_full_cut_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_add_of_full_cut;
        }
        break;
      }
      case -837157873: {
        if(tag.equals("layout/ilist_input_express_0")) {
          return com.lannetix.ehu.servicestation.R.layout.ilist_input_express;
        }
        break;
      }
      case -797227998: {
        if(tag.equals("layout/item_food_bargain_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_food_bargain_edit;
        }
        break;
      }
      case -704448250: {
        if(tag.equals("layout/item_grid3_meirimingxi_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_grid3_meirimingxi;
        }
        break;
      }
      // Trace: "layout/activity_change_server_address_0" hashes to this case, equals succeeds, and
      // R.layout.activity_change_server_address is returned; getDataBinder then returns
      // ActivityChangeServerAddressBinding.bind for that id.
      case -704421267: {
        if(tag.equals("layout/activity_change_server_address_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_change_server_address;
        }
        break;
      }
      case -670977689: {
        if(tag.equals("layout/activity_input_goods_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_input_goods;
        }
        break;
      }
      case -645675146: {
        if(tag.equals("layout/act_full_cut_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_full_cut_edit;
        }
        break;
      }
      case -599441111: {
        if(tag.equals("layout/ihead_month_list_0")) {
          return com.lannetix.ehu.servicestation.R.layout.ihead_month_list;
        }
        break;
      }
      case -588246650: {
        if(tag.equals("layout/item_half_price_setting_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_half_price_setting;
        }
        break;
      }
      case -543891892: {
        if(tag.equals("layout/item_bill_listparent_copy_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_bill_listparent_copy;
        }
        break;
      }
      case -505208820: {
        if(tag.equals("layout/act_add_bargain_food_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_bargain_food;
        }
        break;
      }
      case -488740613: {
        if(tag.equals("layout/item_full_discount_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_full_discount;
        }
        break;
      }
      case -488157342: {
        if(tag.equals("layout/act_purchaselist_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_purchaselist;
        }
        break;
      }
      case -440556900: {
        if(tag.equals("layout/fragment_top_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_top;
        }
        break;
      }
      case -434655902: {
        if(tag.equals("layout/activity_grid6_choose_xingxiang_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid6_choose_xingxiang;
        }
        break;
      }
      case -360479614: {
        if(tag.equals("layout/activity_grid3_total_financial_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid3_total_financial;
        }
        break;
      }
      case -269373120: {
        if(tag.equals("layout/fragment_grid3_today_financial_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_grid3_today_financial;
        }
        break;
      }
      case -253978503: {
        if(tag.equals("layout/item_discount_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_discount;
        }
        break;
      }
      case -250862940: {
        if(tag.equals("layout/ilist_store_notice_0")) {
          return com.lannetix.ehu.servicestation.R.layout.ilist_store_notice;
        }
        break;
      }
      case -208047378: {
        if(tag.equals("layout/ilist_scan_upgood_0")) {
          return com.lannetix.ehu.servicestation.R.layout.ilist_scan_upgood;
        }
        break;
      }
      case -182900108: {
        if(tag.equals("layout/item_market_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_market;
        }
        break;
      }
      // Trace: "layout/act_stock_0" hashes to this case, equals succeeds, and R.layout.act_stock
      // is returned, which getDataBinder binds with ActStockBinding. "layout/act_stock_1" does not
      // equal the listed string, so even if its hash matched some case it would break out and get
      // 0.
      case -140448971: {
        if(tag.equals("layout/act_stock_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_stock;
        }
        break;
      }
      case -139678507: {
        if(tag.equals("layout/item_item_sale_give_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_item_sale_give;
        }
        break;
      }
      case -128315949: {
        if(tag.equals("layout/item_full_cut_discount_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_full_cut_discount_edit;
        }
        break;
      }
      case -121673966: {
        if(tag.equals("layout/item_grid7_storefullreduce_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_grid7_storefullreduce;
        }
        break;
      }
      case -103569251: {
        if(tag.equals("layout/search_title_item_0")) {
          return com.lannetix.ehu.servicestation.R.layout.search_title_item;
        }
        break;
      }
      case -43312129: {
        if(tag.equals("layout/express_title_item_0")) {
          return com.lannetix.ehu.servicestation.R.layout.express_title_item;
        }
        break;
      }
      // This is the last case with a negative constant. String.hashCode wraps on int overflow, so
      // tags of this length come out negative about as often as positive, and the ascending order
      // runs from the negative cases into the positive ones below.
      case -1744380: {
        if(tag.equals("layout/item_of_full_cut_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_of_full_cut;
        }
        break;
      }
      // The first case with a positive constant. Its sign has no meaning; it only reflects where
      // the wrapped hash of "layout/item_fragment_list_tips_0" fell.
      case 63000386: {
        if(tag.equals("layout/item_fragment_list_tips_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_fragment_list_tips;
        }
        break;
      }
      case 85336240: {
        if(tag.equals("layout/act_grid3_daysale_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_grid3_daysale;
        }
        break;
      }
      case 95850623: {
        if(tag.equals("layout/act_tallyshelves_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_tallyshelves;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_search;
        }
        break;
      }
      case 138630535: {
        if(tag.equals("layout/idlg_validity_0")) {
          return com.lannetix.ehu.servicestation.R.layout.idlg_validity;
        }
        break;
      }
      case 141014359: {
        if(tag.equals("layout/item_purchaselist_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_purchaselist;
        }
        break;
      }
      case 147457511: {
        if(tag.equals("layout/act_express_wait_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_express_wait;
        }
        break;
      }
      case 200312210: {
        if(tag.equals("layout/activity_good_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_good_edit;
        }
        break;
      }
      case 245739177: {
        if(tag.equals("layout/item_express_done_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_express_done;
        }
        break;
      }
      case 313667838: {
        if(tag.equals("layout/fragment_post_baby_main_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_post_baby_main;
        }
        break;
      }
      case 342899427: {
        if(tag.equals("layout/dialog_block_goods_0")) {
          return com.lannetix.ehu.servicestation.R.layout.dialog_block_goods;
        }
        break;
      }
      case 345152733: {
        if(tag.equals("layout/item_discount_one_category_footer_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_discount_one_category_footer;
        }
        break;
      }
      case 363038219: {
        if(tag.equals("layout/item_list_of_shelves_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_list_of_shelves;
        }
        break;
      }
      case 391132161: {
        if(tag.equals("layout/frg_check_stock_content_0")) {
          return com.lannetix.ehu.servicestation.R.layout.frg_check_stock_content;
        }
        break;
      }
      // item_bill_listchild_copy is matched only by its full tag; "layout/item_bill_listchild_0"
      // goes to its own earlier case and never reaches this one.
      case 417131800: {
        if(tag.equals("layout/item_bill_listchild_copy_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_bill_listchild_copy;
        }
        break;
      }
      case 443411622: {
        if(tag.equals("layout/act_overlap_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_overlap;
        }
        break;
      }
      case 505213823: {
        if(tag.equals("layout/act_keypurchase_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_keypurchase;
        }
        break;
      }
      case 552172627: {
        if(tag.equals("layout/item_item_overlap_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_item_overlap;
        }
        break;
      }
      case 575334534: {
        if(tag.equals("layout/fgt_express_wait_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fgt_express_wait;
        }
        break;
      }
      case 605390846: {
        if(tag.equals("layout/item_bill_listparent_no_copy_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_bill_listparent_no_copy;
        }
        break;
      }
      case 658706811: {
        if(tag.equals("layout/act_bargain_price_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_bargain_price;
        }
        break;
      }
      case 710706396: {
        if(tag.equals("layout/idlg_change_stock_0")) {
          return com.lannetix.ehu.servicestation.R.layout.idlg_change_stock;
        }
        break;
      }
      case 729232425: {
        if(tag.equals("layout/toolbar_add_0")) {
          return com.lannetix.ehu.servicestation.R.layout.toolbar_add;
        }
        break;
      }
      // date_select_view is resolved like the screen layouts: the tag gives
      // R.layout.date_select_view, and getDataBinder binds it with DateSelectViewBinding.
      case 753181165: {
        if(tag.equals("layout/date_select_view_0")) {
          return com.lannetix.ehu.servicestation.R.layout.date_select_view;
        }
        break;
      }
      case 776629212: {
        if(tag.equals("layout/item_express_wait_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_express_wait;
        }
        break;
      }
      case 798694966: {
        if(tag.equals("layout/fragment_grid4_market_manager_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_grid4_market_manager;
        }
        break;
      }
      case 829369354: {
        if(tag.equals("layout/item_bill_listparent_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_bill_listparent;
        }
        break;
      }
      case 841851061: {
        if(tag.equals("layout/item_half_price_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_half_price;
        }
        break;
      }
      case 846078307: {
        if(tag.equals("layout/item_item_full_cut_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_item_full_cut_edit;
        }
        break;
      }
      case 895700480: {
        if(tag.equals("layout/fragment_list_tips_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_list_tips;
        }
        break;
      }
      case 908687718: {
        if(tag.equals("layout/item_list_of_shouyin_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_list_of_shouyin;
        }
        break;
      }
      case 935908892: {
        if(tag.equals("layout/act_stock_check_main_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_stock_check_main;
        }
        break;
      }
      case 949562828: {
        if(tag.equals("layout/fgt_sale_report_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fgt_sale_report;
        }
        break;
      }
      case 1067375688: {
        if(tag.equals("layout/idlg_input_express_0")) {
          return com.lannetix.ehu.servicestation.R.layout.idlg_input_express;
        }
        break;
      }
      case 1092559643: {
        if(tag.equals("layout/act_full_discount_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_full_discount_edit;
        }
        break;
      }
      case 1112654963: {
        if(tag.equals("layout/act_add_full_cut_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_full_cut;
        }
        break;
      }
      case 1117093776: {
        if(tag.equals("layout/activity_scan_stock_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_scan_stock;
        }
        break;
      }
      case 1146140324: {
        if(tag.equals("layout/item_fragment_grid_content_add_food_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_fragment_grid_content_add_food;
        }
        break;
      }
      case 1206717121: {
        if(tag.equals("layout/item_of_full_discount_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_of_full_discount;
        }
        break;
      }
      case 1207011929: {
        if(tag.equals("layout/idlg_good_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.idlg_good_edit;
        }
        break;
      }
      case 1214696899: {
        if(tag.equals("layout/activity_grid6_xingxiangshangping_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid6_xingxiangshangping;
        }
        break;
      }
      case 1219330005: {
        if(tag.equals("layout/item_home_gridview_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_home_gridview;
        }
        break;
      }
      case 1308572146: {
        if(tag.equals("layout/idlg_set_stock_caution_0")) {
          return com.lannetix.ehu.servicestation.R.layout.idlg_set_stock_caution;
        }
        break;
      }
      // fragment_grid7_storefullreduce_one and the _two case just below have close but different
      // hash constants, so each tag reaches only its own case and returns its own layout id.
      case 1360563638: {
        if(tag.equals("layout/fragment_grid7_storefullreduce_one_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_grid7_storefullreduce_one;
        }
        break;
      }
      case 1365458972: {
        if(tag.equals("layout/fragment_grid7_storefullreduce_two_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_grid7_storefullreduce_two;
        }
        break;
      }
      case 1365781914: {
        if(tag.equals("layout/item_gridview_tallyshelves_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_gridview_tallyshelves;
        }
        break;
      }
      case 1387656555: {
        if(tag.equals("layout/item_list_head_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_list_head;
        }
        break;
      }
      case 1408119735: {
        if(tag.equals("layout/item_pur_goods_unit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_pur_goods_unit;
        }
        break;
      }
      case 1440096797: {
        if(tag.equals("layout/view_scroll_linearlayout_0")) {
          return com.lannetix.ehu.servicestation.R.layout.view_scroll_linearlayout;
        }
        break;
      }
      case 1458300035: {
        if(tag.equals("layout/act_set_meal_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_set_meal;
        }
        break;
      }
      case 1470731189: {
        if(tag.equals("layout/act_nocode_cashier_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_nocode_cashier;
        }
        break;
      }
      case 1481773136: {
        if(tag.equals("layout/act_full_discount_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_full_discount;
        }
        break;
      }
      case 1491982839: {
        if(tag.equals("layout/item_bargain_price_setting_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_bargain_price_setting;
        }
        break;
      }
      case 1548953115: {
        if(tag.equals("layout/fragment_grid_content_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_grid_content;
        }
        break;
      }
      // The tag string here keeps the spelling item_full_dicount_edit; a tag spelled
      // "item_full_discount_edit" has no case and returns 0, while "layout/item_full_discount_0"
      // has a separate case returning R.layout.item_full_discount.
      case 1549967673: {
        if(tag.equals("layout/item_full_dicount_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_full_dicount_edit;
        }
        break;
      }
      case 1551665963: {
        if(tag.equals("layout/item_dialog_xingxiang_layout_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_dialog_xingxiang_layout;
        }
        break;
      }
      case 1601815952: {
        if(tag.equals("layout/dialog_big_image_layout_0")) {
          return com.lannetix.ehu.servicestation.R.layout.dialog_big_image_layout;
        }
        break;
      }
      case 1639495505: {
        if(tag.equals("layout/act_half_price_setting_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_half_price_setting;
        }
        break;
      }
      case 1654199755: {
        if(tag.equals("layout/activity_grid5_post_baby_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid5_post_baby;
        }
        break;
      }
      case 1671890757: {
        if(tag.equals("layout/item_grid3_salereport_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_grid3_salereport;
        }
        break;
      }
      case 1678778401: {
        if(tag.equals("layout/item_full_cut_edit_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_full_cut_edit;
        }
        break;
      }
      case 1695420815: {
        if(tag.equals("layout/act_express_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_express;
        }
        break;
      }
      case 1823892370: {
        if(tag.equals("layout/act_add_half_price_activity_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_half_price_activity;
        }
        break;
      }
      case 1853462347: {
        if(tag.equals("layout/fragment_homepager_0")) {
          return com.lannetix.ehu.servicestation.R.layout.fragment_homepager;
        }
        break;
      }
      case 1867264767: {
        if(tag.equals("layout/item_discount_one_category_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_discount_one_category;
        }
        break;
      }
      // act_cashier and act_nocode_cashier have separate tags and ids. The tag decides which id
      // comes back, and that id alone then decides which binding class getDataBinder uses.
      case 1964925986: {
        if(tag.equals("layout/act_cashier_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_cashier;
        }
        break;
      }
      case 1966037398: {
        if(tag.equals("layout/ilist_stock_caution_0")) {
          return com.lannetix.ehu.servicestation.R.layout.ilist_stock_caution;
        }
        break;
      }
      case 1967202492: {
        if(tag.equals("layout/item_of_item_sencond_menu_0")) {
          return com.lannetix.ehu.servicestation.R.layout.item_of_item_sencond_menu;
        }
        break;
      }
      case 1983687078: {
        if(tag.equals("layout/act_add_sale_give_activity_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_sale_give_activity;
        }
        break;
      }
      case 2033345889: {
        if(tag.equals("layout/act_add_new_discount_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_new_discount;
        }
        break;
      }
      case 2074248008: {
        if(tag.equals("layout/activity_search_report_goods_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_search_report_goods;
        }
        break;
      }
      case 2087656066: {
        if(tag.equals("layout/act_promotion_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_promotion;
        }
        break;
      }
      case 2111182845: {
        if(tag.equals("layout/act_add_bargain_activity_0")) {
          return com.lannetix.ehu.servicestation.R.layout.act_add_bargain_activity;
        }
        break;
      }
      // The highest case constant. Any tag whose hash is above it, below the first case, or
      // between two listed constants matches no case and goes straight to return 0.
      case 2136376898: {
        if(tag.equals("layout/activity_grid8_shop_set_0")) {
          return com.lannetix.ehu.servicestation.R.layout.activity_grid8_shop_set;
        }
        break;
      }
    }
    // Reached after a break or when no case matched. Android never assigns 0 as a resource id, so
    // 0 unambiguously means "unknown tag", and getDataBinder answers that id with null.
    return 0;
  }
  /**
   * Maps an int id to a name by its position in InnerBrLookup.sKeys: 0 gives "_all", 4 gives
   * "goods" and 10 gives "unit". Ids below 0, or at or past the array length of 11, give null
   * instead of raising ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked because Java arrays throw on negative indexes as well as on indexes
    // that are too large. With 11 keys, 10 is the last accepted id and 11 returns null. || stops
    // after the first true test, so a negative id never reaches the length comparison.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Every element of the literal below is a non-null string, so a non-null result here also
    // tells the caller that the id was in range.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Holding the table in a nested static class delays building it: the JVM initialises
   * InnerBrLookup on first use, which is the first read of sKeys in convertBrIdToString, not when
   * DataBinderMapper is loaded. The JVM also runs that initialisation only once, even if several
   * threads arrive at the same time.
   */
  private static class InnerBrLookup {
    /**
     * The keys are in ascending character order, and '_' sorts before lowercase letters, which
     * puts "_all" at index 0. An array position is the id that convertBrIdToString accepts, so
     * inserting a name shifts every later id up by one, and any int constants that stand for these
     * positions would have to shift with it.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"canAmend"
      ,"canUnfold"
      ,"caution"
      ,"goods"
      ,"group"
      ,"modle"
      ,"noClick"
      ,"showType"
      ,"stock"
      ,"unit"};
  }
}
