package com.lannetix.ehu.smlibrary.request;

/**
 * Request权限
 * 
 */
public enum Privilege {

	/**
	 * Request正常模式
	 */
	DEFAULT,

	/**
	 * Request关闭模式<br>
	 * 在Request出现错误时，尝试进入Request关闭模式
	 */
	CLOSE,
}
