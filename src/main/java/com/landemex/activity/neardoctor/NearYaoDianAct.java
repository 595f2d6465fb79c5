/*
 * Shows pharmacies near the user on an AMap map and in a list, and opens external navigation to a
 * chosen one. onCreate binds the views and sets up the map and the list, and initMap turns on
 * location. Each location fix recentres the map, drops a marker and starts an asynchronous POI
 * search for 药店. onPoiSearched turns the results into YaoDian rows and markers, and the adapter
 * shares the list field with it. A row tap looks the entry up in list and launches AMap, or Baidu
 * Map with converted coordinates, whichever is found installed first.
 */
package com.landemex.activity.neardoctor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.landemex.activity.R;
import com.landemex.adpter.neardoc.NearYdAdapter;
import com.landemex.utils.OnRecyclerViewClickListener;
import com.landemex.view.XLoading.XLoadingView;

import java.util.ArrayList;
import java.util.List;

public class NearYaoDianAct extends FastBaseActivity implements PoiSearch.OnPoiSearchListener {

    @InjectView(R.id.toolBar_top_left)
    ImageView toolBarTopLeft;
    @InjectView(R.id.toolBar_top_name)
    TextView toolBarTopName;
    @InjectView(R.id.map)
    MapView mapView;
    @InjectView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @InjectView(R.id.xLoadingView)
    XLoadingView xLoadingView;

    private AMap map;
    MyLocationStyle myLocationStyle;

