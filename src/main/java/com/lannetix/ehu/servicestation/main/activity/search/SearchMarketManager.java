/*
 * Runs a paged goods search by text and shows the results in a ContentFragment. Unlike the
 * promotion searches, it sends only the sgiid cursor and the query text, with no activity id.
 * getFgt builds the fragment once and connects its refresh and onLoad callbacks to search(false)
 * and search(true). Each reply stops the refresh indicator, moves the cursor to the last item's
 * sgiid and passes merchantGoodsInfos to updateUI.
 */
package com.lannetix.ehu.servicestation.main.activity.search;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.app.BaseFragment;
import com.lannetix.ehu.servicestation.main.activity.ctInterface.ContentChangeListener;
import com.lannetix.ehu.servicestation.main.activity.marketmanager.fragment.ContentFragment;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.protocol.ProtocolUtil;
import com.lannetix.ehu.servicestation.request.protocol.grid4.searchGoodsList.SearchGoodsListResult;

public class SearchMarketManager extends ISearch {
    public SearchMarketManager(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void doSearch(boolean isOnLoad) {
        fetchMarketManager(isOnLoad, contentStr);
    }

    ContentFragment contentFragment;

    @Override
    public BaseFragment getFgt() {
        // Created only on the first call. Later calls return the same fragment and listener, so
        // replies reach the fragment returned earlier.
        if (contentFragment == null) {
            contentFragment = new ContentFragment();
            contentFragment.setContentChangeListener(new ContentChangeListener() {
                @Override
                public void refresh() {
                    search(false);
                }

                @Override
                public void onLoad() {
                    search(true);
                }
            });
        }
        return contentFragment;
    }

    /**
     * Cursor for paging: the last item's sgiid from the latest non-empty reply. It is cleared on
     * refresh.
     */
    public String sgiid;

    /**
     * queryName is the inherited contentStr, passed in by doSearch.
     */
    private void fetchMarketManager(final boolean isOnLoad, String queryName) {
        // A new search sends no cursor. A load-more continues from the stored one.
        if (!isOnLoad) {
            sgiid = null;
        }
        activity.asyncHttp.addRequest(ProtocolUtil.SearchGoodsListRequest(sgiid, queryName,
                new Response.Listener<SearchGoodsListResult>() {
                    @Override
                    public void onResponse(SearchGoodsListResult result) {
                        // Runs before the data is applied. The error listener also stops the
                        // indicator.
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        if (result.merchantGoodsInfos != null) {
                            int size = result.merchantGoodsInfos.size();
                            if (size > 0) {
                                // Example: 20 goods set the cursor to
                                // merchantGoodsInfos.get(19).sgiid. An empty or null list keeps
                                // the previous cursor.
                                setLastId(result.merchantGoodsInfos.get(size - 1).sgiid);
                            }
                        }
                        // updateUI receives the original isOnLoad flag and a list that may be
                        // null.
                        contentFragment.updateUI(isOnLoad, result.merchantGoodsInfos);
                    }
                }, new CodeErrorListener(activity) {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        contentFragment.mBinding.refreshLayout.swipeOver();
                        super.onErrorResponse(error);
                    }
                }));
    }

    private void setLastId(String lastId) {
        sgiid = lastId;
    }
}
