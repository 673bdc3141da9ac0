/*
 * Keeps one cart per store in memory, keyed by the store's supplier id in a static map, and writes
 * changes to SQLite through the inherited dbUtil. Callers get a cart from getInstance. add,
 * addCount and deleteCount then move totalPrice and totalCount by one minimum-order step, while
 * the sync and save methods rebuild the totals from the inherited list mList. Most changes end in
 * updateShopCart, which posts a refresh event on one lazily built EventBus that every cart shares.
 */
package com.lannetix.ehu.servicestation.entry.purchase;

import com.lannetix.ehu.library.api.DbUtil;
import com.lannetix.ehu.library.app.BaseListCache;
import com.lannetix.ehu.library.utils.CopyObjectUtil;
import com.lannetix.ehu.servicestation.MyEventIndex;
import com.lannetix.ehu.servicestation.entry.event.ShopCartRefreshing;
import com.lannetix.ehu.servicestation.entry.event.ShopCartUpDate;
import com.lannetix.ehu.servicestation.entry.purchase.goods.ShopCartGoods;
import com.lannetix.ehu.servicestation.entry.purchase.goods.SupplyGoods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

/**
 * 购物车内容缓存
 * 缓存购物车的各种信息。保证在多个地方使用都是获取的同一份缓存，有些数据从二级缓存中载入到内存（应用使用的时候直接使用内存），
 * 减轻了从sqlite中查询各种数据
 */
public class ShopCartCache extends BaseListCache<ShopCartGoods> {
    /**
     * 序列生成
     */
	private static final long serialVersionUID = 2635171257317081520L;
    /**
     * 本店铺下所有购物车内容总价格
     */
    private double totalPrice;
    /**
     * 本店铺下所有选购的数量
     */
    private int totalCount;
    /**
     * 各个店铺唯一所属标识
     */
	private StoreMerchant mStore;

	/**
	 * One cache per supplier id as returned by getSmiid; destroyInstance and clearAllCache remove
	 * entries, while getInstance adds them.
	 */
	private static Map<Integer, ShopCartCache> cacheMap = new HashMap<Integer, ShopCartCache>();

	private static EventBus mEventBusInstance;

    /**
     * 取得使用索引构建的EventBus
     * @return
     */
	public static EventBus getEventBus(){
		if(mEventBusInstance == null){
			synchronized (ShopCartCache.class) {
				// Checked again inside the lock so a thread that waited on the lock does not build
				// a second bus.
				if(mEventBusInstance == null){
					mEventBusInstance = EventBus.builder().addIndex(new MyEventIndex()).build();
				}
			}
		}
		return mEventBusInstance;
	}
	
	/**
	 * 以StoreMerchant为键值（店铺唯一），返回该店铺的购物车缓存
	 * @param sMerchant
	 * @return ShopCartcache
	 */
	public static ShopCartCache getInstance(StoreMerchant sMerchant){
		return getInstance(sMerchant, true);
	}
	
	/**
	 * 以StoreMerchant为键值（店铺唯一），返回该店铺的购物车缓存
	 * @param sMerchant
	 * @param autoReplace 缓存已存在时是否替换其中的店铺实例
	 * @return ShopCartcache
	 */
	public static ShopCartCache getInstance(StoreMerchant sMerchant, boolean autoReplace){
		if(cacheMap==null){
			cacheMap = new HashMap<>();
		}
		if(sMerchant==null){
			throw new NullPointerException("Cannot use null StoreMerchant instance ShopCartCache");
		}
		ShopCartCache cartCache;
		// Lookup is by supplier id, so two StoreMerchant objects with the same id share one cache;
		// with autoReplace the newer object replaces the stored one.
		if((cartCache = cacheMap.get(sMerchant.getSmiid())) == null){
			cartCache = new ShopCartCache(sMerchant);
			cacheMap.put(sMerchant.getSmiid(), cartCache);
		}else{
			if(autoReplace){
				cartCache.mStore = sMerchant;
			}
		}
		return cartCache;
	}
	
	private ShopCartCache(StoreMerchant sMerchant){
		if(sMerchant==null){
			throw new NullPointerException("ShopCartCache cannot work,StoreMerchant is null");
		}
		mStore = sMerchant;
        // Loads the list and sets the totals before the instance is handed out.
        getList();
	}
	
