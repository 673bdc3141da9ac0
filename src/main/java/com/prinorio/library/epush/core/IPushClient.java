package com.prinorio.library.epush.core;

import android.content.Context;

/**
 * One vendor's push channel: registration, alias and tags.
 */
public interface IPushClient {

    void initContext(Context context);

    void register();

    void unRegister();

    void bindAlias(String alias);

    void unBindAlias(String alias);

    void addTag(String tag);

    void remmoveTag(String tag);
}
