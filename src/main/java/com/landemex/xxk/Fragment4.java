/*
 * Guide screen where the user picks one of nine type buttons and confirms the choice with the
 * server. onCreateView inflates the layout, binds llMs and iv_tx and reads userId.
 * onActivityCreated then sends userId to Api.TzList to fill tz and wires the buttons. Each type
 * button passes a fixed name to setResult, which copies the id and name of the matching tz entry
 * into tizhiid and tizhi, and highlights that button. The confirm view posts tizhiid through upTz,
 * and only a code 0 reply stores tizhi as phyName and opens MainAct; since the list request is
 * asynchronous, taps made before it answers match nothing.
 */
package com.landemex.xxk;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pririfen.common.PreferencesManager;
import com.pririfen.util.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landemex.R;
import com.landemex.activity.new_4.MainAct;
import com.landemex.api.Api;
import com.landemex.bean.ApiTZLB;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.ComResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class Fragment4 extends Fragment {

    /**
     * Root inflated in onCreateView; onActivityCreated finds the confirm view and the nine buttons
     * inside it, so it must already be set when that runs.
     */
    private View view;
    private TextView queren;
    /**
     * The nine type buttons; a click on any of them gives it its plain drawable and gives the
     * other eight their _tm drawable, so exactly one looks selected.
     */
    private ImageButton ib_qyz, ib_srz, ib_qxz, ib_tsz, ib_yxz, ib_phz, ib_xyz, ib_tbz, ib_yingxz;
    /**
     * Read from preferences in onCreateView and sent as "id" both in the list request and in the
     * update request.
     */
    private String userId;
    /**
     * Stays empty until a tapped name is found in tz, so confirming with no match sends an empty
     * phyId, and phyName is set to empty only if the server accepts it.
     */
    private String tizhi = "";
    /**
     * Id of the tz entry whose name last matched a tap; a later tap with no match leaves the
     * earlier id in place.
     */
    private String tizhiid = "";
    @InjectView(R.id.ll_ms)
    LinearLayout llMs;
    /**
     * Filled only by json when the list reply has code 0. addAll appends, so loading the list
     * again adds the entries a second time, and setResult then keeps the last entry with a
     * matching name.
     */
    ArrayList<ApiTZLB.Data> tz = new ArrayList<>();
    @InjectView(R.id.iv_tx)
    ImageView iv_tx;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife.inject must follow it so that llMs and iv_tx are
        // bound before anything touches them.
        view = View.inflate(getActivity(), R.layout.guide_layout4, null);
        ButterKnife.inject(this, view);
        // Read here, before onActivityCreated, because getUserInfo puts this value into its
        // request straight away.
        userId = PreferencesManager.getInstance().getString("userId");
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initPoPuPWindow() {
        View popupWindow_view = View.inflate(getActivity(), R.layout.pop_gobodytest, null);
        final PopupWindow popupWindow = new PopupWindow(popupWindow_view,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);


        popupWindow.setOutsideTouchable(false);

        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(llMs, Gravity.CENTER, 0, 0);

//设置背景半透明
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.7f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);

        TextView yuxuan = (TextView) popupWindow_view.findViewById(R.id.tv_yuxuan);

        TextView gotest = (TextView) popupWindow_view.findViewById(R.id.tv_gotest);
        yuxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        gotest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only starts the request; tz stays empty until the reply is parsed, and buttons tapped
        // before then leave tizhi and tizhiid as they were.
        getUserInfo();
        queren = (TextView) view.findViewById(R.id.queren);
        ib_qyz = (ImageButton) view.findViewById(R.id.ib_qyz);
        ib_srz = (ImageButton) view.findViewById(R.id.ib_srz);
        ib_qxz = (ImageButton) view.findViewById(R.id.ib_qxz);
        ib_tsz = (ImageButton) view.findViewById(R.id.ib_tsz);
        ib_yxz = (ImageButton) view.findViewById(R.id.ib_yxz);
        ib_phz = (ImageButton) view.findViewById(R.id.ib_phz);
        ib_xyz = (ImageButton) view.findViewById(R.id.ib_xyz);
        ib_tbz = (ImageButton) view.findViewById(R.id.ib_tbz);
        ib_yingxz = (ImageButton) view.findViewById(R.id.ib_yingxz);
        // Each button gets its own ButtonListener; the listener holds no state and picks its
        // action from the clicked view's id, so one instance would behave the same.
        ib_qyz.setOnClickListener(new ButtonListener());
        ib_srz.setOnClickListener(new ButtonListener());
        ib_qxz.setOnClickListener(new ButtonListener());
        ib_tsz.setOnClickListener(new ButtonListener());
        ib_yxz.setOnClickListener(new ButtonListener());
        ib_phz.setOnClickListener(new ButtonListener());
        ib_xyz.setOnClickListener(new ButtonListener());
        ib_tbz.setOnClickListener(new ButtonListener());
        ib_yingxz.setOnClickListener(new ButtonListener());
        queren.setOnClickListener(new ButtonListener());
        // Each tap builds a new dialog from dialog_tx and stores it in the dialog field before
        // showing it; the close button reads that field when clicked, so it dismisses the dialog
        // built on the latest tap.
        iv_tx.setOnClickListener(new View.OnClickListener() {
            private AlertDialog dialog;

            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View alertdialog_view = View.inflate(getActivity(), R.layout.dialog_tx, null);
                alertdialog_view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                builder.setView(alertdialog_view);
                dialog = builder.create();
                // Replaces the dialog window's default background with a transparent one, so only
                // the dialog_tx layout itself is drawn.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
            }
        });
    }

    /**
     * 体质选择结果；
     */
    private void setResult(String t) {
        // Scans all of tz with an exact equals on the name and does not stop at the first hit, so
        // the last matching entry wins. For example, tapping ib_phz calls setResult("平和质"): an
        // entry with that exact name sets both fields, while no such entry leaves both unchanged.
        for (ApiTZLB.Data daum : tz) {
            if (t.equals(daum.name)) {
                tizhiid = daum.id;
                tizhi = daum.name;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls llMs and iv_tx through the generated injector; view and the buttons found with
        // findViewById keep their references.
        ButterKnife.reset(this);
    }

    private class ButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // Cases compare the clicked view's id, so this listener works for the confirm view and
            // all nine buttons.
            switch (v.getId()) {
                case R.id.queren:
                    // MainAct starts and phyName is kept once the server has saved the choice (upTz).
                    upTz(tizhiid);
                    break;
                // The highlight below changes whether or not setResult found the name, so the
                // highlighted button and tizhiid agree only when that name is in tz. The same
                // pattern repeats for each of the nine cases.
                case R.id.ib_qyz:
                    setResult("气郁质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz_tm);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz_tm);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz_tm);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz_tm);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz_tm);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz_tm);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz_tm);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz_tm);
                    break;
                case R.id.ib_srz:
                    setResult("湿热质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz_tm);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz_tm);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz_tm);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz_tm);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz_tm);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz_tm);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz_tm);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz_tm);
                    break;
                case R.id.ib_qxz:
                    setResult("气虚质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz_tm);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz_tm);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz_tm);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz_tm);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz_tm);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz_tm);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz_tm);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz_tm);
                    break;
                case R.id.ib_tsz:
                    setResult("痰湿质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz_tm);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz_tm);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz_tm);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz_tm);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz_tm);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz_tm);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz_tm);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz_tm);
                    break;
                case R.id.ib_yxz:
                    setResult("阳虚质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz_tm);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz_tm);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz_tm);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz_tm);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz_tm);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz_tm);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz_tm);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz_tm);
                    break;
                case R.id.ib_phz:
                    setResult("平和质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz_tm);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz_tm);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz_tm);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz_tm);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz_tm);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz_tm);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz_tm);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz_tm);
                    break;
                case R.id.ib_xyz:
                    setResult("血瘀质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz_tm);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz_tm);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz_tm);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz_tm);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz_tm);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz_tm);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz_tm);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz_tm);
                    break;
                case R.id.ib_tbz:
                    setResult("特禀质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz_tm);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz_tm);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz_tm);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz_tm);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz_tm);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz_tm);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz_tm);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz_tm);
                    break;
                case R.id.ib_yingxz:
                    setResult("阴虚质");
                    ib_qyz.setBackgroundResource(R.drawable.icon_qyz_tm);
                    ib_srz.setBackgroundResource(R.drawable.icon_srz_tm);
                    ib_qxz.setBackgroundResource(R.drawable.icon_qxz_tm);
                    ib_tsz.setBackgroundResource(R.drawable.icon_tsz_tm);
                    ib_yxz.setBackgroundResource(R.drawable.icon_yxz_tm);
                    ib_phz.setBackgroundResource(R.drawable.icon_phz_tm);
                    ib_xyz.setBackgroundResource(R.drawable.icon_xyz_tm);
                    ib_tbz.setBackgroundResource(R.drawable.icon_tbz_tm);
                    ib_yingxz.setBackgroundResource(R.drawable.icon_yingxz);
                    break;
            }

        }
    }




    //获取体质列表
    private void getUserInfo() {
        // The list request carries only the user id under the key "id".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", userId);
        // A failed request is logged and shown to the user; tz stays empty so that no tap can resolve to an id.
        OkHttpManager.postAsyncJson(Api.TzList, params, new OkHttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                // Logged with the exception so the cause of the network failure stays visible.
                Log.e("LMG", "TzList request failed", e);
                DialogUtil.dismiss();
                // The callback can arrive after the fragment has left its activity; the toast is
                // only shown while it is still attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "体质列表获取失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // The raw reply body is logged at error level under the tag LMG before it is
                // parsed.
                Log.e("LMG", result);
                // A null body leaves tz untouched.
                if (result == null) {
                    return;
                }
                json(result);
            }
        });

    }

    private void json(String result) {

        // The whole reply is parsed into ApiTZLB; code 0 counts as success and its data list is
        // appended to tz.
        ApiTZLB bean = new Gson().fromJson(result, new TypeToken<ApiTZLB>() {
        }.getType());
        // Both branches dismiss DialogUtil; a non-zero code leaves tz unchanged and shows nothing
        // to the user.
        if (bean.code == 0) {
            DialogUtil.dismiss();
            List<ApiTZLB.Data> data = bean.data;
            tz.addAll(data);
        } else {
            DialogUtil.dismiss();
        }
    }

    /**
     * Sends the user id with the chosen phyId. Once it is saved, phyName is kept and MainAct
     * starts; a failure or a refusal is shown and the guide stays.
     */
    private void upTz(String phyId) {
        // The update request carries the user id and the chosen id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", userId);
        // phyId is an empty string when no tap has matched an entry in tz yet.
        params.put("phyId", phyId);
        OkHttpManager.postAsyncJson(Api.UpdateUserAttribute, params, new OkHttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "体质保存失败，请检查网络", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // A null or empty body is ignored: no message, no navigation, nothing stored.
                if (!TextUtils.isEmpty(result)) {
                    ComResult bean = new Gson().fromJson(result.toString(), ComResult.class);
                    // Parsing happens before this check, but without an activity the reply has no
                    // effect: phyName is not stored and MainAct is not started.
                    if (getActivity() == null) {
                        return;
                    }
                    if (bean.code == 0) {
                        Intent intent = new Intent(getActivity(), MainAct.class);
                        // Stores the current tizhi, which setResult sets together with tizhiid;
                        // this happens before startActivity.
                        PreferencesManager.getInstance().putString("phyName", tizhi);
                        startActivity(intent);
                    } else {
                        // The server's own message is shown and the user stays on this screen to
                        // pick again.
                        Toast.makeText(getActivity(), bean.msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