	@Override
	public List<ShopCartGoods> getList(){
		if(mStore==null){
			return null;
		}
		// The list is reloaded only when it is missing or empty. selectorFromCache returns a new
		// empty list, so this path leaves mList empty and both totals at zero.
		if(mList==null||mList.isEmpty()){
			List<ShopCartGoods> cartGoods = selectorFromCache();
			if(cartGoods==null||cartGoods.isEmpty()){
				if(mList==null){
					mList = new ArrayList<ShopCartGoods>();
				}
				// Clearing rather than replacing keeps the same list object for anyone already
				// holding it.
				mList.clear();
                totalCount = 0;
                totalPrice = 0;
			}else{
				mList=cartGoods;
                // false stops the total methods from calling getList again from inside getList.
                getTotalCount(false);
                getTotalPrice(false);
			}
		}
		return mList;
	}
	
	
	private List<ShopCartGoods> selectorFromCache(){
		return new ArrayList<ShopCartGoods>();
	}

	@Override
	protected Class<ShopCartGoods> getThisClass() {
		return ShopCartGoods.class;
	}

	/**
	 * 此店铺的购物车里是否有这个goods
	 * @param updateGoods
	 * @return
	 */
	public boolean hasCartGoods(ShopCartGoods updateGoods) {
		getList();
		// Matching depends on ShopCartGoods.equals.
		return mList.contains(updateGoods);
	}

	/**
	 * 只更新在shop购物车里的商品(在此使用的是列表里面去除的方式，减少数组过大查找问题),
	 * @param mNGoods 最新信息(获取信息的时候，已将数据合并)
	 * @return
	 */
	public List<ShopCartGoods> updateCartGoods(List<ShopCartGoods> mNGoods) {
		// Works on a copy, so removing matched items shortens later searches and leaves mList
		// untouched.
		ArrayList<ShopCartGoods> cartGoodles = new ArrayList<ShopCartGoods>(mList.size());
		cartGoodles.addAll(mList);
		for (ShopCartGoods shopCartGoods : mNGoods) {

			int index=0;
			boolean isFind = false;
			for(;index<cartGoodles.size();index++){
				ShopCartGoods cartA = cartGoodles.get(index);
				// A match copies the cart count onto the fresh item. Unmatched items get this
				// store's id and count 0, and the argument list itself is returned after being
				// changed in place.
				if(shopCartGoods.equals(cartA)){
					shopCartGoods.setCount(cartA.getCount());
					cartGoodles.remove(cartA);
					isFind=true;
					break;
				}
			}
			if(!isFind){
				shopCartGoods.setSmiid(mStore.getSmiid());
				shopCartGoods.setCount(0);
			}
		}
		cartGoodles.clear();
		return mNGoods;
	}
	
	/**
	 * 只更新在shop购物车里的商品(在此使用的是列表里面去除的方式，减少数组过大查找问题),
	 * @param mNGoods 最新信息非购物车里面的数据
	 * @return 将mNGoods更新后在保存
	 */
	public ArrayList<ShopCartGoods> syncGoodsInfo(ArrayList<SupplyGoods> mNGoods) {
		ArrayList<ShopCartGoods> cartGoodles = new ArrayList<ShopCartGoods>();
		if(mNGoods==null||mNGoods.isEmpty()){
			return cartGoodles;
		}
		// Each supply item becomes either the matching cart item refreshed by syncFromGoods or a
		// new copy stamped with this store's id, in input order. Inputs A and B with only A in the
		// cart give the cart's A, then a copy of B.
		ArrayList<ShopCartGoods> cartLists = new ArrayList<ShopCartGoods>(mList.size());
		cartLists.addAll(mList);
		for (SupplyGoods shopCartGoods : mNGoods) {

			int index=0;
			boolean isFind = false;
			for(;index<cartLists.size();index++){
				ShopCartGoods cartA = cartLists.get(index);
				if(shopCartGoods.equals(cartA)){
					cartA.syncFromGoods(shopCartGoods);
					cartGoodles.add(cartA);
					cartLists.remove(cartA);
					isFind=true;
					break;
				}
			}
			if(!isFind){
				ShopCartGoods nshopGoods = CopyObjectUtil.copy(ShopCartGoods.class,shopCartGoods);
				nshopGoods.setSmiid(mStore.getSmiid());
				cartGoodles.add(nshopGoods);
			}
		}
		cartLists.clear();
        // Totals are summed over mList, not the returned list, so new copies count only once they
        // are added to the cart.
        getTotalPrice(false);
        getTotalCount(false);
        updateShopCart();
        saveList();
		return cartGoodles;
	}
	
	
	/**
	 * 将网络下载的信息添加到缓存中
	 * @param other  更新购物车goods的信息
	 */
	public void syncToCartGoods(SupplyGoods other) {
		// Only the first matching cart item is refreshed; if none matches, nothing is saved or
		// posted.
		for(int i=0;i<mList.size();i++){
			ShopCartGoods item = mList.get(i);
			if(other.equals(item)){
				item.syncFromGoods(other);
                getTotalCount(true);
                getTotalPrice(false);
                saveToCache(item,true);
                updateShopCart();
				break;
			}
		}
	}
	
