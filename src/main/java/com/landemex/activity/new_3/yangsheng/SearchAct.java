/*
 * A search entry screen that shows hot keywords from the server and locally stored past searches
 * as two tag rows. initView loads the history from DbUtils into hosLayout. It also wires taps on
 * either row, and the keyboard's search action, to open SearchResultAct with the chosen text under
 * "key". initData fetches the hot words. A search from the keyboard or the tv_search button also
 * stores the text and rebuilds the history row, while tv_clear empties both the store and the row.
 */
package com.landemex.activity.new_3.yangsheng;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.db.DbUtils;
import com.landemex.domain.home.HotKeyword;
import com.landemex.utils.SoftKeyboardUtil;
import com.landemex.view.AutoLinefeedLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class SearchAct extends NewBaseAct {


    @InjectView(R.id.et_key)
    EditText etKey;
    @InjectView(R.id.hot_layout)
    AutoLinefeedLayout hotLayout;
    @InjectView(R.id.hos_layout)
    AutoLinefeedLayout hosLayout;
    /**
     * The history store; searchKey is re-read from it after each new key, so the history row and
     * its tap handler index the same list.
     */
    private DbUtils dbUtils;
    private List<String> searchKey;
    /**
     * Hot words in server order; tap positions in hotLayout index this list.
     */
    private List<String> hots = new ArrayList<>();

    @Override
    public void initData() {
        getHotKey();
    }

    @Override
    public void initView() {
        dbUtils = new DbUtils(this);
        searchKey = dbUtils.getSearchKey();
        // The same arguments are passed at every rebuild, so the history tags keep one style.
        hosLayout.setData(searchKey, this, 15, 10, 5, 10, 5, 15, 15, 15, 15, R.drawable.shape_ys_seach, R.color.new_zhuti);
        hosLayout.setStyle(AutoLinefeedLayout.TEXTVIEW_STYLE);

        hotLayout.setMarkClickListener(new AutoLinefeedLayout.MarkClickListener() {
            @Override
            public void clickMark(int position, View view) {
                Bundle bundle = new Bundle();
                bundle.putString("key", hots.get(position));
                jumpAct(SearchResultAct.class, bundle);
            }
        });


        hosLayout.setMarkClickListener(new AutoLinefeedLayout.MarkClickListener() {
            @Override
            public void clickMark(int position, View view) {
                Bundle bundle = new Bundle();
                // Reads the searchKey field at tap time, so it sees the list re-read after the
                // latest search.
                bundle.putString("key", searchKey.get(position));
                jumpAct(SearchResultAct.class, bundle);
            }
        });

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It is consumed (true) even when
                // the trimmed text is empty, and other actions return false so default handling
                // runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = etKey.getText().toString().trim();
                    if (!TextUtils.isEmpty(s)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key", s);
                        jumpAct(SearchResultAct.class, bundle);
                        SoftKeyboardUtil.hideSoftKeyboard(SearchAct.this);
                        dbUtils.addKey(s);
                        // The old tags are removed before the re-read list is set.
                        hosLayout.clearChild();

                        searchKey = dbUtils.getSearchKey();
                        hosLayout.setData(searchKey, SearchAct.this, 15, 10, 5, 10, 5, 15, 15, 15, 15, R.drawable.shape_ys_seach, R.color.new_zhuti);


                    }
                    return true;
                }
                return false;
            }
        });

    }


    @OnClick({R.id.back, R.id.tv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
            case R.id.tv_clear:
                dbUtils.clear();
                // The in-memory list is emptied too, since the history tap handler reads it.
                searchKey.clear();
                hosLayout.clearChild();
                break;
            case R.id.tv_search:
                String s = etKey.getText().toString();
                // Blank input only shows a toast. Unlike the keyboard path, the untrimmed text is
                // what gets searched and stored; for example, " yoga " stays " yoga ".
                if (TextUtils.isEmpty(s.trim())) {
                    ToastUtil.showToast("请输入关键词");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("key", s);
                jumpAct(SearchResultAct.class, bundle);
                SoftKeyboardUtil.hideSoftKeyboard(this);
                dbUtils.addKey(s);
                hosLayout.clearChild();

                searchKey = dbUtils.getSearchKey();
                hosLayout.setData(searchKey, this, 15, 10, 5, 10, 5, 15, 15, 15, 15, R.drawable.shape_ys_seach, R.color.new_zhuti);

                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void getHotKey() {
        HashMap<String, Object> map = new HashMap<>();
        // Posts an empty body; a failure is ignored and the hot row stays empty.
        OkHttpManager.postAsyncJson(Api.HotKeyUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    HotKeyword keyword = new Gson().fromJson(result.toString(), HotKeyword.class);
                    if (keyword != null && keyword.code == 0 && keyword.data != null && keyword.data.hotWords != null) {
                        // hotWords is a comma-separated string; for example, "a,b,c" gives three
                        // tags, which are appended to hots before the row is built.
                        String[] split = keyword.data.hotWords.split(",");
                        for (String s : split) {
                            hots.add(s);
                        }
                        initHot();

                    }

                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void initHot() {
        hotLayout.setData(hots, this, 15, 10, 5, 10, 5, 15, 15, 15, 15, R.drawable.shape_ys_seach, R.color.new_zhuti);
        hotLayout.setStyle(AutoLinefeedLayout.TEXTVIEW_STYLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.act_search_ys;
    }
}
