/*
 * Shows the latest text of three message kinds and two unread dots, all filled from a single
 * request. getMsg runs from onResume instead of initData, so it runs when the screen first shows
 * and again on every return from a list screen. The three rows only open their list screens.
 */
package com.landemex.activity.new_3.yangsheng.msg;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.api.Api;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.home.NewThreeMsg;
import com.landemex.ui.mine.MsgHdActivity;
import com.landemex.ui.mine.MsgSysActivity;
import com.landemex.ui.mine.MsgWlActivity;
import com.pririfen.common.PreferencesManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 消息: the newest system, interaction (answers) and delivery message, a dot on the first two while
 * unread; each row opens its full list. Read again on every return, as opening a list marks it read.
 */
public class MsgAct extends NewBaseAct {

    private TextView tvSys;
    private TextView tvHd;
    private TextView tvWl;
    /**
     * Only the system and interaction rows have unread dots; the delivery row has none.
     */
    private View dotSys;
    private View dotHd;

    @Override
    public int getLayout() {
        return R.layout.act_msg_old;
    }

    @Override
    public void initView() {
        tvSys = (TextView) findViewById(R.id.tv_sys);
        tvHd = (TextView) findViewById(R.id.tv_hd);
        tvWl = (TextView) findViewById(R.id.tv_wl);
        dotSys = findViewById(R.id.iv_dot_sys);
        dotHd = findViewById(R.id.iv_dot_hd);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_sys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAct(MsgSysActivity.class);
            }
        });
        findViewById(R.id.ll_hd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAct(MsgHdActivity.class);
            }
        });
        findViewById(R.id.ll_wl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAct(MsgWlActivity.class);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMsg();
    }

    private void getMsg() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read from preferences on every request instead of being kept in a field.
        map.put("userId", PreferencesManager.getInstance().getString("userId"));
        OkHttpManager.postAsyncJson(Api.NewThreeMsgUrl, map, new OkHttpManager.DataCallBack() {
            // Failures are ignored; the rows keep their current text and dots.
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                NewThreeMsg bean = TextUtils.isEmpty(result) ? null : new Gson().fromJson(result, NewThreeMsg.class);
                // A missing body, a non-zero code or missing data leaves the screen untouched.
                if (bean == null || bean.code != 0 || bean.data == null) {
                    return;
                }
                // The system row shows goldInfo, the interaction row shows content and the
                // delivery row shows traceInfo; text() replaces an empty value with the
                // placeholder.
                tvSys.setText(text(bean.data.goldInfo));
                tvHd.setText(text(bean.data.content));
                tvWl.setText(text(bean.data.traceInfo));
                // 0: something unread
                dotSys.setVisibility(bean.data.readOrNotGold == 0 ? View.VISIBLE : View.GONE);
                // readOrNot drives the interaction dot the same way: 0 shows it and any other
                // value hides it.
                dotHd.setVisibility(bean.data.readOrNot == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Turns null or empty text into the no-message placeholder. Example: "" gives "暂无消息", while
     * "hi" stays "hi".
     */
    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "暂无消息" : s;
    }
}