	/**
	 * 将网络下载的信息添加到缓存中
	 * @param other  更新购物车goods的信息
	 */
	public void syncToCartGoods(List<SupplyGoods> other) {
		// Null or empty input empties this store's cart, zeroes the totals and stores the empty
		// list through setList.
		if(other == null || other.isEmpty()){
			mList.clear();
            this.totalCount = 0;
            this.totalPrice = 0;
			this.setList(mList, true);
            updateShopCart();
			return;
		}
		// Cart items missing from other are dropped, and the new list follows the order of other.
		// A cart of A, B, C synced with C, A leaves C, A.
		ArrayList<ShopCartGoods> cartGoodles = new ArrayList<ShopCartGoods>();
		for(SupplyGoods oittem: other){
			for(int i=0;i<mList.size();i++){
				ShopCartGoods item = mList.get(i);
				if(oittem.equals(item)){
					item.syncFromGoods(oittem);
					cartGoodles.add(item);
					mList.remove(item);
					break;
				}
			}
		}
		mList = cartGoodles;
        getTotalPrice(true);
        getTotalCount(true);
		saveList();
        updateShopCart();
	}
	
	
	/**
	 * 增加一件商品，所有数据更新相应。加入更新之后返回true,否则false
	 * @param goods
	 * @return 更新这个商品进入购物车后的状态
	 */
	public boolean add(SupplyGoods goods){
		ShopCartGoods cartGoods;
		// A ShopCartGoods is used as it is; any other SupplyGoods is mapped to its cart item or to
		// a new copy.
		if(goods instanceof ShopCartGoods){
			 cartGoods = (ShopCartGoods) goods;
		}else{
			 cartGoods = syncGoodsInfo(goods);
		}
		boolean isSuccess = cartGoods.addCount();
		/*同步购物车缓存*/
		if(isSuccess){
			//数量等于最小起订量时，说明是新加入购物车的商品
			if(cartGoods.getCount()==cartGoods.getMinOrderQuantity()){
				mList.add(cartGoods);
				saveToCache(cartGoods,true);
			}else{
				/*数量在购物车中自定义的时候*/
				saveToCache(cartGoods,false);
			}
            // Totals move by one minimum-order step instead of being recomputed. Minimum 5 at unit
            // price 2.0 adds 10.0 to totalPrice and 5 to totalCount.
            totalPrice += cartGoods.getMinOrderQuantity() * cartGoods.getUnitPrice();
            totalCount += cartGoods.getMinOrderQuantity();
            updateShopCart();
		}
		return isSuccess;
	}
	
	//取得购物车中对应的商品并同步信息，不在购物车中则拷贝一份新的
	public ShopCartGoods syncGoodsInfo(SupplyGoods goods){
		// getList runs first so the search sees the loaded cart; a new copy is returned without
		// being added to mList.
		getList();
		for (ShopCartGoods sItem : mList) {
			if(sItem.equals(goods)){
				sItem.syncFromGoods(goods);
				return sItem;
			}
		}
		ShopCartGoods nshopGoods = CopyObjectUtil.copy(ShopCartGoods.class,goods);
		nshopGoods.setSmiid(mStore.getSmiid());
		return nshopGoods;
	}
	
	//商品在购物车中的数量
	public double getCartGoodsCount(int sgid){
		// Goods not in the cart give 0.
		getList();
		for (ShopCartGoods sItem : mList) {
			if(sItem.getSgiid()==sgid){
				return sItem.getCount();
			}
		}
		return 0;
	}

	/**
	 * Both plain getters return the running totals without recomputing them.
	 */
	public double getTotalPrice() {
		return totalPrice;
	}

	public int getTotalCount() {
		return totalCount;
	}
	
	/**
	 * 取得店铺单个商品的总和
	 * @return
	 */
	public int getTotalCount(boolean needSync) {
		if(needSync){
            getList();//确前内存与数据同步
        }
		// Recomputed as the sum of item counts; counts 2 and 3 give 5.
		totalCount = 0;
		for (ShopCartGoods item : mList) {
			totalCount += item.getCount();
		}
		return totalCount;
	}
	
	public void updateShopCart(){
		// The event carries this cache, so subscribers can read the store and totals from it.
		ShopCartRefreshing sRefreshing = new ShopCartRefreshing(this);
		getEventBus().post(sRefreshing);
	}

	public boolean addCount(ShopCartGoods shopCartGoods) {
		// Same step-based totals as add, but the item is not added to mList, and the event is
		// posted before the save.
		boolean isSuccess = shopCartGoods.addCount();
		if(isSuccess){
            totalPrice += shopCartGoods.getMinOrderQuantity() * shopCartGoods.getUnitPrice();
            totalCount += shopCartGoods.getMinOrderQuantity();
            updateShopCart();
			saveToCache(shopCartGoods,false);
		}
		return isSuccess;
	}

