/*
 * Result subclass adding a server time string and a typed payload.
 */
package com.lannetix.ehu.library.request;

public class NResult<T> extends Result {

    public String systemTime;

    public T data;
}
