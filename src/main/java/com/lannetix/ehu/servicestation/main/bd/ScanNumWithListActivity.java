/*
 * Scanning screen that collects product codes into a list. A scan of 8 or 13 characters opens a
 * search panel holding the code. The search button sends that code and the typed product name to
 * CheckExsitRequest, then opens CheckScanInfoActivity when goods come back or InputGoodsActivity
 * when none do. When that screen returns RESULT_OK with a code, the code is added once to numList
 * and shown by NumAdapter. The scanner is re-armed through capture.resetScanSame(500) after a
 * rejected scan, a failed request, closing the panel with back, and any return from the child
 * screen.
 */
package com.lannetix.ehu.servicestation.main.bd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lannetix.ehu.library.utils.ScreenUtils;
import com.lannetix.ehu.library.utils.StringUtil;
import com.lannetix.ehu.servicestation.R;
import com.lannetix.ehu.servicestation.app.BaseScanActivity;
import com.lannetix.ehu.servicestation.cache.UserCache;
import com.lannetix.ehu.servicestation.request.CodeErrorListener;
import com.lannetix.ehu.servicestation.request.bdscan.CheckExsitRequest;
import com.lannetix.ehu.servicestation.request.bdscan.CheckGoodsResult;

import java.util.ArrayList;

public final class ScanNumWithListActivity extends BaseScanActivity {

    /**
     * 编码列表
     */
    private ArrayList<String> numList = new ArrayList<>();
    private EditText searchContent;
    private TextView search;
    private ListView listView;
    private NumAdapter adapter;

    private TextView cityName;
    private View searchLayout;
    private TextView code;

    @Override
    protected void initData() {
    }

    /**
     * The views found here are used by initAction and the click listeners, so this lookup has to
     * happen first.
     */
    private void assignViews() {
        cityName = (TextView) findViewById(R.id.city);
        searchLayout = findViewById(R.id.search_layout);
        code = (TextView) findViewById(R.id.code);
        searchContent = (EditText) findViewById(R.id.search_content);
        search = (TextView) findViewById(R.id.search);
        listView = mFindViewById(R.id.listview);
        cityName = mFindViewById(R.id.city);
    }

    @Override
    protected void initView() {
        initTitleUI(R.string.act_title_storage);
        assignViews();
    }

    @Override
    protected void initAction() {
        // The adapter reads numList directly, so later additions only need notifyDataSetChanged.
        adapter = new NumAdapter();
        listView.setAdapter(adapter);
        cityName.setText(StringUtil.getNotNull(UserCache.getInstance().getEntry().getCityName()));

        search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The check is on the typed name, but the code sent is the one shown in the code
                // label set by showSearchLayout.
                if (searchContent.getText().length() > 0) {
                    addToNetList(code.getText().toString());
                } else {
                    Toast.makeText(ScanNumWithListActivity.this, "请输入商品名称", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Progress is dismissed on both paths. Both follow-up screens use request code 100 and are
     * handled alike in onActivityResult. On error the scanner is re-armed here; on success it is
     * re-armed when the child screen returns.
     */
    private void addToNetList(final String code) {
        showProgress(null);
        asyncHttp
                .addRequest(new CheckExsitRequest(code, searchContent.getText().toString(),
                        new Response.Listener<CheckGoodsResult>() {

                            @Override
                            public void onResponse(CheckGoodsResult response) {
                                if (null != response.goods1 && !response.goods1.isEmpty()) {
                                    Intent intent = new Intent(ScanNumWithListActivity.this, CheckScanInfoActivity.class);
                                    intent.putExtra("code", code);
                                    intent.putExtra("goods", response.goods1);
                                    startActivityForResult(intent, 100);
                                } else {
                                    Intent intent = new Intent(ScanNumWithListActivity.this, InputGoodsActivity.class);
                                    intent.putExtra("code", code);
                                    startActivityForResult(intent, 100);
                                }

                                dismissProgress();
                            }
                        }, new CodeErrorListener(this) {

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                super.onErrorResponse(error);
                                dismissProgress();
                                capture.resetScanSame(500);
                            }
                        }));

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_scanpict;
    }

    private class NumAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows numList directly.
            return numList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Colors are packed ARGB ints.
         */
        private int textColor = -12698824;

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            // A bare styled TextView is built only when no recycled view is given, and only its
            // text is set on reuse. For example, position 0 holding code X shows "#1  商品编码：X".
            if (convertview == null) {
                TextView content = new TextView(ScanNumWithListActivity.this);
                convertview = content;
                content.setTextColor(textColor);
                content.setBackgroundColor(Color.WHITE);
                content.setTextSize(16);
                content.setPadding(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(10),
                        ScreenUtils.dpToPx(10));
                content.setSingleLine();

            }
            ((TextView) convertview).setText("#" + (position + 1)
                    + "  商品编码：" + numList.get(position));
            return convertview;
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search panel and re-arms the scanner; only a second back
        // leaves the screen.
        if (searchLayout.isShown()) {
            searchLayout.setVisibility(View.GONE);
            capture.resetScanSame(500);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-arms before the result is checked, so cancelling the child screen also resumes
        // scanning.
        capture.resetScanSame(500);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String code = data.getStringExtra("code");

                // Empty codes and codes already listed are ignored, so the list holds each code
                // once.
                if (!TextUtils.isEmpty(code) && !numList.contains(code)) {
                    numList.add(code);
                    adapter.notifyDataSetChanged();
                }
            }

            // The panel closes only on RESULT_OK; a cancelled child screen leaves it open with the
            // same code.
            if (searchLayout.getVisibility() == View.VISIBLE) {
                searchLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void scanSuccess(String str) {
        // Only results of 8 or 13 characters open the panel; any other length is reported and
        // scanning resumes. For example, a 12-character result is rejected.
        if (str.length() == 13 || str.length() == 8) {// EAN-13 / EAN-8
            showSearchLayout(str);
        } else {
            Toast.makeText(ScanNumWithListActivity.this, "" + str + "  为识别错误\n请继续执行扫码", Toast.LENGTH_SHORT).show();
            capture.resetScanSame(500);
        }
    }

    /**
     * Clears the previous name so each scan starts a fresh search.
     */
    private void showSearchLayout(String str) {
        code.setText(StringUtil.getNotNull(str));
        searchContent.setText("");
        searchLayout.setVisibility(View.VISIBLE);
    }
}
