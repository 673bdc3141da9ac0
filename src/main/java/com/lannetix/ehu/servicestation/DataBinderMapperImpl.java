/*
 * Translates between Android layout resource ids, the tag strings that data binding puts on the
 * root view of each bound layout, and the binding classes for those layouts. getDataBinder turns a
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It checks the root
 * view's tag against the one string expected for that layout, then builds the matching binding
 * object. getLayoutId does the reverse lookup, from a tag string back to a resource id, through a
 * lazily initialised HashMap. convertBrIdToString maps binding variable ids to their names, and
 * collectDependencies hands back one further mapper for the caller to consult.
 */
package com.lannetix.ehu.servicestation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannetix.ehu.servicestation.databinding.ActAddBargainActivityBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActAddBargainFoodBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActAddFullCutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActAddFullDiscountBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActAddGoodsBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfFoodBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActAddHalfPriceActivityBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActAddNewDiscountBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActAddSaleGiveActivityBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActBargainFoodEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActBargainPriceBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActBargainPriceSettingBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActCashierBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActDiscountBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActDiscountSettingBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActExpressBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActExpressWaitBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActFullCutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActFullCutEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActFullDiscountBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActFullDiscountEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActGrid3DaysaleBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActHalfPriceBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActHalfPriceSettingBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActKeypurchaseBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActNocodeCashierBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActOverlapBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActPromotionBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActPurchaselistBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActSaleGiveBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActScanInputExpressBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActScanSearchReportBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActSetMealBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActShelvesBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActStockBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActStockCheckMainBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityAddPromotionGoodsBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityChangeServerAddressBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid3DanrihejiBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid3TotalFinancialBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid4MarketManagerBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid5ConfirmBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid5PostBabyBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid6ChooseXingxiangBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid6XingxiangshangpingBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityGrid7StorefullreduceBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityQuickReportLostBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivityScanStockBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivitySearchBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ActivitySearchReportGoodsBindingImpl;
import com.lannetix.ehu.servicestation.databinding.DateSelectViewBindingImpl;
import com.lannetix.ehu.servicestation.databinding.DialogBigImageLayoutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.DialogBlockGoodsBindingImpl;
import com.lannetix.ehu.servicestation.databinding.DialogExpressWaitBindingImpl;
import com.lannetix.ehu.servicestation.databinding.DialogXingxiangLayoutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.EdittextTextDialogBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ExpressTitleItemBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FgtExpressWaitBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FgtSaleReportBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid3TodayFinancialBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid4MarketManagerBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid7StorefullreduceOneBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentGrid7StorefullreduceTwoBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentGridContentBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentHomepagerBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentListTipsBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentMineBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentPostBabyMainBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FragmentTopBindingImpl;
import com.lannetix.ehu.servicestation.databinding.FrgCheckStockContentBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IdlgChangeStockBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IdlgGoodEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IdlgInputExpressBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IdlgSetStockCautionBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IdlgValidityBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IexpStockGroupBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IheadMonthListBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IlistCheckStockBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IlistInputExpressBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IlistScanUpgoodBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IlistStockCautionBindingImpl;
import com.lannetix.ehu.servicestation.databinding.IlistStoreNoticeBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemAddBargainFoodTitleBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemAddOfFullCutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemAddOfFullDiscountBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemAddPromotionGoodsTitleBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemBargainPriceSettingBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemBillListchildBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemBillListchildCopyBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentCopyBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemBillListparentNoCopyBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemCollectDayMoneyBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemCollectMonthBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemDialogXingxiangLayoutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryFooterBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountOneCategoryHeaderBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemDiscountSettingBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemExpressDoneBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemExpressWaitBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemFoodBargainEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentGridContentAddFoodBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentGridContentBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemFragmentListTipsBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemFullCutDiscountEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemFullCutEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemFullDicountEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemFullDiscountBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemGrid3MeirimingxiBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemGrid3MonthListBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemGrid3SalereportBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemGrid5ConfirmListBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemGrid7StorefullreduceBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemHalfPriceBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemHalfPriceSettingBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemHomeGridviewBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemItemFullCutEditBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemItemOfFullCutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemItemOverlapBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemItemSaleGiveBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemListHeadBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemListOfShelvesBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemListOfShouyinBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemMarketBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemOfFullCutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemOfFullDiscountBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemOfItemSencondMenuBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemOrderDetailsReduceBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemOverlapBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemPurGoodsUnitBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemPurchaselistBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemSaleGiveBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemSencondMenuBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ItemStockCheckReportBindingImpl;
import com.lannetix.ehu.servicestation.databinding.SearchTitleItemBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ToolbarAddBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ToolbarSearchBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ViewScrollLinearlayoutBindingImpl;
import com.lannetix.ehu.servicestation.databinding.ViewYyyyMmDdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for 142 layouts, chosen by resource id. All of its state sits in static tables that are
 * filled once, when the class or one of its nested holder classes is initialised, and never
 * changed afterwards. Instances hold no fields, so every instance answers in the same way. The
 * lookup order is: resource id to internal number, internal number to helper block, then tag
 * check, then constructor. Any new layout has to be added in four places that must agree: a
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the right helper, and a put
 * into InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
     * not hold. getDataBinder treats 0 as "not one of these layouts", so no real layout may use 0.
     * Numbering then runs without gaps up to 142, following the order in which the layout names
     * are listed.
     */
    private static final int LAYOUT_ACTADDBARGAINACTIVITY = 1;

    /**
     * Worked dispatch for this value: (2 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
     */
    private static final int LAYOUT_ACTADDBARGAINFOOD = 2;

    private static final int LAYOUT_ACTADDFULLCUT = 3;

    private static final int LAYOUT_ACTADDFULLDISCOUNT = 4;

    private static final int LAYOUT_ACTADDGOODS = 5;

    private static final int LAYOUT_ACTADDHALFFOOD = 6;

    /**
     * Values 1 to 50 all go to the first helper, because integer division of 0..49 by 50 gives 0.
     * Keep every constant at or below 50 inside that helper's switch, or the helper will fall
     * through and return null.
     */
    private static final int LAYOUT_ACTADDHALFPRICEACTIVITY = 7;

    private static final int LAYOUT_ACTADDNEWDISCOUNT = 8;

    private static final int LAYOUT_ACTADDSALEGIVEACTIVITY = 9;

    private static final int LAYOUT_ACTBARGAINFOODEDIT = 10;

    private static final int LAYOUT_ACTBARGAINPRICE = 11;

    private static final int LAYOUT_ACTBARGAINPRICESETTING = 12;

    /**
     * Example trace: for the act_cashier resource id, INTERNAL_LAYOUT_ID_LOOKUP returns 13. Then
     * (13 - 1) / 50 = 0 selects internalGetViewDataBinding0, and its case for 13 expects the tag
     * "layout/act_cashier_0".
     */
    private static final int LAYOUT_ACTCASHIER = 13;

    private static final int LAYOUT_ACTDISCOUNT = 14;

    private static final int LAYOUT_ACTDISCOUNTSETTING = 15;

    private static final int LAYOUT_ACTEXPRESS = 16;

    private static final int LAYOUT_ACTEXPRESSWAIT = 17;

    private static final int LAYOUT_ACTFULLCUT = 18;

    private static final int LAYOUT_ACTFULLCUTEDIT = 19;

    private static final int LAYOUT_ACTFULLDISCOUNT = 20;

    private static final int LAYOUT_ACTFULLDISCOUNTEDIT = 21;

    private static final int LAYOUT_ACTGRID3DAYSALE = 22;

    private static final int LAYOUT_ACTHALFPRICE = 23;

    private static final int LAYOUT_ACTHALFPRICESETTING = 24;

    /**
     * Each number is only an index inside this mapper and has no meaning outside it. Renumbering
     * is harmless as long as the constants, the switch cases and the block arithmetic still agree.
     */
    private static final int LAYOUT_ACTKEYPURCHASE = 25;

    private static final int LAYOUT_ACTNOCODECASHIER = 26;

    private static final int LAYOUT_ACTOVERLAP = 27;

    private static final int LAYOUT_ACTPROMOTION = 28;

    private static final int LAYOUT_ACTPURCHASELIST = 29;

    private static final int LAYOUT_ACTSALEGIVE = 30;

    private static final int LAYOUT_ACTSCANINPUTEXPRESS = 31;

    private static final int LAYOUT_ACTSCANSEARCHREPORT = 32;

    private static final int LAYOUT_ACTSETMEAL = 33;

    private static final int LAYOUT_ACTSHELVES = 34;

    private static final int LAYOUT_ACTSTOCK = 35;

    private static final int LAYOUT_ACTSTOCKCHECKMAIN = 36;

    /**
     * The names beginning with "activity_" come after all the "act_" ones in this list, so their
     * numbers continue from 37.
     */
    private static final int LAYOUT_ACTIVITYADDPROMOTIONGOODS = 37;

    private static final int LAYOUT_ACTIVITYCHANGESERVERADDRESS = 38;

    private static final int LAYOUT_ACTIVITYGRID3DANRIHEJI = 39;

    private static final int LAYOUT_ACTIVITYGRID3TOTALFINANCIAL = 40;

    private static final int LAYOUT_ACTIVITYGRID4MARKETMANAGER = 41;

    private static final int LAYOUT_ACTIVITYGRID5CONFIRM = 42;

    private static final int LAYOUT_ACTIVITYGRID5POSTBABY = 43;

    private static final int LAYOUT_ACTIVITYGRID6CHOOSEXINGXIANG = 44;

    private static final int LAYOUT_ACTIVITYGRID6XINGXIANGSHANGPING = 45;

    private static final int LAYOUT_ACTIVITYGRID7STOREFULLREDUCE = 46;

    private static final int LAYOUT_ACTIVITYQUICKREPORTLOST = 47;

    private static final int LAYOUT_ACTIVITYSCANSTOCK = 48;

    private static final int LAYOUT_ACTIVITYSEARCH = 49;

    /**
     * 50 is the last value in the first block: (50 - 1) / 50 = 49 / 50 = 0. So this layout must
     * stay in internalGetViewDataBinding0, the helper whose switch has the case for it.
     */
    private static final int LAYOUT_ACTIVITYSEARCHREPORTGOODS = 50;

    /**
     * 51 opens the second block: (51 - 1) / 50 = 1. From here up to 100, getDataBinder routes to
     * internalGetViewDataBinding1.
     */
    private static final int LAYOUT_DATESELECTVIEW = 51;

    private static final int LAYOUT_DIALOGBIGIMAGELAYOUT = 52;

    private static final int LAYOUT_DIALOGBLOCKGOODS = 53;

    private static final int LAYOUT_DIALOGEXPRESSWAIT = 54;

    private static final int LAYOUT_DIALOGXINGXIANGLAYOUT = 55;

    private static final int LAYOUT_EDITTEXTTEXTDIALOG = 56;

    private static final int LAYOUT_EXPRESSTITLEITEM = 57;

    private static final int LAYOUT_FGTEXPRESSWAIT = 58;

    private static final int LAYOUT_FGTSALEREPORT = 59;

    /**
     * Worked dispatch: (60 - 1) / 50 = 59 / 50 = 1, so the second helper handles this layout.
     */
    private static final int LAYOUT_FRAGMENTGRID3TODAYFINANCIAL = 60;

    private static final int LAYOUT_FRAGMENTGRID4MARKETMANAGER = 61;

    private static final int LAYOUT_FRAGMENTGRID7STOREFULLREDUCEONE = 62;

    private static final int LAYOUT_FRAGMENTGRID7STOREFULLREDUCETWO = 63;

    private static final int LAYOUT_FRAGMENTGRIDCONTENT = 64;

    private static final int LAYOUT_FRAGMENTHOMEPAGER = 65;

    private static final int LAYOUT_FRAGMENTLISTTIPS = 66;

    private static final int LAYOUT_FRAGMENTMINE = 67;

    private static final int LAYOUT_FRAGMENTPOSTBABYMAIN = 68;

    private static final int LAYOUT_FRAGMENTTOP = 69;

    private static final int LAYOUT_FRGCHECKSTOCKCONTENT = 70;

    /**
     * The "idlg_" layouts, 71 to 75, fall in the second block like their neighbours: (71 - 1) / 50
     * = 1 and (75 - 1) / 50 = 1.
     */
    private static final int LAYOUT_IDLGCHANGESTOCK = 71;

    private static final int LAYOUT_IDLGGOODEDIT = 72;

    private static final int LAYOUT_IDLGINPUTEXPRESS = 73;

    private static final int LAYOUT_IDLGSETSTOCKCAUTION = 74;

    private static final int LAYOUT_IDLGVALIDITY = 75;

    private static final int LAYOUT_IEXPSTOCKGROUP = 76;

    private static final int LAYOUT_IHEADMONTHLIST = 77;

    private static final int LAYOUT_ILISTCHECKSTOCK = 78;

    private static final int LAYOUT_ILISTINPUTEXPRESS = 79;

    private static final int LAYOUT_ILISTSCANUPGOOD = 80;

    private static final int LAYOUT_ILISTSTOCKCAUTION = 81;

    private static final int LAYOUT_ILISTSTORENOTICE = 82;

    private static final int LAYOUT_ITEMADDBARGAINFOODTITLE = 83;

    private static final int LAYOUT_ITEMADDOFFULLCUT = 84;

    private static final int LAYOUT_ITEMADDOFFULLDISCOUNT = 85;

    private static final int LAYOUT_ITEMADDPROMOTIONGOODSTITLE = 86;

    private static final int LAYOUT_ITEMBARGAINPRICE = 87;

    private static final int LAYOUT_ITEMBARGAINPRICESETTING = 88;

    /**
     * The plain, "_copy" and "_no_copy" bill list layouts (89 to 93) each get their own number.
     * Each one also needs its own tag string and binding class; they share nothing.
     */
    private static final int LAYOUT_ITEMBILLLISTCHILD = 89;

    private static final int LAYOUT_ITEMBILLLISTCHILDCOPY = 90;

    private static final int LAYOUT_ITEMBILLLISTPARENT = 91;

    private static final int LAYOUT_ITEMBILLLISTPARENTCOPY = 92;

    private static final int LAYOUT_ITEMBILLLISTPARENTNOCOPY = 93;

    private static final int LAYOUT_ITEMCOLLECTDAYMONEY = 94;

    private static final int LAYOUT_ITEMCOLLECTMONTH = 95;

    private static final int LAYOUT_ITEMDIALOGXINGXIANGLAYOUT = 96;

    private static final int LAYOUT_ITEMDISCOUNT = 97;

    private static final int LAYOUT_ITEMDISCOUNTONECATEGORY = 98;

    private static final int LAYOUT_ITEMDISCOUNTONECATEGORYFOOTER = 99;

    /**
     * 100 is the last value of the second block: (100 - 1) / 50 = 99 / 50 = 1. Moving it to 101
     * would send it to the third helper, which has no case for it, and getDataBinder would return
     * null.
     */
    private static final int LAYOUT_ITEMDISCOUNTONECATEGORYHEADER = 100;

    /**
     * 101 opens the third block: (101 - 1) / 50 = 2. Values 101 to 142 go to
     * internalGetViewDataBinding2.
     */
    private static final int LAYOUT_ITEMDISCOUNTSETTING = 101;

    private static final int LAYOUT_ITEMEXPRESSDONE = 102;

    private static final int LAYOUT_ITEMEXPRESSWAIT = 103;

    private static final int LAYOUT_ITEMFOODBARGAINEDIT = 104;

    private static final int LAYOUT_ITEMFRAGMENTGRIDCONTENT = 105;

    private static final int LAYOUT_ITEMFRAGMENTGRIDCONTENTADDFOOD = 106;

    private static final int LAYOUT_ITEMFRAGMENTLISTTIPS = 107;

    private static final int LAYOUT_ITEMFULLCUTDISCOUNTEDIT = 108;

    private static final int LAYOUT_ITEMFULLCUTEDIT = 109;

    /**
     * The layout name is spelled "dicount" here, and the matching tag string and binding class use
     * that same spelling. Correcting only one of them would break the tag comparison.
     */
    private static final int LAYOUT_ITEMFULLDICOUNTEDIT = 110;

    private static final int LAYOUT_ITEMFULLDISCOUNT = 111;

    private static final int LAYOUT_ITEMGRID3MEIRIMINGXI = 112;

    private static final int LAYOUT_ITEMGRID3MONTHLIST = 113;

    private static final int LAYOUT_ITEMGRID3SALEREPORT = 114;

    private static final int LAYOUT_ITEMGRID5CONFIRMLIST = 115;

    private static final int LAYOUT_ITEMGRID7STOREFULLREDUCE = 116;

    private static final int LAYOUT_ITEMHALFPRICE = 117;

    private static final int LAYOUT_ITEMHALFPRICESETTING = 118;

    private static final int LAYOUT_ITEMHOMEGRIDVIEW = 119;

    private static final int LAYOUT_ITEMITEMFULLCUTEDIT = 120;

    private static final int LAYOUT_ITEMITEMOFFULLCUT = 121;

    private static final int LAYOUT_ITEMITEMOVERLAP = 122;

    private static final int LAYOUT_ITEMITEMSALEGIVE = 123;

    private static final int LAYOUT_ITEMLISTHEAD = 124;

    private static final int LAYOUT_ITEMLISTOFSHELVES = 125;

    private static final int LAYOUT_ITEMLISTOFSHOUYIN = 126;

    private static final int LAYOUT_ITEMMARKET = 127;

    /**
     * Worked dispatch: (128 - 1) / 50 = 127 / 50 = 2, so internalGetViewDataBinding2 handles this
     * layout.
     */
    private static final int LAYOUT_ITEMOFFULLCUT = 128;

    private static final int LAYOUT_ITEMOFFULLDISCOUNT = 129;

    private static final int LAYOUT_ITEMOFITEMSENCONDMENU = 130;

    private static final int LAYOUT_ITEMORDERDETAILSREDUCE = 131;

    private static final int LAYOUT_ITEMOVERLAP = 132;

    private static final int LAYOUT_ITEMPURGOODSUNIT = 133;

    private static final int LAYOUT_ITEMPURCHASELIST = 134;

    private static final int LAYOUT_ITEMSALEGIVE = 135;

    private static final int LAYOUT_ITEMSENCONDMENU = 136;

    private static final int LAYOUT_ITEMSTOCKCHECKREPORT = 137;

    private static final int LAYOUT_SEARCHTITLEITEM = 138;

    private static final int LAYOUT_TOOLBARADD = 139;

    private static final int LAYOUT_TOOLBARSEARCH = 140;

    private static final int LAYOUT_VIEWSCROLLLINEARLAYOUT = 141;

    /**
     * Highest internal number. (142 - 1) / 50 = 141 / 50 = 2, still within the third block. A
     * 151st layout would give (151 - 1) / 50 = 3, which needs a new helper and a new switch case
     * in getDataBinder, since no case 3 exists yet.
     */
    private static final int LAYOUT_VIEWYYYYMMDD = 142;

    /**
     * Maps build-time resource ids, which are large and scattered, to the dense internal numbers 1
     * to 142. A SparseIntArray avoids boxing, and its get returns 0 for unknown ids, the value
     * getDataBinder rejects. The capacity of 142 is an initial sizing hint only.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

    static {
        // Keys come from the R.layout class of this package, and values are the internal constants
        // above. If a layout is missing here, its resource id reads back as 0, and getDataBinder
        // returns null for it even when a switch case exists.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_bargain_activity, LAYOUT_ACTADDBARGAINACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_bargain_food, LAYOUT_ACTADDBARGAINFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_full_cut, LAYOUT_ACTADDFULLCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_full_discount, LAYOUT_ACTADDFULLDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_goods, LAYOUT_ACTADDGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_half_food, LAYOUT_ACTADDHALFFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_half_price_activity, LAYOUT_ACTADDHALFPRICEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_new_discount, LAYOUT_ACTADDNEWDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_sale_give_activity, LAYOUT_ACTADDSALEGIVEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bargain_food_edit, LAYOUT_ACTBARGAINFOODEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bargain_price, LAYOUT_ACTBARGAINPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bargain_price_setting, LAYOUT_ACTBARGAINPRICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cashier, LAYOUT_ACTCASHIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_discount, LAYOUT_ACTDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_discount_setting, LAYOUT_ACTDISCOUNTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_express, LAYOUT_ACTEXPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_express_wait, LAYOUT_ACTEXPRESSWAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_full_cut, LAYOUT_ACTFULLCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_full_cut_edit, LAYOUT_ACTFULLCUTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_full_discount, LAYOUT_ACTFULLDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_full_discount_edit, LAYOUT_ACTFULLDISCOUNTEDIT);
        // Order of these puts does not matter for lookups; it just mirrors the numbering of the
        // constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_grid3_daysale, LAYOUT_ACTGRID3DAYSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_half_price, LAYOUT_ACTHALFPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_half_price_setting, LAYOUT_ACTHALFPRICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_keypurchase, LAYOUT_ACTKEYPURCHASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nocode_cashier, LAYOUT_ACTNOCODECASHIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_overlap, LAYOUT_ACTOVERLAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_promotion, LAYOUT_ACTPROMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_purchaselist, LAYOUT_ACTPURCHASELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_sale_give, LAYOUT_ACTSALEGIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_scan_input_express, LAYOUT_ACTSCANINPUTEXPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_scan_search_report, LAYOUT_ACTSCANSEARCHREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_set_meal, LAYOUT_ACTSETMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shelves, LAYOUT_ACTSHELVES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_stock, LAYOUT_ACTSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_stock_check_main, LAYOUT_ACTSTOCKCHECKMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_promotion_goods, LAYOUT_ACTIVITYADDPROMOTIONGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_server_address, LAYOUT_ACTIVITYCHANGESERVERADDRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid3_danriheji, LAYOUT_ACTIVITYGRID3DANRIHEJI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid3_total_financial, LAYOUT_ACTIVITYGRID3TOTALFINANCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid4_market_manager, LAYOUT_ACTIVITYGRID4MARKETMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid5_confirm, LAYOUT_ACTIVITYGRID5CONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid5_post_baby, LAYOUT_ACTIVITYGRID5POSTBABY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid6_choose_xingxiang, LAYOUT_ACTIVITYGRID6CHOOSEXINGXIANG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid6_xingxiangshangping, LAYOUT_ACTIVITYGRID6XINGXIANGSHANGPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid7_storefullreduce, LAYOUT_ACTIVITYGRID7STOREFULLREDUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_report_lost, LAYOUT_ACTIVITYQUICKREPORTLOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_stock, LAYOUT_ACTIVITYSCANSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
        // Last entry of the first block (internal number 50).
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_report_goods, LAYOUT_ACTIVITYSEARCHREPORTGOODS);
        // First entry of the second block (internal number 51), served by
        // internalGetViewDataBinding1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_select_view, LAYOUT_DATESELECTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_big_image_layout, LAYOUT_DIALOGBIGIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block_goods, LAYOUT_DIALOGBLOCKGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_express_wait, LAYOUT_DIALOGEXPRESSWAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_xingxiang_layout, LAYOUT_DIALOGXINGXIANGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edittext_text_dialog, LAYOUT_EDITTEXTTEXTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.express_title_item, LAYOUT_EXPRESSTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_express_wait, LAYOUT_FGTEXPRESSWAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fgt_sale_report, LAYOUT_FGTSALEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid3_today_financial, LAYOUT_FRAGMENTGRID3TODAYFINANCIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid4_market_manager, LAYOUT_FRAGMENTGRID4MARKETMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid7_storefullreduce_one, LAYOUT_FRAGMENTGRID7STOREFULLREDUCEONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid7_storefullreduce_two, LAYOUT_FRAGMENTGRID7STOREFULLREDUCETWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_content, LAYOUT_FRAGMENTGRIDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepager, LAYOUT_FRAGMENTHOMEPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_tips, LAYOUT_FRAGMENTLISTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_baby_main, LAYOUT_FRAGMENTPOSTBABYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_check_stock_content, LAYOUT_FRGCHECKSTOCKCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idlg_change_stock, LAYOUT_IDLGCHANGESTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idlg_good_edit, LAYOUT_IDLGGOODEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idlg_input_express, LAYOUT_IDLGINPUTEXPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idlg_set_stock_caution, LAYOUT_IDLGSETSTOCKCAUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.idlg_validity, LAYOUT_IDLGVALIDITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.iexp_stock_group, LAYOUT_IEXPSTOCKGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ihead_month_list, LAYOUT_IHEADMONTHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilist_check_stock, LAYOUT_ILISTCHECKSTOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilist_input_express, LAYOUT_ILISTINPUTEXPRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilist_scan_upgood, LAYOUT_ILISTSCANUPGOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilist_stock_caution, LAYOUT_ILISTSTOCKCAUTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ilist_store_notice, LAYOUT_ILISTSTORENOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_bargain_food_title, LAYOUT_ITEMADDBARGAINFOODTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_of_full_cut, LAYOUT_ITEMADDOFFULLCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_of_full_discount, LAYOUT_ITEMADDOFFULLDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_promotion_goods_title, LAYOUT_ITEMADDPROMOTIONGOODSTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bargain_price, LAYOUT_ITEMBARGAINPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bargain_price_setting, LAYOUT_ITEMBARGAINPRICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_listchild, LAYOUT_ITEMBILLLISTCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_listchild_copy, LAYOUT_ITEMBILLLISTCHILDCOPY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_listparent, LAYOUT_ITEMBILLLISTPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_listparent_copy, LAYOUT_ITEMBILLLISTPARENTCOPY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_listparent_no_copy, LAYOUT_ITEMBILLLISTPARENTNOCOPY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_day_money, LAYOUT_ITEMCOLLECTDAYMONEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_month, LAYOUT_ITEMCOLLECTMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_xingxiang_layout, LAYOUT_ITEMDIALOGXINGXIANGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount, LAYOUT_ITEMDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_one_category, LAYOUT_ITEMDISCOUNTONECATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_one_category_footer, LAYOUT_ITEMDISCOUNTONECATEGORYFOOTER);
        // Last entry of the second block (internal number 100).
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_one_category_header, LAYOUT_ITEMDISCOUNTONECATEGORYHEADER);
        // First entry of the third block (internal number 101), served by
        // internalGetViewDataBinding2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_setting, LAYOUT_ITEMDISCOUNTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_done, LAYOUT_ITEMEXPRESSDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_wait, LAYOUT_ITEMEXPRESSWAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_bargain_edit, LAYOUT_ITEMFOODBARGAINEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_grid_content, LAYOUT_ITEMFRAGMENTGRIDCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_grid_content_add_food, LAYOUT_ITEMFRAGMENTGRIDCONTENTADDFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_list_tips, LAYOUT_ITEMFRAGMENTLISTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_cut_discount_edit, LAYOUT_ITEMFULLCUTDISCOUNTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_cut_edit, LAYOUT_ITEMFULLCUTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_dicount_edit, LAYOUT_ITEMFULLDICOUNTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_full_discount, LAYOUT_ITEMFULLDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid3_meirimingxi, LAYOUT_ITEMGRID3MEIRIMINGXI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid3_month_list, LAYOUT_ITEMGRID3MONTHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid3_salereport, LAYOUT_ITEMGRID3SALEREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid5_confirm_list, LAYOUT_ITEMGRID5CONFIRMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid7_storefullreduce, LAYOUT_ITEMGRID7STOREFULLREDUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_half_price, LAYOUT_ITEMHALFPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_half_price_setting, LAYOUT_ITEMHALFPRICESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_gridview, LAYOUT_ITEMHOMEGRIDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_full_cut_edit, LAYOUT_ITEMITEMFULLCUTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_of_full_cut, LAYOUT_ITEMITEMOFFULLCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_overlap, LAYOUT_ITEMITEMOVERLAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_sale_give, LAYOUT_ITEMITEMSALEGIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_head, LAYOUT_ITEMLISTHEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_of_shelves, LAYOUT_ITEMLISTOFSHELVES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_of_shouyin, LAYOUT_ITEMLISTOFSHOUYIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, LAYOUT_ITEMMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_full_cut, LAYOUT_ITEMOFFULLCUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_full_discount, LAYOUT_ITEMOFFULLDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_of_item_sencond_menu, LAYOUT_ITEMOFITEMSENCONDMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_reduce, LAYOUT_ITEMORDERDETAILSREDUCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overlap, LAYOUT_ITEMOVERLAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pur_goods_unit, LAYOUT_ITEMPURGOODSUNIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchaselist, LAYOUT_ITEMPURCHASELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sale_give, LAYOUT_ITEMSALEGIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sencond_menu, LAYOUT_ITEMSENCONDMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_check_report, LAYOUT_ITEMSTOCKCHECKREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_title_item, LAYOUT_SEARCHTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_add, LAYOUT_TOOLBARADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scroll_linearlayout, LAYOUT_VIEWSCROLLLINEARLAYOUT);
        // Final entry; after this block the array holds 142 distinct keys, one per constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_yyyy_mm_dd, LAYOUT_VIEWYYYYMMDD);
    }

    /**
     * Builds bindings for internal numbers 1 to 50. The tag is checked against the single string
     * accepted for the layout. A match constructs the binding from the component and the view, and
     * a mismatch throws IllegalArgumentException. Splitting the 142 cases over three helpers keeps
     * each method smaller; getDataBinder picks the helper with (internalId - 1) / 50.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Cases use the named constants, so the switch stays correct if a value changes, as long
        // as that value stays in 1..50.
        switch(internalId) {
            case  LAYOUT_ACTADDBARGAINACTIVITY: {
                // The literal is the receiver of equals, so any Object tag, even a non-String,
                // simply fails the comparison without a cast error. The "_0" suffix is part of the
                // required text; a tag like "layout/act_add_bargain_activity" without it is
                // rejected.
                if ("layout/act_add_bargain_activity_0".equals(tag)) {
                    // The binding is constructed here from the component and the root view; the
                    // mapper keeps no reference to it afterwards.
                    return new ActAddBargainActivityBindingImpl(component, view);
                }
                // A view carrying the wrong tag for a known layout is an error, not a reason to
                // return null. The message includes the received tag, so the mismatch shows in the
                // stack trace.
                throw new IllegalArgumentException("The tag for act_add_bargain_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTADDBARGAINFOOD: {
                if ("layout/act_add_bargain_food_0".equals(tag)) {
                    return new ActAddBargainFoodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_add_bargain_food is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTADDFULLCUT: {
                if ("layout/act_add_full_cut_0".equals(tag)) {
                    return new ActAddFullCutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_add_full_cut is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTADDFULLDISCOUNT: {
                if ("layout/act_add_full_discount_0".equals(tag)) {
                    return new ActAddFullDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_add_full_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTADDGOODS: {
                if ("layout/act_add_goods_0".equals(tag)) {
                    return new ActAddGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_add_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTADDHALFFOOD: {
                if ("layout/act_add_half_food_0".equals(tag)) {
                    return new ActAddHalfFoodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_add_half_food is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTADDHALFPRICEACTIVITY: {
                if ("layout/act_add_half_price_activity_0".equals(tag)) {
                    return new ActAddHalfPriceActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_add_half_price_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTADDNEWDISCOUNT: {
                if ("layout/act_add_new_discount_0".equals(tag)) {
                    return new ActAddNewDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_add_new_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTADDSALEGIVEACTIVITY: {
                if ("layout/act_add_sale_give_activity_0".equals(tag)) {
                    return new ActAddSaleGiveActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_add_sale_give_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTBARGAINFOODEDIT: {
                if ("layout/act_bargain_food_edit_0".equals(tag)) {
                    return new ActBargainFoodEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_bargain_food_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTBARGAINPRICE: {
                if ("layout/act_bargain_price_0".equals(tag)) {
                    return new ActBargainPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_bargain_price is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTBARGAINPRICESETTING: {
                if ("layout/act_bargain_price_setting_0".equals(tag)) {
                    return new ActBargainPriceSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_bargain_price_setting is invalid. Received: " + tag);
            }
            // Continuing the earlier trace: a root view tagged "layout/act_cashier_0" yields an
            // ActCashierBindingImpl; any other tag throws with the text "The tag for act_cashier
            // is invalid".
            case  LAYOUT_ACTCASHIER: {
                if ("layout/act_cashier_0".equals(tag)) {
                    return new ActCashierBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_cashier is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTDISCOUNT: {
                if ("layout/act_discount_0".equals(tag)) {
                    return new ActDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTDISCOUNTSETTING: {
                if ("layout/act_discount_setting_0".equals(tag)) {
                    return new ActDiscountSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_discount_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTEXPRESS: {
                if ("layout/act_express_0".equals(tag)) {
                    return new ActExpressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_express is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTEXPRESSWAIT: {
                if ("layout/act_express_wait_0".equals(tag)) {
                    return new ActExpressWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_express_wait is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTFULLCUT: {
                if ("layout/act_full_cut_0".equals(tag)) {
                    return new ActFullCutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_full_cut is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTFULLCUTEDIT: {
                if ("layout/act_full_cut_edit_0".equals(tag)) {
                    return new ActFullCutEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_full_cut_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTFULLDISCOUNT: {
                if ("layout/act_full_discount_0".equals(tag)) {
                    return new ActFullDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_full_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTFULLDISCOUNTEDIT: {
                if ("layout/act_full_discount_edit_0".equals(tag)) {
                    return new ActFullDiscountEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_full_discount_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTGRID3DAYSALE: {
                if ("layout/act_grid3_daysale_0".equals(tag)) {
                    return new ActGrid3DaysaleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_grid3_daysale is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTHALFPRICE: {
                if ("layout/act_half_price_0".equals(tag)) {
                    return new ActHalfPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_half_price is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTHALFPRICESETTING: {
                if ("layout/act_half_price_setting_0".equals(tag)) {
                    return new ActHalfPriceSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_half_price_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTKEYPURCHASE: {
                if ("layout/act_keypurchase_0".equals(tag)) {
                    return new ActKeypurchaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_keypurchase is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTNOCODECASHIER: {
                if ("layout/act_nocode_cashier_0".equals(tag)) {
                    return new ActNocodeCashierBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_nocode_cashier is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTOVERLAP: {
                if ("layout/act_overlap_0".equals(tag)) {
                    return new ActOverlapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_overlap is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTPROMOTION: {
                if ("layout/act_promotion_0".equals(tag)) {
                    return new ActPromotionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_promotion is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTPURCHASELIST: {
                if ("layout/act_purchaselist_0".equals(tag)) {
                    return new ActPurchaselistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_purchaselist is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTSALEGIVE: {
                if ("layout/act_sale_give_0".equals(tag)) {
                    return new ActSaleGiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_sale_give is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTSCANINPUTEXPRESS: {
                if ("layout/act_scan_input_express_0".equals(tag)) {
                    return new ActScanInputExpressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_scan_input_express is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTSCANSEARCHREPORT: {
                if ("layout/act_scan_search_report_0".equals(tag)) {
                    return new ActScanSearchReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_scan_search_report is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTSETMEAL: {
                if ("layout/act_set_meal_0".equals(tag)) {
                    return new ActSetMealBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_set_meal is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTSHELVES: {
                if ("layout/act_shelves_0".equals(tag)) {
                    return new ActShelvesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_shelves is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTSTOCK: {
                if ("layout/act_stock_0".equals(tag)) {
                    return new ActStockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_stock is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTSTOCKCHECKMAIN: {
                if ("layout/act_stock_check_main_0".equals(tag)) {
                    return new ActStockCheckMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for act_stock_check_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYADDPROMOTIONGOODS: {
                if ("layout/activity_add_promotion_goods_0".equals(tag)) {
                    return new ActivityAddPromotionGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_promotion_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCHANGESERVERADDRESS: {
                if ("layout/activity_change_server_address_0".equals(tag)) {
                    return new ActivityChangeServerAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_server_address is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGRID3DANRIHEJI: {
                if ("layout/activity_grid3_danriheji_0".equals(tag)) {
                    return new ActivityGrid3DanrihejiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grid3_danriheji is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGRID3TOTALFINANCIAL: {
                if ("layout/activity_grid3_total_financial_0".equals(tag)) {
                    return new ActivityGrid3TotalFinancialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grid3_total_financial is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGRID4MARKETMANAGER: {
                if ("layout/activity_grid4_market_manager_0".equals(tag)) {
                    return new ActivityGrid4MarketManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grid4_market_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGRID5CONFIRM: {
                if ("layout/activity_grid5_confirm_0".equals(tag)) {
                    return new ActivityGrid5ConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grid5_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGRID5POSTBABY: {
                if ("layout/activity_grid5_post_baby_0".equals(tag)) {
                    return new ActivityGrid5PostBabyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grid5_post_baby is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGRID6CHOOSEXINGXIANG: {
                if ("layout/activity_grid6_choose_xingxiang_0".equals(tag)) {
                    return new ActivityGrid6ChooseXingxiangBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grid6_choose_xingxiang is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGRID6XINGXIANGSHANGPING: {
                if ("layout/activity_grid6_xingxiangshangping_0".equals(tag)) {
                    return new ActivityGrid6XingxiangshangpingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grid6_xingxiangshangping is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYGRID7STOREFULLREDUCE: {
                if ("layout/activity_grid7_storefullreduce_0".equals(tag)) {
                    return new ActivityGrid7StorefullreduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_grid7_storefullreduce is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYQUICKREPORTLOST: {
                if ("layout/activity_quick_report_lost_0".equals(tag)) {
                    return new ActivityQuickReportLostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_quick_report_lost is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSCANSTOCK: {
                if ("layout/activity_scan_stock_0".equals(tag)) {
                    return new ActivityScanStockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_scan_stock is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            // Last case of this helper, internal number 50; numbers from 51 on belong to the next
            // helper.
            case  LAYOUT_ACTIVITYSEARCHREPORTGOODS: {
                if ("layout/activity_search_report_goods_0".equals(tag)) {
                    return new ActivitySearchReportGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_report_goods is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches none of the 50 cases, such as a number outside
        // 1..50. getDataBinder then passes the null on to its own caller.
        return null;
    }

    /**
     * Same pattern as internalGetViewDataBinding0, but for internal numbers 51 to 100.
     * getDataBinder sends a number here when (number - 1) / 50 equals 1.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // A case placed here must have a value from 51 to 100. Otherwise getDataBinder never
        // routes it here, or this switch never matches it.
        switch(internalId) {
            // First case of the second block. Worked example: date_select_view has number 51, and
            // (51 - 1) / 50 = 1 lands here.
            case  LAYOUT_DATESELECTVIEW: {
                // The tag must read exactly "layout/date_select_view_0"; a null tag never reaches
                // this line, because getDataBinder throws first.
                if ("layout/date_select_view_0".equals(tag)) {
                    return new DateSelectViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for date_select_view is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBIGIMAGELAYOUT: {
                if ("layout/dialog_big_image_layout_0".equals(tag)) {
                    return new DialogBigImageLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_big_image_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBLOCKGOODS: {
                if ("layout/dialog_block_goods_0".equals(tag)) {
                    return new DialogBlockGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_block_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEXPRESSWAIT: {
                if ("layout/dialog_express_wait_0".equals(tag)) {
                    return new DialogExpressWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_express_wait is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGXINGXIANGLAYOUT: {
                if ("layout/dialog_xingxiang_layout_0".equals(tag)) {
                    return new DialogXingxiangLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_xingxiang_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_EDITTEXTTEXTDIALOG: {
                if ("layout/edittext_text_dialog_0".equals(tag)) {
                    return new EdittextTextDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for edittext_text_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_EXPRESSTITLEITEM: {
                if ("layout/express_title_item_0".equals(tag)) {
                    return new ExpressTitleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for express_title_item is invalid. Received: " + tag);
            }
            case  LAYOUT_FGTEXPRESSWAIT: {
                if ("layout/fgt_express_wait_0".equals(tag)) {
                    return new FgtExpressWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fgt_express_wait is invalid. Received: " + tag);
            }
            case  LAYOUT_FGTSALEREPORT: {
                if ("layout/fgt_sale_report_0".equals(tag)) {
                    return new FgtSaleReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fgt_sale_report is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGRID3TODAYFINANCIAL: {
                if ("layout/fragment_grid3_today_financial_0".equals(tag)) {
                    return new FragmentGrid3TodayFinancialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_grid3_today_financial is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGRID4MARKETMANAGER: {
                if ("layout/fragment_grid4_market_manager_0".equals(tag)) {
                    return new FragmentGrid4MarketManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_grid4_market_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGRID7STOREFULLREDUCEONE: {
                if ("layout/fragment_grid7_storefullreduce_one_0".equals(tag)) {
                    return new FragmentGrid7StorefullreduceOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_grid7_storefullreduce_one is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGRID7STOREFULLREDUCETWO: {
                if ("layout/fragment_grid7_storefullreduce_two_0".equals(tag)) {
                    return new FragmentGrid7StorefullreduceTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_grid7_storefullreduce_two is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTGRIDCONTENT: {
                if ("layout/fragment_grid_content_0".equals(tag)) {
                    return new FragmentGridContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_grid_content is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEPAGER: {
                if ("layout/fragment_homepager_0".equals(tag)) {
                    return new FragmentHomepagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_homepager is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLISTTIPS: {
                if ("layout/fragment_list_tips_0".equals(tag)) {
                    return new FragmentListTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMINE: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOSTBABYMAIN: {
                if ("layout/fragment_post_baby_main_0".equals(tag)) {
                    return new FragmentPostBabyMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_post_baby_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTOP: {
                if ("layout/fragment_top_0".equals(tag)) {
                    return new FragmentTopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
            }
            case  LAYOUT_FRGCHECKSTOCKCONTENT: {
                if ("layout/frg_check_stock_content_0".equals(tag)) {
                    return new FrgCheckStockContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for frg_check_stock_content is invalid. Received: " + tag);
            }
            case  LAYOUT_IDLGCHANGESTOCK: {
                if ("layout/idlg_change_stock_0".equals(tag)) {
                    return new IdlgChangeStockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for idlg_change_stock is invalid. Received: " + tag);
            }
            case  LAYOUT_IDLGGOODEDIT: {
                if ("layout/idlg_good_edit_0".equals(tag)) {
                    return new IdlgGoodEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for idlg_good_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_IDLGINPUTEXPRESS: {
                if ("layout/idlg_input_express_0".equals(tag)) {
                    return new IdlgInputExpressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for idlg_input_express is invalid. Received: " + tag);
            }
            case  LAYOUT_IDLGSETSTOCKCAUTION: {
                if ("layout/idlg_set_stock_caution_0".equals(tag)) {
                    return new IdlgSetStockCautionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for idlg_set_stock_caution is invalid. Received: " + tag);
            }
            case  LAYOUT_IDLGVALIDITY: {
                if ("layout/idlg_validity_0".equals(tag)) {
                    return new IdlgValidityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for idlg_validity is invalid. Received: " + tag);
            }
            case  LAYOUT_IEXPSTOCKGROUP: {
                if ("layout/iexp_stock_group_0".equals(tag)) {
                    return new IexpStockGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for iexp_stock_group is invalid. Received: " + tag);
            }
            case  LAYOUT_IHEADMONTHLIST: {
                if ("layout/ihead_month_list_0".equals(tag)) {
                    return new IheadMonthListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ihead_month_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ILISTCHECKSTOCK: {
                if ("layout/ilist_check_stock_0".equals(tag)) {
                    return new IlistCheckStockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ilist_check_stock is invalid. Received: " + tag);
            }
            case  LAYOUT_ILISTINPUTEXPRESS: {
                if ("layout/ilist_input_express_0".equals(tag)) {
                    return new IlistInputExpressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ilist_input_express is invalid. Received: " + tag);
            }
            case  LAYOUT_ILISTSCANUPGOOD: {
                if ("layout/ilist_scan_upgood_0".equals(tag)) {
                    return new IlistScanUpgoodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ilist_scan_upgood is invalid. Received: " + tag);
            }
            case  LAYOUT_ILISTSTOCKCAUTION: {
                if ("layout/ilist_stock_caution_0".equals(tag)) {
                    return new IlistStockCautionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ilist_stock_caution is invalid. Received: " + tag);
            }
            case  LAYOUT_ILISTSTORENOTICE: {
                if ("layout/ilist_store_notice_0".equals(tag)) {
                    return new IlistStoreNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ilist_store_notice is invalid. Received: " + tag);
            }
            // The tag text is the layout name with "layout/" in front and "_0" at the end. The
            // same strings appear as keys in InnerLayoutIdLookup, so the two places must be edited
            // together.
            case  LAYOUT_ITEMADDBARGAINFOODTITLE: {
                if ("layout/item_add_bargain_food_title_0".equals(tag)) {
                    return new ItemAddBargainFoodTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_bargain_food_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDOFFULLCUT: {
                if ("layout/item_add_of_full_cut_0".equals(tag)) {
                    return new ItemAddOfFullCutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_of_full_cut is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDOFFULLDISCOUNT: {
                if ("layout/item_add_of_full_discount_0".equals(tag)) {
                    return new ItemAddOfFullDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_of_full_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDPROMOTIONGOODSTITLE: {
                if ("layout/item_add_promotion_goods_title_0".equals(tag)) {
                    return new ItemAddPromotionGoodsTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_add_promotion_goods_title is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBARGAINPRICE: {
                if ("layout/item_bargain_price_0".equals(tag)) {
                    return new ItemBargainPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bargain_price is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBARGAINPRICESETTING: {
                if ("layout/item_bargain_price_setting_0".equals(tag)) {
                    return new ItemBargainPriceSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bargain_price_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBILLLISTCHILD: {
                if ("layout/item_bill_listchild_0".equals(tag)) {
                    return new ItemBillListchildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_listchild is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBILLLISTCHILDCOPY: {
                if ("layout/item_bill_listchild_copy_0".equals(tag)) {
                    return new ItemBillListchildCopyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_listchild_copy is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBILLLISTPARENT: {
                if ("layout/item_bill_listparent_0".equals(tag)) {
                    return new ItemBillListparentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_listparent is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBILLLISTPARENTCOPY: {
                if ("layout/item_bill_listparent_copy_0".equals(tag)) {
                    return new ItemBillListparentCopyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_listparent_copy is invalid. Received: " + tag);
            }
            // The "_no_copy" variant has a tag and a class of its own; a view inflated from
            // item_bill_listparent_copy would fail this comparison and throw.
            case  LAYOUT_ITEMBILLLISTPARENTNOCOPY: {
                if ("layout/item_bill_listparent_no_copy_0".equals(tag)) {
                    return new ItemBillListparentNoCopyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_bill_listparent_no_copy is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLECTDAYMONEY: {
                if ("layout/item_collect_day_money_0".equals(tag)) {
                    return new ItemCollectDayMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collect_day_money is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCOLLECTMONTH: {
                if ("layout/item_collect_month_0".equals(tag)) {
                    return new ItemCollectMonthBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collect_month is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIALOGXINGXIANGLAYOUT: {
                if ("layout/item_dialog_xingxiang_layout_0".equals(tag)) {
                    return new ItemDialogXingxiangLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_dialog_xingxiang_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCOUNT: {
                if ("layout/item_discount_0".equals(tag)) {
                    return new ItemDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCOUNTONECATEGORY: {
                if ("layout/item_discount_one_category_0".equals(tag)) {
                    return new ItemDiscountOneCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_one_category is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCOUNTONECATEGORYFOOTER: {
                if ("layout/item_discount_one_category_footer_0".equals(tag)) {
                    return new ItemDiscountOneCategoryFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_one_category_footer is invalid. Received: " + tag);
            }
            // Last case of this helper, internal number 100: (100 - 1) / 50 = 1.
            case  LAYOUT_ITEMDISCOUNTONECATEGORYHEADER: {
                if ("layout/item_discount_one_category_header_0".equals(tag)) {
                    return new ItemDiscountOneCategoryHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_one_category_header is invalid. Received: " + tag);
            }
        }
        // Reached for any internal number without a case here, such as 50 or 101. A null result
        // means no binding was created.
        return null;
    }

    /**
     * Handles internal numbers 101 to 142, the third block. Like the other helpers, it throws on a
     * wrong tag and returns null on an unknown number.
     */
    private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // This helper has 42 cases, fewer than the other two, because the numbering stops at 142.
        switch(internalId) {
            // First case of the third block. Worked example: item_discount_setting has number 101,
            // and (101 - 1) / 50 = 2 selects this helper.
            case  LAYOUT_ITEMDISCOUNTSETTING: {
                if ("layout/item_discount_setting_0".equals(tag)) {
                    return new ItemDiscountSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPRESSDONE: {
                if ("layout/item_express_done_0".equals(tag)) {
                    return new ItemExpressDoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_express_done is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMEXPRESSWAIT: {
                if ("layout/item_express_wait_0".equals(tag)) {
                    return new ItemExpressWaitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_express_wait is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFOODBARGAINEDIT: {
                if ("layout/item_food_bargain_edit_0".equals(tag)) {
                    return new ItemFoodBargainEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_food_bargain_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRAGMENTGRIDCONTENT: {
                if ("layout/item_fragment_grid_content_0".equals(tag)) {
                    return new ItemFragmentGridContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_grid_content is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRAGMENTGRIDCONTENTADDFOOD: {
                if ("layout/item_fragment_grid_content_add_food_0".equals(tag)) {
                    return new ItemFragmentGridContentAddFoodBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_grid_content_add_food is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFRAGMENTLISTTIPS: {
                if ("layout/item_fragment_list_tips_0".equals(tag)) {
                    return new ItemFragmentListTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fragment_list_tips is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFULLCUTDISCOUNTEDIT: {
                if ("layout/item_full_cut_discount_edit_0".equals(tag)) {
                    return new ItemFullCutDiscountEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_full_cut_discount_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFULLCUTEDIT: {
                if ("layout/item_full_cut_edit_0".equals(tag)) {
                    return new ItemFullCutEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_full_cut_edit is invalid. Received: " + tag);
            }
            // The spelling "dicount" must match in the constant name, the tag text, the message
            // and the binding class name exactly as written.
            case  LAYOUT_ITEMFULLDICOUNTEDIT: {
                if ("layout/item_full_dicount_edit_0".equals(tag)) {
                    return new ItemFullDicountEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_full_dicount_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFULLDISCOUNT: {
                if ("layout/item_full_discount_0".equals(tag)) {
                    return new ItemFullDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_full_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGRID3MEIRIMINGXI: {
                if ("layout/item_grid3_meirimingxi_0".equals(tag)) {
                    return new ItemGrid3MeirimingxiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid3_meirimingxi is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGRID3MONTHLIST: {
                if ("layout/item_grid3_month_list_0".equals(tag)) {
                    return new ItemGrid3MonthListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid3_month_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGRID3SALEREPORT: {
                if ("layout/item_grid3_salereport_0".equals(tag)) {
                    return new ItemGrid3SalereportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid3_salereport is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGRID5CONFIRMLIST: {
                if ("layout/item_grid5_confirm_list_0".equals(tag)) {
                    return new ItemGrid5ConfirmListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid5_confirm_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMGRID7STOREFULLREDUCE: {
                if ("layout/item_grid7_storefullreduce_0".equals(tag)) {
                    return new ItemGrid7StorefullreduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_grid7_storefullreduce is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHALFPRICE: {
                if ("layout/item_half_price_0".equals(tag)) {
                    return new ItemHalfPriceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_half_price is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHALFPRICESETTING: {
                if ("layout/item_half_price_setting_0".equals(tag)) {
                    return new ItemHalfPriceSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_half_price_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEGRIDVIEW: {
                if ("layout/item_home_gridview_0".equals(tag)) {
                    return new ItemHomeGridviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_gridview is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMITEMFULLCUTEDIT: {
                if ("layout/item_item_full_cut_edit_0".equals(tag)) {
                    return new ItemItemFullCutEditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_full_cut_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMITEMOFFULLCUT: {
                if ("layout/item_item_of_full_cut_0".equals(tag)) {
                    return new ItemItemOfFullCutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_of_full_cut is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMITEMOVERLAP: {
                if ("layout/item_item_overlap_0".equals(tag)) {
                    return new ItemItemOverlapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_overlap is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMITEMSALEGIVE: {
                if ("layout/item_item_sale_give_0".equals(tag)) {
                    return new ItemItemSaleGiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_item_sale_give is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTHEAD: {
                if ("layout/item_list_head_0".equals(tag)) {
                    return new ItemListHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_head is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTOFSHELVES: {
                if ("layout/item_list_of_shelves_0".equals(tag)) {
                    return new ItemListOfShelvesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_of_shelves is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLISTOFSHOUYIN: {
                if ("layout/item_list_of_shouyin_0".equals(tag)) {
                    return new ItemListOfShouyinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_list_of_shouyin is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMMARKET: {
                if ("layout/item_market_0".equals(tag)) {
                    return new ItemMarketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOFFULLCUT: {
                if ("layout/item_of_full_cut_0".equals(tag)) {
                    return new ItemOfFullCutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_of_full_cut is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOFFULLDISCOUNT: {
                if ("layout/item_of_full_discount_0".equals(tag)) {
                    return new ItemOfFullDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_of_full_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOFITEMSENCONDMENU: {
                if ("layout/item_of_item_sencond_menu_0".equals(tag)) {
                    return new ItemOfItemSencondMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_of_item_sencond_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMORDERDETAILSREDUCE: {
                if ("layout/item_order_details_reduce_0".equals(tag)) {
                    return new ItemOrderDetailsReduceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_details_reduce is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOVERLAP: {
                if ("layout/item_overlap_0".equals(tag)) {
                    return new ItemOverlapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_overlap is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPURGOODSUNIT: {
                if ("layout/item_pur_goods_unit_0".equals(tag)) {
                    return new ItemPurGoodsUnitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_pur_goods_unit is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPURCHASELIST: {
                if ("layout/item_purchaselist_0".equals(tag)) {
                    return new ItemPurchaselistBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_purchaselist is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSALEGIVE: {
                if ("layout/item_sale_give_0".equals(tag)) {
                    return new ItemSaleGiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sale_give is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSENCONDMENU: {
                if ("layout/item_sencond_menu_0".equals(tag)) {
                    return new ItemSencondMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_sencond_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTOCKCHECKREPORT: {
                if ("layout/item_stock_check_report_0".equals(tag)) {
                    return new ItemStockCheckReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_stock_check_report is invalid. Received: " + tag);
            }
            case  LAYOUT_SEARCHTITLEITEM: {
                if ("layout/search_title_item_0".equals(tag)) {
                    return new SearchTitleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_title_item is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARADD: {
                if ("layout/toolbar_add_0".equals(tag)) {
                    return new ToolbarAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_add is invalid. Received: " + tag);
            }
            case  LAYOUT_TOOLBARSEARCH: {
                if ("layout/toolbar_search_0".equals(tag)) {
                    return new ToolbarSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
            }
            case  LAYOUT_VIEWSCROLLLINEARLAYOUT: {
                if ("layout/view_scroll_linearlayout_0".equals(tag)) {
                    return new ViewScrollLinearlayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_scroll_linearlayout is invalid. Received: " + tag);
            }
            // Highest internal number, 142. Worked dispatch: (142 - 1) / 50 = 2, so it stays in
            // this helper.
            case  LAYOUT_VIEWYYYYMMDD: {
                if ("layout/view_yyyy_mm_dd_0".equals(tag)) {
                    return new ViewYyyyMmDdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_yyyy_mm_dd is invalid. Received: " + tag);
            }
        }
        // Reached when the number is not in 101..142; the caller gets null and no exception is
        // thrown.
        return null;
    }

    /**
     * Entry point for a layout with a single root view. It returns null when the resource id is
     * not one of the 142 layouts. It throws RuntimeException when the root view has no tag, and
     * IllegalArgumentException from a helper when the tag does not match. Otherwise it returns a
     * new binding instance.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when the key is absent, so an id from another module or
        // library comes back as 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are ours, which is why the constants start at 1. For 0 the method
        // skips the tag read entirely and falls through to return null.
        if(localizedLayoutId > 0) {
            // Tag is read only after the layout is known to be ours, so views of unrelated layouts
            // never need a tag.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a tag string, so the
            // method throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into blocks of 50 per lookup method.
            switch ((localizedLayoutId - 1) / 50) {
                // Numbers 1 to 50; for example 50 gives (50 - 1) / 50 = 0.
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                // Numbers 51 to 100; for example 51 gives (51 - 1) / 50 = 1 and 100 gives 99 / 50
                // = 1.
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
                // Numbers 101 to 142; for example 142 gives 141 / 50 = 2.
                case 2: {
                    return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Returned for ids not in the lookup table. It would also be returned for a block index
        // above 2, which cannot occur while the largest internal number is 142.
        return null;
    }

    /**
     * Variant for layouts with several root views. Here it returns null for every input, or throws
     * when the layout is known and the first view has no tag. None of the layouts is ever turned
     * into a binding through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below: a null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id to internal-number lookup as the single-view method, with 0 meaning
        // "not ours".
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; tags on any later views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Same failure as the single-view method when a known layout's view has no tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown ids and for known ids whose first view does carry a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string to the layout's resource id. It returns 0 for null and for
     * any string not among the 142 tags. The result is an R.layout value, not one of the internal
     * numbers above.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered with 0 directly, before the HashMap lookup.
        if (tag == null) {
            return 0;
        }
        // First use here initialises InnerLayoutIdLookup, so its 142-entry map is built only when
        // a tag-to-id lookup is first needed, not when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives null, which is mapped to 0 rather than unboxed, avoiding a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding variable name for an id from 0 to 10. For any other id, SparseArray.get
     * returns null and that null is passed straight back.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // First use here initialises InnerBrLookup. Example: localId 5 yields "goods", while 11
        // yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists one further mapper for the caller to consult for layouts this class does not hold. The
     * list is rebuilt and a new mapper instance created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // This mapper comes from the data binding library's own baseAdapters package, not from
        // this app.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the id-to-name table behind convertBrIdToString. As a nested static class, it is
     * initialised on first access, not together with the outer class.
     */
    private static class InnerBrLookup {
        /**
         * The table holds 11 entries (ids 0 to 10); the 12 passed in is only an initial capacity.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            // Id 0 is bound to the name "_all"; the named variables take ids 1 to 10.
            sKeys.put(0, "_all");
            sKeys.put(1, "unit");
            sKeys.put(2, "canAmend");
            // Names are stored exactly as written, including "modle"; lookups return this text
            // unchanged.
            sKeys.put(3, "modle");
            sKeys.put(4, "showType");
            sKeys.put(5, "goods");
            sKeys.put(6, "canUnfold");
            sKeys.put(7, "stock");
            sKeys.put(8, "noClick");
            sKeys.put(9, "caution");
            // Highest id in the table. Any id above 10 returns null from convertBrIdToString.
            sKeys.put(10, "group");
        }
    }

    /**
     * Holder for the tag-to-resource-id map behind getLayoutId. It is initialised on first access
     * to sKeys, and never from getDataBinder, which uses INTERNAL_LAYOUT_ID_LOOKUP instead.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings the helper methods compare against, and values are
         * R.layout resource ids. There are 142 entries, one per layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

        static {
            // Each key here must match, letter for letter, the literal in the corresponding helper
            // case. Otherwise getLayoutId and getDataBinder would disagree about which tag belongs
            // to a layout.
            sKeys.put("layout/act_add_bargain_activity_0", R.layout.act_add_bargain_activity);
            sKeys.put("layout/act_add_bargain_food_0", R.layout.act_add_bargain_food);
            sKeys.put("layout/act_add_full_cut_0", R.layout.act_add_full_cut);
            sKeys.put("layout/act_add_full_discount_0", R.layout.act_add_full_discount);
            sKeys.put("layout/act_add_goods_0", R.layout.act_add_goods);
            sKeys.put("layout/act_add_half_food_0", R.layout.act_add_half_food);
            sKeys.put("layout/act_add_half_price_activity_0", R.layout.act_add_half_price_activity);
            sKeys.put("layout/act_add_new_discount_0", R.layout.act_add_new_discount);
            sKeys.put("layout/act_add_sale_give_activity_0", R.layout.act_add_sale_give_activity);
            sKeys.put("layout/act_bargain_food_edit_0", R.layout.act_bargain_food_edit);
            sKeys.put("layout/act_bargain_price_0", R.layout.act_bargain_price);
            sKeys.put("layout/act_bargain_price_setting_0", R.layout.act_bargain_price_setting);
            sKeys.put("layout/act_cashier_0", R.layout.act_cashier);
            sKeys.put("layout/act_discount_0", R.layout.act_discount);
            sKeys.put("layout/act_discount_setting_0", R.layout.act_discount_setting);
            sKeys.put("layout/act_express_0", R.layout.act_express);
            sKeys.put("layout/act_express_wait_0", R.layout.act_express_wait);
            sKeys.put("layout/act_full_cut_0", R.layout.act_full_cut);
            sKeys.put("layout/act_full_cut_edit_0", R.layout.act_full_cut_edit);
            sKeys.put("layout/act_full_discount_0", R.layout.act_full_discount);
            sKeys.put("layout/act_full_discount_edit_0", R.layout.act_full_discount_edit);
            sKeys.put("layout/act_grid3_daysale_0", R.layout.act_grid3_daysale);
            sKeys.put("layout/act_half_price_0", R.layout.act_half_price);
            sKeys.put("layout/act_half_price_setting_0", R.layout.act_half_price_setting);
            sKeys.put("layout/act_keypurchase_0", R.layout.act_keypurchase);
            sKeys.put("layout/act_nocode_cashier_0", R.layout.act_nocode_cashier);
            sKeys.put("layout/act_overlap_0", R.layout.act_overlap);
            sKeys.put("layout/act_promotion_0", R.layout.act_promotion);
            sKeys.put("layout/act_purchaselist_0", R.layout.act_purchaselist);
            sKeys.put("layout/act_sale_give_0", R.layout.act_sale_give);
            sKeys.put("layout/act_scan_input_express_0", R.layout.act_scan_input_express);
            sKeys.put("layout/act_scan_search_report_0", R.layout.act_scan_search_report);
            sKeys.put("layout/act_set_meal_0", R.layout.act_set_meal);
            sKeys.put("layout/act_shelves_0", R.layout.act_shelves);
            sKeys.put("layout/act_stock_0", R.layout.act_stock);
            sKeys.put("layout/act_stock_check_main_0", R.layout.act_stock_check_main);
            sKeys.put("layout/activity_add_promotion_goods_0", R.layout.activity_add_promotion_goods);
            sKeys.put("layout/activity_change_server_address_0", R.layout.activity_change_server_address);
            sKeys.put("layout/activity_grid3_danriheji_0", R.layout.activity_grid3_danriheji);
            sKeys.put("layout/activity_grid3_total_financial_0", R.layout.activity_grid3_total_financial);
            sKeys.put("layout/activity_grid4_market_manager_0", R.layout.activity_grid4_market_manager);
            sKeys.put("layout/activity_grid5_confirm_0", R.layout.activity_grid5_confirm);
            sKeys.put("layout/activity_grid5_post_baby_0", R.layout.activity_grid5_post_baby);
            sKeys.put("layout/activity_grid6_choose_xingxiang_0", R.layout.activity_grid6_choose_xingxiang);
            sKeys.put("layout/activity_grid6_xingxiangshangping_0", R.layout.activity_grid6_xingxiangshangping);
            sKeys.put("layout/activity_grid7_storefullreduce_0", R.layout.activity_grid7_storefullreduce);
            sKeys.put("layout/activity_quick_report_lost_0", R.layout.activity_quick_report_lost);
            sKeys.put("layout/activity_scan_stock_0", R.layout.activity_scan_stock);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            // Last tag of the first block. The map itself has no notion of blocks; it just follows
            // the same listing order.
            sKeys.put("layout/activity_search_report_goods_0", R.layout.activity_search_report_goods);
            // From here on, the tags match the layouts served by internalGetViewDataBinding1 and
            // then internalGetViewDataBinding2.
            sKeys.put("layout/date_select_view_0", R.layout.date_select_view);
            sKeys.put("layout/dialog_big_image_layout_0", R.layout.dialog_big_image_layout);
            sKeys.put("layout/dialog_block_goods_0", R.layout.dialog_block_goods);
            sKeys.put("layout/dialog_express_wait_0", R.layout.dialog_express_wait);
            sKeys.put("layout/dialog_xingxiang_layout_0", R.layout.dialog_xingxiang_layout);
            sKeys.put("layout/edittext_text_dialog_0", R.layout.edittext_text_dialog);
            sKeys.put("layout/express_title_item_0", R.layout.express_title_item);
            sKeys.put("layout/fgt_express_wait_0", R.layout.fgt_express_wait);
            sKeys.put("layout/fgt_sale_report_0", R.layout.fgt_sale_report);
            sKeys.put("layout/fragment_grid3_today_financial_0", R.layout.fragment_grid3_today_financial);
            sKeys.put("layout/fragment_grid4_market_manager_0", R.layout.fragment_grid4_market_manager);
            sKeys.put("layout/fragment_grid7_storefullreduce_one_0", R.layout.fragment_grid7_storefullreduce_one);
            sKeys.put("layout/fragment_grid7_storefullreduce_two_0", R.layout.fragment_grid7_storefullreduce_two);
            sKeys.put("layout/fragment_grid_content_0", R.layout.fragment_grid_content);
            sKeys.put("layout/fragment_homepager_0", R.layout.fragment_homepager);
            sKeys.put("layout/fragment_list_tips_0", R.layout.fragment_list_tips);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_post_baby_main_0", R.layout.fragment_post_baby_main);
            sKeys.put("layout/fragment_top_0", R.layout.fragment_top);
            sKeys.put("layout/frg_check_stock_content_0", R.layout.frg_check_stock_content);
            sKeys.put("layout/idlg_change_stock_0", R.layout.idlg_change_stock);
            sKeys.put("layout/idlg_good_edit_0", R.layout.idlg_good_edit);
            sKeys.put("layout/idlg_input_express_0", R.layout.idlg_input_express);
            sKeys.put("layout/idlg_set_stock_caution_0", R.layout.idlg_set_stock_caution);
            sKeys.put("layout/idlg_validity_0", R.layout.idlg_validity);
            sKeys.put("layout/iexp_stock_group_0", R.layout.iexp_stock_group);
            sKeys.put("layout/ihead_month_list_0", R.layout.ihead_month_list);
            sKeys.put("layout/ilist_check_stock_0", R.layout.ilist_check_stock);
            sKeys.put("layout/ilist_input_express_0", R.layout.ilist_input_express);
            sKeys.put("layout/ilist_scan_upgood_0", R.layout.ilist_scan_upgood);
            sKeys.put("layout/ilist_stock_caution_0", R.layout.ilist_stock_caution);
            sKeys.put("layout/ilist_store_notice_0", R.layout.ilist_store_notice);
            sKeys.put("layout/item_add_bargain_food_title_0", R.layout.item_add_bargain_food_title);
            sKeys.put("layout/item_add_of_full_cut_0", R.layout.item_add_of_full_cut);
            sKeys.put("layout/item_add_of_full_discount_0", R.layout.item_add_of_full_discount);
            sKeys.put("layout/item_add_promotion_goods_title_0", R.layout.item_add_promotion_goods_title);
            sKeys.put("layout/item_bargain_price_0", R.layout.item_bargain_price);
            sKeys.put("layout/item_bargain_price_setting_0", R.layout.item_bargain_price_setting);
            sKeys.put("layout/item_bill_listchild_0", R.layout.item_bill_listchild);
            sKeys.put("layout/item_bill_listchild_copy_0", R.layout.item_bill_listchild_copy);
            sKeys.put("layout/item_bill_listparent_0", R.layout.item_bill_listparent);
            sKeys.put("layout/item_bill_listparent_copy_0", R.layout.item_bill_listparent_copy);
            // Three distinct keys cover the plain, "_copy" and "_no_copy" parent layouts. Each
            // maps to its own resource id, so getLayoutId tells them apart.
            sKeys.put("layout/item_bill_listparent_no_copy_0", R.layout.item_bill_listparent_no_copy);
            sKeys.put("layout/item_collect_day_money_0", R.layout.item_collect_day_money);
            sKeys.put("layout/item_collect_month_0", R.layout.item_collect_month);
            sKeys.put("layout/item_dialog_xingxiang_layout_0", R.layout.item_dialog_xingxiang_layout);
            sKeys.put("layout/item_discount_0", R.layout.item_discount);
            sKeys.put("layout/item_discount_one_category_0", R.layout.item_discount_one_category);
            sKeys.put("layout/item_discount_one_category_footer_0", R.layout.item_discount_one_category_footer);
            sKeys.put("layout/item_discount_one_category_header_0", R.layout.item_discount_one_category_header);
            sKeys.put("layout/item_discount_setting_0", R.layout.item_discount_setting);
            sKeys.put("layout/item_express_done_0", R.layout.item_express_done);
            sKeys.put("layout/item_express_wait_0", R.layout.item_express_wait);
            sKeys.put("layout/item_food_bargain_edit_0", R.layout.item_food_bargain_edit);
            sKeys.put("layout/item_fragment_grid_content_0", R.layout.item_fragment_grid_content);
            sKeys.put("layout/item_fragment_grid_content_add_food_0", R.layout.item_fragment_grid_content_add_food);
            sKeys.put("layout/item_fragment_list_tips_0", R.layout.item_fragment_list_tips);
            sKeys.put("layout/item_full_cut_discount_edit_0", R.layout.item_full_cut_discount_edit);
            sKeys.put("layout/item_full_cut_edit_0", R.layout.item_full_cut_edit);
            // Key and resource name keep the "dicount" spelling, matching the helper case for this
            // layout.
            sKeys.put("layout/item_full_dicount_edit_0", R.layout.item_full_dicount_edit);
            sKeys.put("layout/item_full_discount_0", R.layout.item_full_discount);
            sKeys.put("layout/item_grid3_meirimingxi_0", R.layout.item_grid3_meirimingxi);
            sKeys.put("layout/item_grid3_month_list_0", R.layout.item_grid3_month_list);
            sKeys.put("layout/item_grid3_salereport_0", R.layout.item_grid3_salereport);
            sKeys.put("layout/item_grid5_confirm_list_0", R.layout.item_grid5_confirm_list);
            sKeys.put("layout/item_grid7_storefullreduce_0", R.layout.item_grid7_storefullreduce);
            sKeys.put("layout/item_half_price_0", R.layout.item_half_price);
            sKeys.put("layout/item_half_price_setting_0", R.layout.item_half_price_setting);
            sKeys.put("layout/item_home_gridview_0", R.layout.item_home_gridview);
            sKeys.put("layout/item_item_full_cut_edit_0", R.layout.item_item_full_cut_edit);
            sKeys.put("layout/item_item_of_full_cut_0", R.layout.item_item_of_full_cut);
            sKeys.put("layout/item_item_overlap_0", R.layout.item_item_overlap);
            sKeys.put("layout/item_item_sale_give_0", R.layout.item_item_sale_give);
            sKeys.put("layout/item_list_head_0", R.layout.item_list_head);
            sKeys.put("layout/item_list_of_shelves_0", R.layout.item_list_of_shelves);
            sKeys.put("layout/item_list_of_shouyin_0", R.layout.item_list_of_shouyin);
            sKeys.put("layout/item_market_0", R.layout.item_market);
            sKeys.put("layout/item_of_full_cut_0", R.layout.item_of_full_cut);
            sKeys.put("layout/item_of_full_discount_0", R.layout.item_of_full_discount);
            sKeys.put("layout/item_of_item_sencond_menu_0", R.layout.item_of_item_sencond_menu);
            sKeys.put("layout/item_order_details_reduce_0", R.layout.item_order_details_reduce);
            sKeys.put("layout/item_overlap_0", R.layout.item_overlap);
            sKeys.put("layout/item_pur_goods_unit_0", R.layout.item_pur_goods_unit);
            sKeys.put("layout/item_purchaselist_0", R.layout.item_purchaselist);
            sKeys.put("layout/item_sale_give_0", R.layout.item_sale_give);
            sKeys.put("layout/item_sencond_menu_0", R.layout.item_sencond_menu);
            sKeys.put("layout/item_stock_check_report_0", R.layout.item_stock_check_report);
            sKeys.put("layout/search_title_item_0", R.layout.search_title_item);
            sKeys.put("layout/toolbar_add_0", R.layout.toolbar_add);
            sKeys.put("layout/toolbar_search_0", R.layout.toolbar_search);
            sKeys.put("layout/view_scroll_linearlayout_0", R.layout.view_scroll_linearlayout);
            // Final entry. After this block the map answers getLayoutId for all 142 tags and
            // returns null, later turned into 0, for anything else.
            sKeys.put("layout/view_yyyy_mm_dd_0", R.layout.view_yyyy_mm_dd);
        }
    }
}
