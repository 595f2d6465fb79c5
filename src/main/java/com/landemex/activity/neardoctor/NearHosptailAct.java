/*
 * Shows hospitals near the device on an AMap map and in a list below it. onCreate hands the saved
 * state to MapView, then initMap turns on location updates. Each location change recentres the
 * camera at zoom 17, drops a marker there and requests hospitals around that longitude and
 * latitude. A successful reply fills the list that the adapter shares and adds one titled marker
 * per hospital. Tapping a row opens NearDoctorAct with the hospital id, and the activity's
 * lifecycle callbacks are forwarded to the MapView.
 */
package com.landemex.activity.neardoctor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.LogUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.adpter.neardoc.NearHosptialAdapter;
import com.landemex.bean.neardoc.NearHospital;
import com.landemex.common.ConnectionOK;
import com.landemex.common.OkHttpManager;
import com.landemex.utils.OnRecyclerViewClickListener;
import com.landemex.view.XLoading.XLoadingView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class NearHosptailAct extends FastBaseActivity {

    @InjectView(R.id.toolBar_top_left)
    ImageView toolBarTopLeft;
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;
    @InjectView(R.id.map)
    MapView mapView;

    private NearHosptialAdapter adapter;
    /**
     * Shared with the adapter; it is filled in place and then announced through
     * notifyDataSetChanged.
     */
    private List<NearHospital.DataBean> list = new ArrayList<>();


    /**
     * Set in initMap and used afterwards by the location listener, addMark and getMapCenterPoint,
     * so none of them may run before initMap.
     */
    private AMap map;

    MyLocationStyle myLocationStyle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_near_hosptial);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();

        toolBarTopName.setText("附近医院");

        // MapView must receive onCreate with the saved state before getMap is called in initMap.
        mapView.onCreate(savedInstanceState);

        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearHosptialAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view) {
                // Adapter position 1 is read as list index 0; the fifth data row gives position 5
                // and list.get(4).
                int pos = recyclerView.getChildAdapterPosition(view);
                Intent intent = new Intent(NearHosptailAct.this, NearDoctorAct.class);
                // The id is sent as a string, which NearDoctorAct reads with getStringExtra("id").
                intent.putExtra("id", list.get(pos - 1).getId() + "");
                startActivity(intent);
            }
        });

        initMap();
    }

    private void initMap() {
        map = mapView.getMap();
        myLocationStyle = new MyLocationStyle();
        // The built-in location indicator is hidden; the listener below draws its own marker using
        // the dw drawable.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationType(0);
        map.setMyLocationStyle(myLocationStyle);
        // Enabling my-location starts the updates that trigger onMyLocationChange.
        map.setMyLocationEnabled(true);
        map.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Two camera moves are made, first setting zoom level 17 and then centring on the
                // new fix.
                map.moveCamera(CameraUpdateFactory.zoomTo(17));
                map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));

                //在定位处添加标记
                MarkerOptions markOptiopns = new MarkerOptions();
                double lati = location.getLatitude();
                double longti = location.getLongitude();
                markOptiopns.position(new LatLng(lati, longti));
                markOptiopns.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dw)));
                markOptiopns.setFlat(true);//设置marker平贴地图效果
                // Every location update adds its own marker and starts a fresh hospital request.
                map.addMarker(markOptiopns);

                // Longitude is passed before latitude, matching request's parameter order.
                request(longti + "", lati + "");

            }
        });

    }

    /**
     * Finds the map coordinate under the centre of the map view by taking the view's on-screen
     * centre and converting it through the map projection.
     */
    public LatLng getMapCenterPoint() {
        int left = mapView.getLeft();
        int top = mapView.getTop();
        int right = mapView.getRight();
        int bottom = mapView.getBottom();
        //地图控件中心的屏幕坐标
        int x = (int) (mapView.getX() + (right - left) / 2);
        int y = (int) (mapView.getY() + (bottom - top) / 2);
        //获得当前地图的中心点位置
        LatLng centerPoint = map.getProjection().fromScreenLocation(
                new Point(x, y));

        return centerPoint;
    }


    private void request(String longitude, String latitude) {
        // Emptying the list before each fetch makes the results for a new location replace the
        // earlier rows.
        list.clear();
        // Builds the query by concatenation with a fixed distance of 100000000; the coordinates
        // are the double values turned into strings, for example "116.39".
        OkHttpManager.getInstance().getAsync(ConnectionOK.Near_Hosptial + "?longitude=" + longitude + "&latitude=" + latitude + "&distance=100000000", new OkHttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                xLoadingView.showContent();
                LogUtils.e("附近医院=" + result);
                Gson gson = new Gson();
                NearHospital hospital = gson.fromJson(result, NearHospital.class);
                // A non-zero code, empty data and a transport failure all end in the same empty
                // message.
                if (hospital.getCode() == 0) {
                    if (hospital.getData() != null && hospital.getData().size() > 0) {
                        list.addAll(hospital.getData());
                        adapter.notifyDataSetChanged();

                        for (NearHospital.DataBean item : hospital.getData()) {
                            // The hospital's latitude and longitude arrive as strings and are
                            // parsed with Double.parseDouble, so non-numeric text throws
                            // NumberFormatException out of requestSuccess.
                            addMark(new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude())), item.getHname());
                        }

                    } else {
                        xLoadingView.showEmpty("附近没有医院，换个地方试试吧");
                    }
                } else {
                    xLoadingView.showEmpty("附近没有医院，换个地方试试吧");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                xLoadingView.showEmpty("附近没有医院，换个地方试试吧");
            }
        });
    }

    /**
     * Adds a flat hospital marker titled with the given name, using the dw_n drawable so it
     * differs from the device marker drawn with dw.
     */
    private void addMark(LatLng lating, String data) {
        MarkerOptions markOptiopns = new MarkerOptions();
        markOptiopns.position(lating);
        markOptiopns.title(data);
        markOptiopns.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dw_n)));
        markOptiopns.setFlat(true);//设置marker平贴地图效果
        map.addMarker(markOptiopns);
    }

    @OnClick(R.id.toolBar_top_left)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state is written into outState so that mapView.onCreate can restore it when the
        // activity is recreated.
        mapView.onSaveInstanceState(outState);
    }
}