    /**
     * Backs the adapter directly; onPoiSearched appends to it and then notifies, so new rows
     * appear only after notifyDataSetChanged.
     */
    private List<YaoDian> list = new ArrayList<>();
    private NearYdAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_near_yaodian);
        ButterKnife.inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0).init();
        toolBarTopName.setText("附近药店");
        // The MapView gets its lifecycle start before initMap calls getMap, and the later
        // lifecycle overrides forward the rest.
        mapView.onCreate(savedInstanceState);
        initMap();
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearYdAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View v) {
                int postion = recyclerView.getChildAdapterPosition(v);
                // Adapter positions run one ahead of list indexes here: position 1 is list entry
                // 0.
                YaoDian yaoDian = list.get(postion - 1);
                // AMap is tried first and Baidu Map second; with neither installed, only a toast
                // is shown.
                if (checkApkExist("com.autonavi.minimap")) {
                    Uri uri = Uri.parse("amapuri://route/plan/?lat=" + yaoDian.lat + "&dname=" + Uri.encode(yaoDian.name) + "&lon=" + yaoDian.log + "&dev=0&t=0");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (checkApkExist("com.baidu.BaiduMap")) {
                    LatLng destLocGPS = new LatLng(yaoDian.lat, yaoDian.log);
                    // The stored coordinates come from the AMap search, so GCJ2BD converts them
                    // before they go to Baidu Map.
                    LatLng destLocBD09 = GCJ2BD(destLocGPS);
                    Intent intent = new Intent();
                    intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + destLocBD09.latitude + "," + destLocBD09.longitude + "|name:" + Uri.encode(yaoDian.name) + "&mode=driving&src=" + getPackageName()));
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("请安装高德地图或者百度地图导航");
                }

            }
        });


    }


    private void initMap() {
        map = mapView.getMap();
        myLocationStyle = new MyLocationStyle();
        // The built-in location dot is hidden, and the listener below draws its own marker
        // instead; location must still be enabled for the change callback to fire.
        myLocationStyle.showMyLocation(false);
        myLocationStyle.myLocationType(0);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);

        map.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Runs on every location fix. Each call recentres the map, adds one more
                // own-position marker and launches one more search, whose results onPoiSearched
                // appends.
                map.moveCamera(CameraUpdateFactory.zoomTo(17));
                map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));

                MarkerOptions markerOption = new MarkerOptions();
                double lat = location.getLatitude();
                double lon = location.getLongitude();
                markerOption.position(new LatLng(lat,
                        lon));
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), R.drawable.dw)));
                // 将Marker设置为贴地显示，可以双指下拉地图查看效果
                markerOption.setFlat(true);
                map.addMarker(markerOption);

                PoiSearch.Query query = new PoiSearch.Query("药店", "", "");
                // Only the first page is requested, so each search yields at most 20 pharmacies.
                query.setPageSize(20);// 设置每页最多返回多少条poiitem
                PoiSearch poiSearch = new PoiSearch(NearYaoDianAct.this, query);
                // Results are limited to a radius of 10000 around the fix, and this activity
                // receives them in onPoiSearched.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lon), 10000));
                poiSearch.setOnPoiSearchListener(NearYaoDianAct.this);
                poiSearch.searchPOIAsyn();
            }
        });
    }

    /**
     * Converts the pixel at the MapView's centre to map coordinates. Example: getX 0, getY 200,
     * width 1080 and height 800 give the point (540, 600); odd sizes lose half a pixel to integer
     * division.
     */
    public LatLng getMapCenterPoint() {
        int left = mapView.getLeft();
        int right = mapView.getRight();
        int top = mapView.getTop();
        int bottom = mapView.getBottom();
        // 获得地图的中心点位置
        float x = mapView.getX() + (right - left) / 2;
        float y = mapView.getY() + (bottom - top) / 2;
        LatLng center = map.getProjection().fromScreenLocation(new Point((int) x, (int) y));
        return center;
    }

    public boolean checkApkExist(String packageName) {
        // Null or empty names return false without asking the package manager; otherwise a missing
        // package surfaces as NameNotFoundException and also yields false.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 高德（GCJ-02）坐标转百度（BD-09）坐标
     */
    public static LatLng GCJ2BD(LatLng gcj) {
        // Works in polar form: z is the distance from the origin and theta the angle, each nudged
        // slightly, and then the point is shifted by fixed offsets. Trace for latitude 0,
        // longitude 0: z = 0 and theta = 0.000003, so the result is latitude 0.006, longitude
        // 0.0065.
        double x = gcj.longitude, y = gcj.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lon);
    }

    /**
     * 添加marker
     *
     * @param latLng
     * @param title
     */
    private void addMark(LatLng latLng, String title) {
        // Marks a search result with the dw_n icon, which keeps it apart from the dw icon used for
        // the user's own position; the title is what markerClickListener later reads back.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.title(title);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.drawable.dw_n)));
        // 将Marker设置为贴地显示，可以双指下拉地图查看效果
        markerOption.setFlat(true);
        map.addMarker(markerOption);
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
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Makes the same navigation choice as a list tap, driven by the marker's position and title;
     * returning false leaves the marker event unconsumed, so the map's default handling still
     * runs.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            LatLng latLng = marker.getPosition();
            String title = marker.getTitle();
            // 首先尝试采用高德地图启动导航
            if (checkApkExist("com.autonavi.minimap")) {
                Uri uri = Uri.parse("amapuri://route/plan/?lat=" + latLng.latitude + "&dname=" + title + "&lon=" + latLng.longitude + "&dev=0&t=0");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } else if (checkApkExist("com.baidu.BaiduMap")) {
                LatLng destLocGPS = new LatLng(latLng.latitude, latLng.longitude);
                LatLng destLocBD09 = GCJ2BD(destLocGPS);
                Intent intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + destLocBD09.latitude + "," + destLocBD09.longitude + "|name:" + title + "&mode=driving&src=" + getPackageName()));
                startActivity(intent);
            } else {
                ToastUtil.showToast("请安装高德地图或者百度地图导航");
            }

            return false;
        }
    };


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The loading view switches to content before any check, so an empty or failed search
        // still clears the loading state; the result code i is not inspected.
        xLoadingView.showContent();

        if (poiResult == null || poiResult.getPois() == null) {
            return;
        }
        List<PoiItem> poiItems = poiResult.getPois();
        for (PoiItem poiItem : poiItems) {
            poiItem.getCityName();
            String address = poiItem.getSnippet();
            String title = poiItem.getTitle();
            int distance = poiItem.getDistance();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
            double lat = latLonPoint.getLatitude();
            double log = latLonPoint.getLongitude();
            // Each POI becomes both a map marker and a list row with the same coordinates, so the
            // marker and the row point to the same place.
            LatLng latLng = new LatLng(lat, log);
            addMark(latLng, title);
            YaoDian yaoDian = new YaoDian();
            yaoDian.name = title;
            yaoDian.address = address;
            yaoDian.distance = distance;
            yaoDian.log = log;
            yaoDian.lat = lat;

            list.add(yaoDian);
        }
        // One notify after the loop refreshes all the appended rows at once.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Plain row model filled in by onPoiSearched: distance comes from PoiItem.getDistance, log
     * holds the longitude and lat the latitude.
     */
    public class YaoDian {
        public String name;
        public String address;
        public int distance;
        public double lat;
        public double log;

    }
}
