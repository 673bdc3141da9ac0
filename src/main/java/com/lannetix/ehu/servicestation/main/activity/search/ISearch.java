/*
 * Base for each search mode that SearchAct hosts. It holds the host activity and the query text.
 * search() stops an empty query with a toast and otherwise hands off to the subclass's doSearch;
 * getFgt supplies the list fragment.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import android.text.TextUtils;

import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.customview.AToast;


public  abstract class  ISearch {

    public BaseActivity activity;
    public String contentStr;

    public ISearch(BaseActivity activity) {
        this.activity = activity;
    }

    public void search(boolean isOnLoad) {
        if (TextUtils.isEmpty(contentStr)) {
            AToast.Show("请输入搜索内容");
        }else{
            doSearch(isOnLoad);
        }
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public abstract void doSearch(boolean isOnLoad);

    public abstract BaseFragment getFgt();

    /**
     * Does nothing by default; modes whose right toolbar label is not the plain search label
     * override it.
     */
    public void  handleRightButton(){

    }
}
