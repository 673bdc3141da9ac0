/*
 * Abstract activity that makes subclasses implement fetchData and fetchContentData, the latter
 * taking sgsRank, classesId and a list position.
 */
package com.lannetix.ehu.servicestation.main.activity.postbaby.menu;

import com.lannetix.ehu.servicestation.app.BaseActivity;

public abstract class MenuAct extends BaseActivity {

    abstract public void fetchContentData(String sgsRank, String classesId, int position);

    abstract public void fetchData();
}
