/*
 * Adds a list of CooperStore items to Result; data starts as null, and only this class can set it.
 */
package com.lannetix.ehu.servicestation.request.mine

import com.lannetix.ehu.library.request.Result
import com.lannetix.ehu.servicestation.entry.statistics.CooperStore

class StoreListResult : Result() {
    var data: ArrayList<CooperStore>? = null
        private set
}
