/*
 * First-level goods menu entry mapped to a table by the xUtils annotation. It holds an id, a name,
 * an icon and its second-level menus, and entries are ordered by ascending id.
 */
package com.lannetix.ehu.servicestation.entry.purchase;

import java.util.List;

import org.xutils.db.annotation.Table;

/**
 * 商品一级分类（如新鲜水果，肉类蛋类）
 */
@Table(name="menu_bean")
public class StoreGoodsMenuBean implements Comparable<StoreGoodsMenuBean>{

	/** 一级菜单id */
	private int firstMenuId;
	/** 一级菜单名字 */
	private String firstMenuName;
	/** 类别图片 */
	private String sgmfIcon;
	/** 子菜单 */
	private List<StoreGoodsMenuSecondBean> seconds;
	public int getFirstMenuId() {
		return firstMenuId;
	}
	public void setFirstMenuId(int firstMenuId) {
		this.firstMenuId = firstMenuId;
	}
	/**
	 * Getters and setters with the sgmf prefix read and write firstMenuName.
	 */
	public String getSgmfName() {
		return firstMenuName;
	}
	public void setSgmfName(String firstMenuName) {
		this.firstMenuName = firstMenuName;
	}
	public String getSgmfIcon() {
		return sgmfIcon;
	}
	public void setSgmfIcon(String sgmfIcon) {
		this.sgmfIcon = sgmfIcon;
	}
	public List<StoreGoodsMenuSecondBean> getSeconds() {
		return seconds;
	}
	public void setSeconds(List<StoreGoodsMenuSecondBean> seconds) {
		this.seconds = seconds;
	}
	@Override
	public int compareTo(StoreGoodsMenuBean other) {
		// Ascending by id: 3 against 7 gives -4, so id 3 sorts first.
		return this.firstMenuId-other.firstMenuId;
	}
}
