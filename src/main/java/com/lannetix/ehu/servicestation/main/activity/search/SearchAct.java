/*
 * Hosts one search screen whose behaviour is picked by an integer mode from the launch extras.
 * onCreate reads the mode, the parceled model and the goods lists. It then builds a toolbar with a
 * search field in the centre and a right text button labelled from rightLabels[type]. initView
 * asks SearchFactory for the matching ISearch and shows its fragment; keyboard search and the
 * right button then drive that ISearch. Results from screens opened during the search are passed
 * back to the caller through setResult followed by finish.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.databinding.ActivitySearchBinding;
import com.lannetix.ehu.servicestation.databinding.SearchTitleItemBinding;
import com.lannetix.ehu.servicestation.entry.stock.CheckStock;
import com.lannetix.ehu.servicestation.main.activity.storeFullReduce.activity.bargainPrice.addBargain.AddBargainActivityAct;
import com.lannetix.ehu.servicestation.main.activity.xingxiangshangping.model.XingXiangListModel;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;


public class SearchAct extends BaseActivity {

    public static final String Bean = "bean";
    public static final String Tag = "SearchAct";
    /**
     * Static so that SearchFactory, a static nested class, can hand these intent extras to the
     * ISearch it builds. Every onCreate that passes the null-bundle check overwrites them, and all
     * instances share them.
     */
    public static ArrayList<List<CheckStock>> sales;
    public static List<CheckStock> saveDate;   //搜索页面不存数据，只是把传过来的数据再传回去
    public static String id;  //后台活动id

    /**
     * Mode codes read from the extras under Tag; each one is both an index into rightLabels and a
     * case in SearchFactory.
     */
    public static final int Type_MarketManager  =  0;     //商品管理
    public static final int Type_PostBaby       =  1;     //发布宝贝
    public static final int Type_XingXiang      =  2;     //形象商品
    public static final int Type_STOCK_GOODS    =  3;  //库存商品
    public static final int Type_Bargain_Food   =  4;  //添加特价商品
    public static final int Type_Half_Price     =  5;  //添加半价
    public static final int Type_Half_Price_Done =  6;  //设置半价完成
    public static final int Type_Sale_Give      =  7;  //买送--选择买送商品完成
    public static final int Type_Express_Wait   =  8;  //快递--搜索等待处理
    public static final int Type_Express_Done   =  9;  //快递--搜索已完成
    public static final int Type_Express_Problem_Send_Bad = 10;  //快递--搜索问题件--送货不上门
    public static final int Type_Express_Problem_Three_Day = 11;  //快递--搜索问题件--超过3天
    public static final int TYPE_Full_Cut = 12;  //满减——选择商品——完成选品按钮-选择商品--子添加活动
    public static final int TYPE_Full_Discount = 13;  //满折——选择商品——完成选品按钮-选择商品--子添加活动
    public static final int TYPE_RECOMMEND_GOODS = 14;  //设为推荐活动的时候用的


    /**
     * One label per mode, indexed by type, so it needs an entry for every mode constant: 15
     * entries for codes 0 to 14. For example, mode 4 shows the fifth label and mode 14 the last.
     * Any label other than the search label makes the right button call ISearch.handleRightButton
     * instead of running a search.
     */
    private String[]  rightLabels = new String[]{
            "搜索",
            "搜索",
            "搜索",
            "搜索",
            "设置特价",
            "选择商品",
            "完成选择",
            "完成选择",
            "搜索",
            "搜索",
            "搜索",
            "搜索",
            "完成选品",
            "完成选品",
           "加入活动"
    };



    ActivitySearchBinding mBinding;
    public XingXiangListModel mModel;
    public int type;
    ToolbarHelper toolbarHelper;
    ISearch mSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        useBinding = true;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        Bundle bundle = getIntent().getExtras();
        // After a restart the saved state replaces the launch extras, but only type and mModel are
        // read from it; sales, saveDate and id are always re-read from the launching intent.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        }
        // With neither saved state nor extras there is no mode to show, so the screen closes;
        // super.onCreate is still called first because Android requires it.
        if (bundle == null) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        sales = (ArrayList<List<CheckStock>>) getIntent().getSerializableExtra("sales");
        saveDate = (List<CheckStock>) getIntent().getSerializableExtra("data");
        id = getIntent().getStringExtra("id");
        // An empty list stands in when no data extra was sent, so the ISearch classes that receive
        // saveDate get a non-null list.
        if(saveDate == null){
            saveDate =  new ArrayList<>();
        }
        // getInt returns 0 when the key is missing, which selects mode 0.
        type = bundle.getInt(Tag);
        mModel = bundle.getParcelable(Bean);

        // initToolbar indexes rightLabels by type, so type has to be read before this call.
        initToolbar();
        super.onCreate(savedInstanceState);
    }


    SearchTitleItemBinding searchBinding;   //前面带个搜索的标题栏

    /**
     * Builds the title bar: a 16dp back image that closes with result -3, the mode's right text
     * button, and a search field inflated into the centre region.
     */
    private void initToolbar() {
        ImageView backImage = new ImageView(this);
        backImage.setBackgroundResource(R.drawable.market_back);
        backImage.setLayoutParams(new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16.0F), ViewUtils.dipToPx(this, 16.0F)));

        toolbarHelper = ToolbarHelper.build(this, mBinding.titleBar)
                .setTextBtn(ToolbarHelper.BTN_TYPE_RIGHT_3, rightLabels[type], new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For example, type 4 has a non-search label, so the click goes to
                        // mSearch.handleRightButton. Type 0 has the search label, so it runs
                        // search().
                        if(!rightLabels[type].equals("搜索")){
                            mSearch.handleRightButton();
                        }else{
                            search();
                        }
                    }
                }).setLeftCustomeView(backImage, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // onActivityResult also answers -3 with -3, so screens opened in a chain
                        // from here all close back to the caller.
                        setResult(-3);
                        finish();
                    }
                });

        searchBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.search_title_item, toolbarHelper.getCenterRegion(), false);
        View v = searchBinding.getRoot();
        toolbarHelper.setCenterCustomView(v);

        searchBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, and the keyboard is dismissed
                // first. Returning true marks every editor action as handled, including the other
                // actions.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputState = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputState.showSoftInput(searchBinding.searchEdit, InputMethodManager.SHOW_FORCED);
                    inputState.hideSoftInputFromWindow(searchBinding.searchEdit.getWindowToken(), 0);
                    search();  //点击键盘上的搜索进行搜索
                }
                return true;
            }
        });

    }

    /**
     * The text is trimmed before ISearch.search checks it. Input of only spaces therefore counts
     * as empty and shows the toast instead of sending a request.
     */
    private void search() {
        mSearch.setContentStr(searchBinding.searchEdit.getText().toString().trim());
        mSearch.search(false);
    }


    @Override
    protected void initView() {
        // Builds the mode's ISearch from type and the static extras set in onCreate, then shows
        // the fragment that getFgt creates. getFgt also wires the fragment's refresh and load-more
        // callbacks back to the search.
        mSearch = SearchFactory.getSearch(type, this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, mSearch.getFgt());
        ft.commit();
    }

    /**
     * Maps a mode code to its ISearch. Modes 5 and 6 share one class, which also receives the
     * code. Modes 4 to 7 and 12 to 14 get the static id through setActivityid, and some of them
     * also get saveDate or sales. Any other code yields null.
     */
    private static class SearchFactory {
        public static ISearch getSearch(int Type, BaseActivity context) {
            ISearch api ;
            switch (Type){
                case Type_MarketManager:
                     api = new SearchMarketManager(context);
                    break;
                case Type_PostBaby:
                    api = new SearchPostBaby(context);
                    break;
                case Type_XingXiang:
                    api = new SearchXingXiang(context);
                    break;
                case Type_STOCK_GOODS:
                    api = new SearchStockGoods(context);
                    break;
                case Type_Bargain_Food:
                     SearchBargainFood searchBargainFood = new SearchBargainFood(context);
                     searchBargainFood.setActivityid(id);
                     api = searchBargainFood;
                    break;
                case Type_Half_Price:
                case Type_Half_Price_Done:
                    SearchHalfFood searchHalfFood  = new SearchHalfFood(context,Type,saveDate);
                    searchHalfFood.setActivityid(id);
                    api = searchHalfFood;
                    break;

                case Type_Sale_Give:
                    SearchSaleGive searchSaleGive = new SearchSaleGive(context,saveDate,sales);
                    searchSaleGive.setActivityid(id);
                    api = searchSaleGive;
                    break;
                case Type_Express_Wait:
                    api = new SearchExpressWait(context);
                    break;
                case Type_Express_Done:
                     api = new SearchExpressDone(context);
                    break;

                case Type_Express_Problem_Send_Bad:
                     api = new SearchExpressProblemSendBad(context);
                    break;
                case Type_Express_Problem_Three_Day:
                     api = new SearchExpressProblemThreeDay(context);
                    break;

                case TYPE_Full_Cut:
                    SearchFullCut searchFullCut = new SearchFullCut(context);
                    searchFullCut.setActivityid(id);
                    api = searchFullCut;
                    break;

                case TYPE_Full_Discount:
                    SearchFullDiscount searchFullDiscount = new SearchFullDiscount(context);
                    searchFullDiscount.setActivityid(id);
                    api = searchFullDiscount;
                    break;

                case TYPE_RECOMMEND_GOODS:                 //设为推荐活动进的是这里
                    SearchRecommendGoods searchRecommendGoods = new SearchRecommendGoods(context,saveDate);
                    searchRecommendGoods.setActivityid(id);
                    api = searchRecommendGoods;
                    break;
                default:
                    api = null;
            }
            return api;
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Both overloads store type and mModel under the same keys that onCreate reads back from
        // the saved state.
        outState.putInt(Tag, type);
        outState.putParcelable(Bean, mModel);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(Tag, type);
        outState.putParcelable(Bean, mModel);
        super.onSaveInstanceState(outState);
    }


    /**
     * 接受添加成功 ，将结果返回上一个页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 is the code SearchBargainFood uses for its edit screen. On success the
        // result extra under AddBargainActivityAct.Tag is copied, if present, and this screen
        // closes with it.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {   //带着后台请求成功后返回的数据返回
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtra(AddBargainActivityAct.Tag, data.getSerializableExtra(AddBargainActivityAct.Tag));
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if(resultCode == -2 && requestCode == 100){ //带着本地数据回退

            Intent intent = new Intent();
            if (data != null) {
                intent.putExtra("data", data.getSerializableExtra("data"));
            }
            setResult(-2, intent);
            finish();
        } else if(resultCode == -3){
            setResult(-3);
            finish();

        } else if(requestCode == 10 && resultCode==RESULT_OK && data!=null){

            mSearch.getFgt().onActivityResult(requestCode,resultCode,data);
        }
    }
}
