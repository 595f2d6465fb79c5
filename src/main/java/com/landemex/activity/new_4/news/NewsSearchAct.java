/*
 * Runs the news keyword search screen. A fixed list of hot words and the saved search history are
 * each shown as clickable tags in an AutoLinefeedLayout. The history lives in one preference
 * string under "news_search", with each keyword followed by "&". initView rebuilds it into
 * searchKey with the newest entries first. Tapping a tag, pressing the keyboard's search action,
 * or clicking the search view all open NewsSearchResultAct with the chosen text under "key".
 * Entering a keyword also appends it to the saved string and to searchKey, then rebuilds the
 * history layout. The clear view empties the preference, the list and the layout together, so the
 * three stay in step.
 */
package com.landemex.activity.new_4.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.home.HotKeyword;
import com.landemex.utils.SoftKeyboardUtil;
import com.landemex.view.AutoLinefeedLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

public class NewsSearchAct extends NewBaseAct {

    @InjectView(R.id.et_key)
    EditText etKey;
    @InjectView(R.id.hot_layout)
    AutoLinefeedLayout hotLayout;
    @InjectView(R.id.hos_layout)
    AutoLinefeedLayout hosLayout;


    /**
     * Hot words are shown in hotLayout; a tag's click position is used as an index into this list.
     */
    private List<String> hots = new ArrayList<>();
    /**
     * History keywords in the order they are shown in hosLayout; a tag's click position is used as
     * an index into this list.
     */
    private List<String> searchKey = new ArrayList<>();
    /**
     * In-memory copy of the stored history string, kept equal to the preference after each change.
     */
    private String news_search = "";


    @Override
    public int getLayout() {
        return R.layout.act_search_ys;
    }

    @Override
    public void initData() {

        initHot();

    }


    @Override
    public void initView() {

        etKey.setHint("请输入新闻关键字进行检索");

        news_search = PreferencesManager.getInstance().getString("news_search");
        if (!TextUtils.isEmpty(news_search)) {
            // The history string is split on "&" and walked backwards, so the most recent keyword
            // comes first. For example, "a&b&" splits to [a, b] (the trailing empty piece is
            // dropped) and gives searchKey [b, a].
            String[] split = news_search.split("&");
            for (int i = split.length - 1; i >= 0; i--) {
                // Empty pieces are skipped, so stray "&" characters add no blank tags.
                if (!TextUtils.isEmpty(split[i])) {
                    searchKey.add(split[i]);
                }

            }
        }
        // The history, hot-word and rebuild calls all use the same spacing and style arguments, so
        // every tag looks the same.
        hosLayout.setData(searchKey, this, 15, 10, 5, 10, 5, 15, 15, 15, 15, R.drawable.shape_ys_seach,
                R.color.new_zhuti);
        hosLayout.setStyle(AutoLinefeedLayout.TEXTVIEW_STYLE); // 设置类型


        hotLayout.setMarkClickListener(new AutoLinefeedLayout.MarkClickListener() {
            @Override
            public void clickMark(int position, View view) {
                Bundle bundle = new Bundle();
                // The position comes from the clicked tag, so it relies on hotLayout keeping the
                // order of hots.
                bundle.putString("key", hots.get(position));
                jumpAct(NewsSearchResultAct.class, bundle);
            }
        });
        hosLayout.setMarkClickListener(new AutoLinefeedLayout.MarkClickListener() {
            @Override
            public void clickMark(int position, View view) {
                Bundle bundle = new Bundle();
                bundle.putString("key", searchKey.get(position));
                jumpAct(NewsSearchResultAct.class, bundle);
            }
        });

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed, even when the text is
                // empty. Other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = etKey.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {

                        Bundle bundle = new Bundle();
                        bundle.putString("key", trim);
                        jumpAct(NewsSearchResultAct.class, bundle);


                        SoftKeyboardUtil.hideSoftKeyboard(NewsSearchAct.this); // 搜索后 隐藏键盘

                        // The saved check is a substring test on the whole history string. For
                        // example, with "heart&" saved, the keyword "art" counts as already
                        // present and is not added.
                        if (news_search.contains(trim)) {

                        } else {
                            // A new keyword is saved in the preference at once, then added to the
                            // end of the in-memory list. It therefore appears last now but first
                            // the next time the screen opens.
                            news_search = news_search + trim + "&";
                            PreferencesManager.getInstance().putString("news_search", news_search);

                            // The history layout is emptied and rebuilt from the full list.
                            hosLayout.clearChild();
                            searchKey.add(trim);

                            hosLayout.setData(searchKey, NewsSearchAct.this, 15, 10, 5, 10, 5, 15, 15, 15,
                                    15, R.drawable.shape_ys_seach, R.color.new_zhuti);

                        }

                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Back hides the keyboard before closing the screen.
     */
    @OnClick({R.id.back, R.id.tv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                SoftKeyboardUtil.hideSoftKeyboard(NewsSearchAct.this);
                finish();
                break;
            case R.id.tv_clear:
                // The field, preference, list and layout are all reset, so a later search starts a
                // fresh history string.
                news_search = "";
                PreferencesManager.getInstance().putString("news_search", "");
                searchKey.clear();
                hosLayout.clearChild();

                break;

            case R.id.tv_search:
                String key = etKey.getText().toString().trim();

                // A blank or whitespace-only keyword only shows a toast and changes nothing.
                if (TextUtils.isEmpty(key)) {
                    ToastUtil.showToast("请输入关键词");
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("key", key);
                    jumpAct(NewsSearchResultAct.class, bundle);


                    SoftKeyboardUtil.hideSoftKeyboard(this); // 搜索后 隐藏键盘

                    // This is the same substring check, storage and rebuild as the keyboard search
                    // action, so the two paths record history the same way.
                    if (news_search.contains(key)) {

                    } else {
                        news_search = news_search + key + "&";
                        PreferencesManager.getInstance().putString("news_search", news_search);

                        hosLayout.clearChild();
                        searchKey.add(key);

                        hosLayout.setData(searchKey, this, 15, 10, 5, 10, 5, 15, 15, 15, 15,
                                R.drawable.shape_ys_seach, R.color.new_zhuti);

                    }
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // 获取热搜词
    private void getHotKey() {
        HashMap<String, Object> params = new HashMap<>();
        OkHttpManager.postAsyncJson(Api.HotKeyUrl, params, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    HotKeyword hotKeyword = gson.fromJson(result.toString(), HotKeyword.class);

                    if (hotKeyword != null && hotKeyword.code == 0 && hotKeyword.data != null) {
                        if (hotKeyword.data.hotWords != null) {
                            String[] split = hotKeyword.data.hotWords.split(",");

                            for (String key : split) {
                            }
                        }
                    }
                }
            }
        });
    }

    private void initHot() {
        // The hot words are fixed in code; they are not loaded from the server here.
        hots.add("健康");
        hots.add("智能手机");
        hots.add("房地产");

        hotLayout.setData(hots, this, 15, 10, 5, 10, 5, 15, 15, 15, 15, R.drawable.shape_ys_seach,
                R.color.new_zhuti);
        hotLayout.setStyle(AutoLinefeedLayout.TEXTVIEW_STYLE); // 设置类型
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
