/*
 * Base fragment with a layout id of 0 and an update hook returning null, for subclasses to
 * override.
 */
package com.lannetix.ehu.servicestation.app;

import com.lannetix.ehu.library.app.SBaseFragment;

public abstract class BaseFragment extends SBaseFragment {

    @Override
    protected int setLayoutResourceID() {
        return 0;
    }

    public Object update(Object data){
        return null;
    }


}
