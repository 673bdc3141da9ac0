package com.lannetix.ehu.servicestation.main.activity.postbaby.fragment;

import com.lannetix.ehu.servicestation.app.BaseFragment;

public abstract class IContentFgt extends BaseFragment {


    public MenuFgt menuFgt;

    private Object Data;

    public int getType() {
        return type;
    }

    public IContentFgt setType(int type) {
        this.type = type;
        return this;
    }

    private int type ;


    public Object getData()
    {
        return Data;
    }

    public  IContentFgt setData(Object d)
    {
        Data = d ;
        return this;
    }

    /**
     * TopFragment calls this with false after a spinner pick; what isOnLoad changes is left to each
     * subclass.
     */
    public abstract void sendRequest( boolean isOnLoad) ;

}
