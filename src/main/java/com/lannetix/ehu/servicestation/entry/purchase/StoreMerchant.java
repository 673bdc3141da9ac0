/*
 * Serializable supplier record whose supplierId, read through getSmiid, is the key ShopCartCache
 * uses for each store's cart. Several getters return the same fields under two names.
 */
package com.lannetix.ehu.servicestation.entry.purchase;

import android.text.TextUtils;

import java.io.Serializable;

public class StoreMerchant  implements Serializable{
	private static final long serialVersionUID = 235167529081520L;

	private String address;
	private String contacter;
	private int delFlag;
	private String email;
	private Object isDefault;
	private String paymentDays;
	private String paymentType;
	private String postcode;
	private String smiAddress;
	private String supplierName;
	private String tel;

	private int supplierId;

	public StoreMerchant(){}

	public StoreMerchant(int supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * The smi-prefixed getters return tel, address, supplierId and supplierName.
	 */
	public String getSmiPhone() {
		return tel;
	}
	public String getSmiAddress() {
		return address;
	}
	public int getSmiid() {
		return supplierId;
	}
	public String getSmiName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public int getSupplierId() {
		return supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public String getAddress() {
		return address;
	}

	public String getTel() {
		return tel;
	}

	public String getPostcode() {
		return postcode;
	}

	public String getContacter() {
		return contacter;
	}

	public String getEmail() {
		return email;
	}

	public String getPaymentDays() {
		return paymentDays;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public int getDelFlag() {
		return delFlag;
	}

	public Object getIsDefault() {
		return isDefault;
	}

	/**
	 * These three getters always return 0 whatever the fields hold.
	 */
	public double getSmiWithFree() {
		return 0;
	}

	public double getSmiSendUp() {
		return 0;
	}

	public double getSmiDistribution() {
		return 0;
	}

	public boolean isEmptyContent() {
		// Empty when the id is 0 or the name is null or zero length; for example, a record built
		// by StoreMerchant(0) or given no name.
		return supplierId==0|| TextUtils.isEmpty(supplierName);
	}
}
