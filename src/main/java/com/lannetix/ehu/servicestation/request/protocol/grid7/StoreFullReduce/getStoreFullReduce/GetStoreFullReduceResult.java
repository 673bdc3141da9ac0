/*
 * List holder for full-reduce rules; storeFullReduces begins as an empty ArrayList rather than
 * null when an instance is created.
 */
package com.lannetix.ehu.servicestation.request.protocol.grid7.StoreFullReduce.getStoreFullReduce;

import com.lannetix.ehu.library.request.Result;

import java.util.ArrayList;
import java.util.List;

public class GetStoreFullReduceResult extends Result {

    public List<StoreFullReducesModel> storeFullReduces = new ArrayList<>();
}
