package com.lannetix.ehu.smlibrary.request;

import java.io.Serializable;

/**
 * resultcode = 200 为请求数据无异常<br>
 * 
 */
public class Result implements Serializable {

	/**
	 * 结果码：判断数据请求结果
	 */
	public int resultCode;

	/**
	 * 结果内容：适用于返回错误时，进行提示的内容
	 */
	public String resultMessage;

	/**
	 * 判断数据请求结果是否成功<br>
	 * 注：包含非200的其他code码的判断
	 * 
	 * @param contains
	 *            errorCode其他合法码
	 * @return
	 */
	public boolean isSuccess(int... contains) {
		// 200 always succeeds; any other code succeeds only if listed, e.g. isSuccess(201) is true
		// when resultCode is 201.
		return resultCode == ResultCodeConstantsIF.SUCCESS ? true : isContains(contains);
	}

	/**
	 * 判断errorCode是否合法
	 * 
	 * @param contains
	 *            合法code码
	 * @return true = 合法<br>
	 *         false = 非法
	 */
	public boolean isContains(int... contains) {
		boolean setStatus = false;
		// With no codes passed or a null array the result is false.
		if (contains != null) {
			for (int i = 0; i < contains.length; i++) {
				if (resultCode == contains[i]) {
					setStatus = true;
					break;
				}
			}
		}
		return setStatus;
	}

	public Result getResult() {
		return this;
	};
}
