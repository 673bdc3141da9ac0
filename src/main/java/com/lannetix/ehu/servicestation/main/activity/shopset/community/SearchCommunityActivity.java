/*
 * Lets the user find communities by typing a name, pick some or all of the results, and return the
 * picked set to the caller. A search runs from the title bar button or the keyboard's search
 * action. searchCommunity then sends the request, and its response replaces the shared communities
 * list and refills the adapter. The select-all view and the item-click override both compare the
 * adapter's selection count with communities.size(), so they agree only while both lists describe
 * the latest results. Confirming with a non-empty selection puts it in the "result" extra, sets
 * RESULT_OK and finishes.
 */
package com.lannetix.ehu.servicestation.main.activity.shopset.community;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.views.swipe.SwipeRefreshDefaultLayout;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.entry.Community;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.community.GetCommunityListResult;
import com.lannetix.ehu.servicestation.request.community.SearchCommunityListRequest;
import com.github.carecluse.superutil.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SearchCommunityActivity extends BaseActivity implements View.OnClickListener
{
    private EditText searchEdit;
    private ImageView clear;
    private SwipeRefreshDefaultLayout refreshLayout;
    private ListView listView;
    private SelectCommunityAdapter adapter;
    /**
     * Bound to the title bar's execute view, not to a view inside the search form. The text
     * watcher toggles its clickability, and the editor action checks that clickability before
     * searching.
     */
    private View search;
    private View selectAll;
    private View add;

    /**
     * Holds the latest search results. Each response clears and refills it, and the select-all
     * checks read its size.
     */
    private ArrayList<Community> communities = new ArrayList<Community>();

    @Override
    protected int setLayoutResourceID()
    {
        return R.layout.activity_search_community;
    }

    @Override
    protected void initView()
    {
        initTitleUI();
        // The title bar's execute button runs the search. A blank or whitespace-only name shows a
        // toast instead. searchCommunity sends the text untrimmed, so surrounding spaces reach the
        // request.
        initExecute(R.string.search, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (TextUtils.isEmpty(searchEdit.getText().toString().trim()))
                {
                    ToastUtils.showShortToast("请输入小区名称！");
                }
                else
                {
                    searchCommunity();
                }
            }
        });
        // Views are bound after the execute listener is registered, which works because that
        // listener reads searchEdit only when it is clicked. initAction dereferences every field
        // set here, so it needs this step to have run first.
        assignViews();
    }

    private void assignViews()
    {
        refreshLayout = (SwipeRefreshDefaultLayout) findViewById(R.id.swipe);
        listView = (ListView) findViewById(R.id.list);
        search = mFindViewById(R.id.execute);
        selectAll = mFindViewById(R.id.select_all);
        add = mFindViewById(R.id.add);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        clear = (ImageView) findViewById(R.id.clear);
    }

    @Override
    protected void initAction()
    {
        // The watcher keeps the clear icon and search clickability in step with the text. The
        // editor-action listener lets the keyboard start a search.
        searchEdit.addTextChangedListener(searchEditWatcher);
        searchEdit.setOnEditorActionListener(actionListener);
        searchEdit.setFocusableInTouchMode(true);
        searchEdit.requestFocus();

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field fires afterTextChanged with length 0, which hides this icon,
                // makes search unclickable and clears the result list.
                searchEdit.setText("");
            }
        });

        // After the base adapter handles a tap, the select-all view mirrors whether every shown
        // community is selected. For example, with 4 results and 4 selected it turns on, and with
        // 3 selected it turns off.
        adapter = new SelectCommunityAdapter(this)
        {
            @Override
            public void onItemClick(View view, Community t, ViewHolder holder, int position)
            {
                super.onItemClick(view, t, holder, position);
                if (adapter.selectCommunity.size() == communities.size())
                {
                    selectAll.setSelected(true);
                }
                else
                {
                    selectAll.setSelected(false);
                }
            }
        };
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshDefaultLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {

            }
        });

        // Only add and select-all go through onClick here; search is driven by the title button
        // and the keyboard.
        add.setOnClickListener(this);
        selectAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.select_all:
                // Select-all toggles on counts. With no results it just stays off. When the
                // selection count equals the result count it clears the selection and redraws.
                // Otherwise it selects everything, so 2 of 5 selected becomes 5 of 5.
                if (communities.size() == 0)
                {
                    v.setSelected(false);
                }
                else if (communities.size() == adapter.selectCommunity.size())
                {
                    v.setSelected(false);
                    adapter.selectCommunity.clear();
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    v.setSelected(true);
                    adapter.addAll();
                }
                break;
            case R.id.add:
                //确定
                if(adapter.selectCommunity == null||adapter.selectCommunity.isEmpty()){
                    Toast.makeText(this,"请选择提供服务的小区",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("result",adapter.selectCommunity);
                this.setResult(Activity.RESULT_OK,intent);
                this.finish();
        }
    }

    private void searchCommunity()
    {
        // The spinner stays on until either the response or the error listener turns it off.
        refreshLayout.setRefreshing(true);
        asyncHttp.addRequest(new SearchCommunityListRequest(searchEdit.getText().toString(),
                new Response.Listener<GetCommunityListResult>()
                {
                    @Override
                    public void onResponse(GetCommunityListResult response)
                    {
                        refreshLayout.setRefreshing(false);
                        // Old results are dropped before the new ones are added, so a null
                        // community list in the response leaves an empty result set.
                        communities.clear();
                        if (response.getCommunitys() != null)
                        {
                            communities.addAll(response.getCommunitys());
                        }

                        if (communities.isEmpty())
                        {
                            // INVISIBLE hides an empty result list but keeps its layout space.
                            listView.setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            listView.setVisibility(View.VISIBLE);
                        }
                        adapter.setDatas(communities);
                        // New results arrive with select-all switched off.
                        selectAll.setSelected(false);
                    }
                }, new CodeErrorListener(this)
        {
            @Override
            public void onErrorResponse(VolleyError volleyError)
            {
                // The base error listener runs first, and then the spinner is stopped so it does
                // not stay on after a failure.
                super.onErrorResponse(volleyError);
                refreshLayout.setRefreshing(false);
            }
        }));
    }

    private TextWatcher searchEditWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
        {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
        {
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Deleting the last character clears the shown results and disables search, while any
            // text re-enables it. For example, typing "a" and then deleting it ends in the same
            // state as never typing.
            if (editable.length() == 0)
            {
                search.setClickable(false);
                clear.setVisibility(View.GONE);
                communities.clear();
                adapter.notifyDataSetChanged();
            }
            else
            {
                clear.setVisibility(View.VISIBLE);
                search.setClickable(true);
            }
        }
    };

    private TextView.OnEditorActionListener actionListener = new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            // Searches only on the keyboard's search action, and only while the search view is
            // clickable and the field holds non-blank text. Returning false keeps the default editor-action handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && search.isClickable()
                    && !TextUtils.isEmpty(searchEdit.getText().toString().trim()))
            {
                searchCommunity();
            }
            return false;
        }
    };

    @Override
    protected void onResume()
    {
        super.onResume();
        //友盟统计
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        //友盟统计
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }
}
