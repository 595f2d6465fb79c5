/*
 * Runs a chat-style symptom consultation: the typed symptom goes to requestFirst, which posts it
 * with the user id, sex and coarse location, and the reply's code decides the next screen. Code
 * 200 swaps the input row for a label picker and stores the session sid; confirming a choice sends
 * the picked names and ids through requestOther, which may return another label round or a result.
 * Code 205 inflates one card per diagnosed condition into ll. Chat rows are appended to beanList,
 * the list behind NewAskAdapter, through delayed handler posts; sex and avatar come from
 * getUserInfo, lat/log from requestLocation.
 */
package com.landemex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.pririfen.common.PreferencesManager;
import com.pririfen.util.LogUtils;
import com.pririfen.util.ToastUtil;
import com.google.gson.Gson;
import com.landemex.activity.wenzhen.bean.BaseMessage;
import com.landemex.adpter.ask.NewAskAdapter;
import com.landemex.api.Api;
import com.landemex.bean.AskAboutFirstApi;
import com.landemex.bean.AskMessageBean;
import com.landemex.bean.smartask.SmartAskApi;
import com.landemex.common.OkHttpManager;
import com.landemex.domain.mine.UserInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

public class NewSmartAskActivity extends Activity {

    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.toolBar_top_left)
    ImageView toolBar_top_left;
    @InjectView(R.id.ll_input)
    LinearLayout ll_input;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_send)
    TextView tv_send;
    @InjectView(R.id.tv_config)
    TextView tv_config;
    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.labels)
    LabelsView labels; //标签控件
    @InjectView(R.id.ll_label)
    LinearLayout llLabel;
    ArrayList<BaseMessage> mlist = new ArrayList<>();
    /**
     * Holds the current label round's options; initLabel clears and refills it from each 200 reply
     * before handing it to the LabelsView.
     */
    ArrayList<AskAboutFirstApi.ListBean> slist = new ArrayList<>();
    @InjectView(R.id.rb)
    RadioButton rb;
    private String userId;
    /**
     * Comma-joined ids of the selected labels, rebuilt on every confirm and sent as bfIds; every
     * id keeps a trailing comma, e.g. ids 3 and 7 give "3,7,".
     */
    private String bfIds = "";
    /**
     * Comma-joined names of the selected labels, or the fixed no-symptom text when rb is checked;
     * an empty value blocks the confirm.
     */
    private String bf = "";
    /**
     * Sent unchanged as the open field in both consultation requests; nothing in this class
     * assigns it again.
     */
    private String open = "1";
    /**
     * requestOther sends whatever sid the last 200 reply stored; it stays null until the first
     * such reply.
     */
    private String sid;
    @InjectView(R.id.ll)
    LinearLayout ll;
    @InjectView(R.id.ll_result)
    LinearLayout llResult;
    private NewAskAdapter adapter;
    /**
     * Backing list of NewAskAdapter; rows are only appended, inside handler posts, and the adapter
     * is notified after each append.
     */
    private List<AskMessageBean> beanList = new ArrayList<>();
    /**
     * Built while the activity is constructed, so its delayed posts run on that thread's looper.
     */
    private Handler handler = new Handler();
    private List<AskAboutFirstApi.ListBean> selectLabels;

    /**
     * Profile from getUserInfo; while it is still null, sendMsg leaves the avatar unset.
     */
    private UserInfo.DataBean data;
    /**
     * "1" when the profile's sex is 1, "0" for any other value, and null until getUserInfo
     * succeeds; requestFirst sends whatever it holds at that moment.
     */
    private String sex;
    /**
     * Latitude and longitude as strings, defaulting to "0" and overwritten only if requestLocation
     * finds a last known fix.
     */
    private String lat = "0";
    private String log = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_smart_ask);
        userId = PreferencesManager.getInstance().getString("userId");


        // Must run after setContentView and before initView and the listener setup below, since
        // both use the injected views.
        ButterKnife.inject(this);

        initView();

        toolBarTopName.setText("智能问诊");

        // The label picker and rb exclude each other: selecting any label unchecks rb, and
        // checking rb clears every label selection.
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) rb.setChecked(false);
            }
        });
        rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) labels.clearAllSelect();
            }
        });
        // The location is read only here, once, when the screen is created.
        requestLocation();
        toolBar_top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewSmartAskActivity.this.finish();
            }
        });
    }

    /**
     * Switches from free-text input to the label picker for a 200 reply and loads the new options;
     * rb is unchecked so the new round starts without the none-of-these choice.
     */
    private void initLabel(AskAboutFirstApi aboutFirstApi) {

        ll_input.setVisibility(View.GONE);
        llLabel.setVisibility(View.VISIBLE);

        slist.clear();
        slist.addAll(aboutFirstApi.getList());
        rb.setChecked(false);
        labels.setLabels(slist, new LabelsView.LabelTextProvider<AskAboutFirstApi.ListBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, AskAboutFirstApi.ListBean data) {
                // The '无明显部位' option is shown with empty text; the entry itself stays in slist,
                // only its displayed text is blanked.
                if ("无明显部位".equals(data.getWord()))
                    return "";
                else
                    return data.getWord();
            }
        });
    }

    private void initView() {

        // beanList must remain this same list object, because every later append is followed by
        // notifying this adapter.
        adapter = new NewAskAdapter(this, beanList);
        listView.setAdapter(adapter);
        beanList.clear();
        // The greeting appears one second after the screen opens, as the first doctor-side (type
        // 0) row.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AskMessageBean askMessageBean = new AskMessageBean();
                askMessageBean.type = 0;
                askMessageBean.content = "您好！我是艾玛医生，请问您哪里不舒服？";
                beanList.add(askMessageBean);
                adapter.notifyDataSetChanged();
            }
        }, 1000);
        // Fetched asynchronously; sex and the avatar are only available once this reply has been
        // parsed.
        getUserInfo();
    }

    public void hideKeyboard(View v) {
        // Uses the window token of the passed view; the hide call is skipped when the input
        // service is unavailable.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);
        // Failures are ignored, leaving data and sex null; only a non-empty reply with code 0 and
        // a data object updates them.
        OkHttpManager.postAsyncJson(Api.UserInfoUrl, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if (!TextUtils.isEmpty(result)) {
                    UserInfo userInfo = new Gson().fromJson(result.toString(), UserInfo.class);

                    if (userInfo != null && userInfo.code == 0 && userInfo.data != null) {
                        data = userInfo.data;
                        if (data.sex == 1) {
                            sex = "1";
                        } else {
                            sex = "0";
                        }
                    }
                }
            }

        });
    }


    /**
     * Shared handler for the send and confirm buttons, wired both by this annotation and by the
     * generated injector; it branches on the clicked view's id.
     */
    @OnClick({R.id.tv_send, R.id.tv_config})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_send:
                // Input is trimmed, so whitespace-only text counts as empty and only shows a
                // prompt.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入您的症状");
                } else {
                    // The field is cleared and the keyboard hidden right after the request starts,
                    // without waiting for the reply.
                    requestFirst(content);
                    et_content.setText("");
                    hideKeyboard(tv_send);
                }
                break;
            case R.id.tv_config:
                // rb stands for none of the listed symptoms: it sends the fixed text with no ids.
                if (rb.isChecked()) {
                    bfIds = "";
                    bf = "无以上病症";
                } else {
                    selectLabels = labels.getSelectLabelDatas();
                    bf = "";
                    bfIds = "";
                    if (selectLabels.size() > 0) {
                        // Names and ids are joined with commas, but only bf drops its last comma,
                        // e.g. labels A(3) and B(7) give bf "A,B" and bfIds "3,7,".
                        for (int i = 0; i < selectLabels.size(); i++) {

                            bf = bf + selectLabels.get(i).getWord() + ",";

                            bfIds = bfIds + selectLabels.get(i).getId() + ",";
                        }
                        bf = bf.substring(0, bf.length() - 1);
                    }
                }

                // An empty bf means neither rb nor any label was chosen, so nothing is sent.
                if (TextUtils.isEmpty(bf)) {
                    ToastUtil.showToast("请选择符合您的病症");
                } else {
                    // Blocks repeat confirms while the second request is in flight.
                    // requestOther's callbacks turn it back on.
                    tv_config.setEnabled(false);
                    requestOther();
                }

                break;

        }
    }

    /**
     * Reads only the last known position from the best enabled provider for coarse, no-cost
     * accuracy; it never registers for updates, so lat/log stay "0" with no provider, no
     * permission or no cached fix.
     */
    private void requestLocation() {
        LocationManager locationManager;
        String serviceName = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) getSystemService(serviceName);
        //获取位置信息
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(false);
        //查询精度：粗略
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider != null) {
            // Either fine or coarse permission is enough; with neither, a toast is shown and the
            // defaults are kept.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast("没有权限");
                return;
            }
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                //不为空,记录经纬度
                //取得纬度
                double latitude = location.getLatitude();
                //用于获取经度
                double longitude = location.getLongitude();
                lat = latitude + "";
                log = longitude + "";
            }

        } else {
            //返回空，弹出提示信息
            ToastUtil.showToast("1.请检查网络连接 \n" + "2.请打开我的位置");
        }
    }


    /**
     * Echoes the symptom as a user row, then posts the first consultation request; the reply's
     * code picks the label round (200), the result cards (205), or a doctor row with the reply's
     * current text.
     */
    private void requestFirst(final String symptom) {
        sendMsg(symptom);
        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);//用户ID
        map.put("sex", sex); //性别
        map.put("symptom", symptom); //症状
        map.put("open", open);
        map.put("lng", log);//经度
        map.put("lat", lat);//纬度
        Log.e("sss", map.toString());
        OkHttpManager.postAsyncJson(Api.WenZhenFirst, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showToast("服务器异常稍后再试");
                getMsg("服务维护中，请稍后再试", 0);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("第一次问诊=" + result);
                // A reply containing "html" is taken as a server page rather than JSON and only
                // adds the maintenance row.
                if (result.contains("html")) {
                    getMsg("服务维护中，请稍后再试", 0);
                } else {
                    JSONObject jo = new JSONObject(result);
                    int index = jo.optInt("code");
                    // Used only when the code is neither 200 nor 205; when it is missing or empty
                    // the maintenance text is shown instead.
                    final String msg = jo.optString("current");//code=200 请选择病症 code=205问诊结果
                    Gson gson = new Gson();
                    if (index == 200) {
                        AskAboutFirstApi aboutFirstApi = gson.fromJson(result, AskAboutFirstApi.class);

                        initLabel(aboutFirstApi);
                        // Stored after initLabel so the confirm that follows sends this round's
                        // sid.
                        sid = aboutFirstApi.getSid();

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AskMessageBean askMessageBean = new AskMessageBean();
                                askMessageBean.type = 0;
                                askMessageBean.content = "请选择符合您的症状";
                                beanList.add(askMessageBean);
                                adapter.notifyDataSetChanged();
                            }
                        }, 500);

                    } else if (index == 205) {
                        // Adds a type 2 row as the result header, then hides both the picker and
                        // the input and shows the result area.
                        getMsg("问诊结果", 2);
                        llLabel.setVisibility(View.GONE);
                        llResult.setVisibility(View.VISIBLE);
                        ll_input.setVisibility(View.GONE);
                        SmartAskApi smartAskApi = gson.fromJson(result, SmartAskApi.class);
                        ArrayList<SmartAskApi.ListBean.SymptomListBean> symptomList = (ArrayList<SmartAskApi.ListBean.SymptomListBean>) smartAskApi.getList().getSymptomList();
                        // One hlv_item card per condition is appended to ll; earlier cards are
                        // never removed here, so a later 205 adds below them.
                        for (int i = 0; i < symptomList.size(); i++) {
                            View view = LayoutInflater.from(NewSmartAskActivity.this).inflate(R.layout.hlv_item, null);

                            TextView tv_name = (TextView) view.findViewById(R.id.tv_bing);
                            TextView tv_keshi = (TextView) view.findViewById(R.id.tv_keshi);
                            TextView tv_advise = (TextView) view.findViewById(R.id.tv_advise);

                            // The probability is divided by 10 before "%" is appended; for an
                            // integer value 853 the card shows 85%.
                            tv_name.setText(symptomList.get(i).getName() + symptomList.get(i).getProbability() / 10 + "%");

                            tv_keshi.setText("诊断科室：" + symptomList.get(i).getChannel());

                            tv_advise.setText("诊断建议：" + symptomList.get(i).getSuggest());

                            ll.addView(view);
                        }
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AskMessageBean askMessageBean = new AskMessageBean();
                                askMessageBean.type = 0;
                                if (TextUtils.isEmpty(msg))
                                    askMessageBean.content = "服务维护中，请稍后再试";
                                else
                                    askMessageBean.content = msg;
                                beanList.add(askMessageBean);
                                adapter.notifyDataSetChanged();
                            }
                        }, 500);
                    }
                }
            }
        });
    }


    /**
     * Sends the confirmed choice with the sid from the last 200 reply; a 200 reply starts another
     * label round with a new sid, 205 shows the result, and any other code only toasts the reply's
     * msg.
     */
    private void requestOther() {

        // bf is echoed as the user's row before the request, so the text shown matches what is
        // sent.
        sendMsg(bf);

        Map<String, Object> map = new HashMap<>();
        map.put("id", userId);//用户ID
        map.put("sid", sid); //问诊sid
        map.put("bfIds", bfIds);//病症ID,逗号分隔
        map.put("bf", bf);  //问诊病症
        map.put("open", open);
        OkHttpManager.postAsyncJson(Api.WenZhenSecond, map, new OkHttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure the button comes back and the label selection is left as it was, so
                // the same round can be confirmed again.
                tv_config.setEnabled(true);
                ToastUtil.showToast("网络错误，请重试！");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("问诊返回=" + result);
                // Re-enabled for every reply, before parsing and whatever the code, so a new
                // round can be confirmed.
                tv_config.setEnabled(true);
                JSONObject jo = new JSONObject(result);
                int index = jo.optInt("code");
                // Read from msg here, where requestFirst reads current; only the branch for codes
                // other than 200 and 205 uses it.
                String msg = jo.optString("msg");//code=200 请选择病症 code=205问诊结果
                Gson gson = new Gson();
                if (index == 200) {
                    //问诊成功
                    AskAboutFirstApi aboutFirstApi = gson.fromJson(result, AskAboutFirstApi.class);
                    initLabel(aboutFirstApi);
                    sid = aboutFirstApi.getSid();
                    getMsg("请选择符合您的症状", 0);
                } else if (index == 205) {
                    getMsg("问诊结果", 2);
                    llLabel.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);

                    // ll_input is not shown again here; it stays as initLabel left it for the
                    // preceding label round.
                    SmartAskApi smartAskApi = gson.fromJson(result, SmartAskApi.class);
                    ArrayList<SmartAskApi.ListBean.SymptomListBean> symptomList = (ArrayList<SmartAskApi.ListBean.SymptomListBean>) smartAskApi.getList().getSymptomList();
                    for (int i = 0; i < symptomList.size(); i++) {
                        View view = LayoutInflater.from(NewSmartAskActivity.this).inflate(R.layout.hlv_item, null);

                        TextView tv_name = (TextView) view.findViewById(R.id.tv_bing);
                        TextView tv_keshi = (TextView) view.findViewById(R.id.tv_keshi);
                        TextView tv_advise = (TextView) view.findViewById(R.id.tv_advise);

                        tv_name.setText(symptomList.get(i).getName() + symptomList.get(i).getProbability() / 10 + "%");

                        tv_keshi.setText("诊断科室：" + symptomList.get(i).getChannel());

                        tv_advise.setText("诊断建议：" + symptomList.get(i).getSuggest());

                        ll.addView(view);
                    }
                } else {
                    //其他错误
                    ToastUtil.showToast(msg);
                }
            }
        });
    }

    /**
     * Appends a user-side (type 1) row after 500 ms, carrying the profile avatar only when one is
     * known, then moves the list selection.
     */
    private void sendMsg(final String content) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AskMessageBean askMessageBean = new AskMessageBean();
                askMessageBean.type = 1;
                askMessageBean.content = content;
                if (data != null && !TextUtils.isEmpty(data.avatar))
                    askMessageBean.headUrl = data.avatar;
                beanList.add(askMessageBean);
                adapter.notifyDataSetChanged();

                listView.setSelection(listView.getBottom());
            }
        }, 500);
    }


    /**
     * Appends a row of the given type after 500 ms; this class passes 0 for plain doctor messages
     * and 2 for the result header.
     */
    private void getMsg(final String content, final int type) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AskMessageBean askMessageBean = new AskMessageBean();
                askMessageBean.type = type;
                askMessageBean.content = content;
                beanList.add(askMessageBean);

                adapter.notifyDataSetChanged();
                listView.setSelection(listView.getBottom());
            }
        }, 500);
    }
}