	public ShopCartGoods deleteCount(SupplyGoods mGoods) {
		ShopCartGoods cartGoods;
		if(mGoods instanceof ShopCartGoods){
			cartGoods= (ShopCartGoods) mGoods;
		}else{
            cartGoods = syncGoodsInfo(mGoods);
		}
		// Unit price captured before reduceCount and used for the price decrease.
		double oldPrice = cartGoods.getUnitPrice();
		boolean isSuccess = cartGoods.reduceCount();
		if(isSuccess){
			// At zero or below, the item leaves mList and its row is deleted by shop goods id;
			// otherwise its row is updated.
			if(cartGoods.getCount()<=0){
				/*在购物车中删除*/
				mList.remove(cartGoods);
				try {
					dbUtil.getDbManager().deleteById(ShopCartGoods.class, cartGoods.getShopGoodsId());
				} catch (DbException e) {
					e.printStackTrace();
				}
			}else{
				saveToCache(cartGoods,false);
			}
            // Minimum 5 at a price of 2.0 removes 10.0 and 5.
            totalPrice -= cartGoods.getMinOrderQuantity() * oldPrice;
            totalCount -= cartGoods.getMinOrderQuantity();
            updateShopCart();
		}
		// The item is returned whether or not reduceCount succeeded.
		return cartGoods;
	}

	public double getTotalPrice(boolean needSync){
		if(needSync){
            getList();//确前内存与数据同步
        }
        // Sum of each item's getTotalPrice(true).
        totalPrice = 0;
		for (ShopCartGoods item : mList) {
            totalPrice = totalPrice+item.getTotalPrice(true);
		}
		return totalPrice;
	}
	/**
	 * 清除购物车的数据
	 */
	public void clearCurrentCache(){
		try {
			// Deletes every ShopCartGoods row for all stores, but clears only this store's list
			// and totals.
			dbUtil.getDbManager().delete(ShopCartGoods.class);
		} catch (DbException e) {
			e.printStackTrace();
		}
		mList.clear();
        totalPrice = 0;
        totalCount = 0;
        updateShopCart();
		// Posts both the refresh event and a ShopCartUpDate built with true.
		getEventBus().post(new ShopCartUpDate(true));
	}
	
	/**
	 * 购物车保存的店铺（一个实例）
	 * @return
	 */
	public StoreMerchant getStoreMerchant(){
		return mStore;
	}
	/**
	 * 清空购物车信息
	 */
	@Override
	public void clearCache() {
		// Unlike clearCurrentCache, this posts the ShopCartUpDate built with no argument.
		super.clearCache();
        totalPrice = 0;
        totalCount = 0;
        updateShopCart();
		getEventBus().post(new ShopCartUpDate());
	}
	
	/**
	 * 购物车保存内容
	 * lazy load mode.只有调用此方法的时候才会保存，如果要实时保存。则需要调用saveToCache
	 */
	@Override
	public void saveList() {
		// Runs through dbUtil.run; this store's rows are removed, then mList as it is at that moment
		// is written.
		final int smiid = mStore.getSmiid();
		dbUtil.run(new Runnable() {
			@Override
			public void run() {
				try {
					dbUtil.getDbManager().delete(ShopCartGoods.class, WhereBuilder.b("smiid", "=", smiid));
				} catch (DbException e) {
					e.printStackTrace();
				}
				// Whatever mList holds when the task runs is written, including changes made after
				// saveList was called.
				dbUtil.saveBindingId(mList);
			}
		});
	}

	public void saveNewList(List<ShopCartGoods> nList) {
		// Replaces the list through setList, then recomputes both totals from it before posting.
		this.setList(nList, true);
        getTotalCount(false);
        getTotalPrice(false);
        updateShopCart();
	}
	/**
	 * 即时保存goods的修改到数据库
	 * @param goods
	 * @param emptyNew 未使用
	 */
	public void saveToCache(final ShopCartGoods goods, final boolean emptyNew){
		// Writes this one item straight away, while saveList replaces all of this store's rows.
		dbUtil.saveOrUpdate(goods);
	}

	public static void destroyInstance(StoreMerchant currentStorMerchant){
		// A null argument drops every store's cache, otherwise only the entry for that supplier
		// id; database rows stay.
		if(currentStorMerchant==null){
			cacheMap.clear();
		}else{
			cacheMap.remove(currentStorMerchant.getSmiid());
		}
	}

	public static void clearAllCache(){
		// Clears every cache and the whole ShopCartGoods table, then posts an update; caches
		// already held by callers keep their lists.
		if(cacheMap!=null) {
			cacheMap.clear();
		}
		DbUtil.getInstance().clearTable(ShopCartGoods.class);
		getEventBus().post(new ShopCartUpDate());
	}
}
