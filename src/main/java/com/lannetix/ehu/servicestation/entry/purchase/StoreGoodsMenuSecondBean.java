/*
 * Serializable second-level goods menu entry mapped to a table, holding an id and a name and
 * ordered by id.
 */
package com.lannetix.ehu.servicestation.entry.purchase;

import java.io.Serializable;

import org.xutils.db.annotation.Table;

/**
 * <p>
 * 商品種類
 * </p>
 * 
 */
@Table(name="menu_second_bean")
public class StoreGoodsMenuSecondBean implements Comparable<StoreGoodsMenuSecondBean>, Serializable{

	/**序列生成*/
	private static final long serialVersionUID = 903872135812081520L;
	/** 二级菜单id*/
	private int secondMenuId;
	/** 名字*/
	private String secondMenuName;
	/**
	 * Accessors with the sgms prefix read and write secondMenuId and secondMenuName.
	 */
	public int getSgmsid() {
		return secondMenuId;
	}
	public void setSgmsid(int secondMenuId) {
		this.secondMenuId = secondMenuId;
	}
	public String getSgmsName() {
		return secondMenuName;
	}
	public void setSgmsName(String secondMenuName) {
		this.secondMenuName = secondMenuName;
	}
	
	public StoreGoodsMenuSecondBean(){	
	}
	/**
	 * The name comes first in the arguments, then the id.
	 */
	public StoreGoodsMenuSecondBean(String secondMenuName, int secondMenuId){
		this.secondMenuId = secondMenuId;
		this.secondMenuName = secondMenuName;
	}

	@Override
	public int compareTo(StoreGoodsMenuSecondBean other) {
		// Ascending by id: 5 against 2 gives 3, so id 5 sorts after id 2.
		return this.secondMenuId-other.secondMenuId;
	}
	
	
}
