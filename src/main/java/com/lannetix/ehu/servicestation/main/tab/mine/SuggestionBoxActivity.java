/*
 * Suggestion screen with a text box and submit button above a list of the user's past suggestions.
 * Submitting sends the trimmed text under a progress dialog. On success the box is cleared and the
 * list is fetched again, so the new entry appears. The list is also fetched once in initData,
 * without a progress dialog.
 */
package com.lannetix.ehu.servicestation.main.tab.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannetix.ehu.library.request.Result;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseActivity;
import com.lannetix.ehu.servicestation.customview.ToolbarHelper;
import com.lannetix.ehu.servicestation.entry.mine.SuggestionList;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.mine.GetSuggestionRequest;
import com.lannetix.ehu.servicestation.request.mine.SubmitSuggestionRequest;
import com.lannetix.ehu.servicestation.utils.ViewUtils;

/**
 * 建言献策: sends a suggestion and lists the user's own suggestions.
 */
public class SuggestionBoxActivity extends BaseActivity {
    private EditText content;
    private BaseQuickAdapter<SuggestionList, BaseViewHolder> adapter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_suggestion_box;
    }

    @Override
    protected void initView() {
        initToolbar();
        content = (EditText) findViewById(R.id.content);
        RecyclerView rvSuggestion = (RecyclerView) findViewById(R.id.rv_suggestion);
        rvSuggestion.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows one entry's content and createTime.
        adapter = new BaseQuickAdapter<SuggestionList, BaseViewHolder>(R.layout.item_suggestion) {
            @Override
            protected void convert(BaseViewHolder helper, SuggestionList item) {
                helper.setText(R.id.tv_content, item.content).setText(R.id.tv_time, item.createTime);
            }
        };
        // Attaches the adapter to the RecyclerView; rows appear once setNewData gives it data.
        adapter.bindToRecyclerView(rvSuggestion);
    }

    @Override
    protected void initData() {
        fetchData();
    }

    private void initToolbar() {
        ImageView imageView = new ImageView(this);
        imageView.setBackgroundResource(R.drawable.market_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewUtils.dipToPx(this, 16),
                ViewUtils.dipToPx(this, 16));
        imageView.setLayoutParams(layoutParams);
        ToolbarHelper.build(this, findViewById(R.id.title_bar))
                .setTitle("建言献策")
                .setLeftCustomeView(imageView, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        finish();
                    }
                });
    }

    @Override
    protected void initAction() {
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty and leading or trailing spaces
                // are not sent.
                String text = content.getText().toString().trim();
                if (text.length() == 0) {
                    // Nothing is sent for empty input; a toast asks for a suggestion instead.
                    Toast.makeText(SuggestionBoxActivity.this, "请输入您的建议", Toast.LENGTH_SHORT).show();
                } else {
                    submit(text);
                }
            }
        });
    }

    private void submit(String text) {
        showProgress(null);
        asyncHttp.addRequest(new SubmitSuggestionRequest(text, new Response.Listener<Result>() {
            @Override
            public void onResponse(Result response) {
                dismissProgress();
                Toast.makeText(SuggestionBoxActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                // The box is cleared only after success; on failure the text stays for another
                // try.
                content.setText("");
                // Fetches again so the list includes the suggestion just sent.
                fetchData();
            }
        }, new CodeErrorListener(this) {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // The base CodeErrorListener handles the error first, then the progress dialog is
                // closed.
                SuggestionBoxActivity.this.dismissProgress();
            }
        }));
    }

    private void fetchData() {
        // No progress dialog here. On error only the base CodeErrorListener runs and the list
        // keeps its current rows.
        asyncHttp.addRequest(new GetSuggestionRequest(new Response.Listener<SuggestionList>() {
            @Override
            public void onResponse(SuggestionList response) {
                // The reply's data replaces all rows.
                adapter.setNewData(response.data);
            }
        }, new CodeErrorListener(this)));
    }
}
