/*
 * Stand-in for Tencent X5's ValueCallback: receives an asynchronous value, such as a script result.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
