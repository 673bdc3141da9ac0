/*
 * Adds a server time string and a typed payload to Result.
 */
package com.lannetix.ehu.smlibrary.request;

public class NResult<T> extends Result {
	
	public String systemTime;
	public T data;

}
