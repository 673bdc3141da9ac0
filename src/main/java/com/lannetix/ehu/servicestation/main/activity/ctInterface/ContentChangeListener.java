/*
 * Declares two no-argument, no-result callbacks, refresh and onLoad, for implementers to define.
 */
package com.lannetix.ehu.servicestation.main.activity.ctInterface;

public interface ContentChangeListener {
    void refresh();
    void onLoad();
}
