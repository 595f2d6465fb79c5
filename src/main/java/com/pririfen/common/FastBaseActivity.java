/*
 * Base activity that records every created subclass instance in a shared static list and tracks
 * the most recently created or attached one. Static helpers use these to find or finish activities
 * by exact class, or to end the whole process. Instances join the list in onCreate and leave it in
 * onDestroy; the helpers only call finish, so an entry stays until its destruction runs. It also
 * locks portrait orientation, sets the soft-input mode, and offers title-bar, keyboard and
 * full-screen helpers, with title styling delegated to the PririFen singleton.
 */
package com.pririfen.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.company.fastdeveloper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity base class
 */
public class FastBaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate and in onAttachedToWindow, and never cleared on destroy, so
     * getCurrentActivity checks its state before returning it.
     */
    private static Activity currentActivity;

    /**
     * Holds instances in creation order, so the last element is the newest entry not yet
     * destroyed. getCurrentActivity falls back to that entry.
     */
    private static List<Activity> activityList = new ArrayList<Activity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate, so subclass code that runs after super.onCreate
        // already finds this activity in the list.
        addActivity(this);
        setCurrentActivity(this);
        getWindow().setSoftInputMode(243);
        // 锁定为竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * add a activity to manager
     */
    private static boolean addActivity(Activity activity) {
        return activityList.add(activity);
    }

    /**
     * remove a activity from manager
     */
    private static boolean removeActivity(Activity activity) {
        return activityList.remove(activity);
    }

    /**
     * finish除指定类之外的所有Activity
     */
    @SuppressLint("NewApi")
    public static void destoryActivitys(Class<?> cls) {
        // finish only schedules destruction, and removal happens later in onDestroy, so the list
        // does not shrink during this index loop.
        for (int i = 0; i < activityList.size(); i++) {
            Activity activity = activityList.get(i);
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * finish指定类的Activity
     */
    @SuppressLint("NewApi")
    public static void destoryActivity(Class<?> cls) {
        // Only the first instance of exactly cls is considered, and subclasses do not match. If
        // that instance is already destroyed, nothing is finished, even when a later instance of
        // the same class exists.
        for (Activity activity : activityList) {
            if (activity.getClass().equals(cls)) {
                if (activity.isDestroyed()) {
                    return;
                }
                activity.finish();
                return;
            }
        }
    }

    /**
     * 判断是否存在该Activity
     */
    public static Activity containActivity(Class<?> cls) {
        // Returns the first, oldest, instance whose class equals cls exactly, or null if there is
        // none. The lookup is the same as in getActivity.
        for (Activity activity : activityList) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * get all the activities
     *
     * @return List<Activity>
     */
    public static List<Activity> getActivities() {
        // Returns a copy, so callers can iterate over it while finishing activities removes
        // entries from the shared list.
        return new ArrayList<Activity>(activityList);
    }

    /**
     * get the activity which you specify
     */
    public static Activity getActivity(Class<?> cls) {
        for (Activity activity : activityList) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * clean all activity
     */
    public static void exit() {
        // Iterates over a snapshot. The finishes are not waited for before the process is killed
        // on the next statement.
        for (Activity activity : getActivities()) {
            if (activity != null) {
                activity.finish();
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * remember the current activity
     */
    private static void setCurrentActivity(Activity activity) {
        if (activity != null) {
            currentActivity = activity;
        }
    }

    /**
     * get the current activity
     *
     * @return the current activity
     */
    @SuppressLint("NewApi")
    public static Activity getCurrentActivity() {
        // Returns null until the first activity has been created.
        if (currentActivity == null || activityList == null) {
            return null;
        }
        // If the remembered activity is being torn down, the newest list entry is returned
        // instead. When the list is empty, the remembered activity is returned as it is.
        if (currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            if (activityList.size() > 0) {
                return activityList.get(activityList.size() - 1);
            }
        }
        return currentActivity;
    }

    /**
     * 设置标题
     */
    public void initTitle(String title) {
        ((ImageView) findViewById(R.id.actionbar_left_img))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        ((TextView) findViewById(R.id.actionbar_center_txt)).setText(title);
        // The PririFen singleton must already be constructed, or this call fails. Styling runs
        // after the back button and the title text are set.
        PririFen.getInstance().setActivityTitleStyle(this);
    }

    /**
     * fragment的标题
     */
    public void initFragmentTitle(View view, String title) {
        ((ImageView) view.findViewById(R.id.actionbar_left_img))
                .setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.actionbar_center_txt))
                .setText(title);
        // The back image is hidden rather than wired to finish. Styling again comes from the
        // PririFen singleton, which must already exist.
        PririFen.getInstance().setFragmentTitleStyle(view);
    }

    /**
     * 隐藏键盘
     */
    public void closeSoftInput() {
        // Reads focus from this activity instance.
        View focusView = getCurrentFocus();
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        if (focusView == null) {
            return;
        }
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focusView = getCurrentFocus();
        if (focusView != null) {
            imm.showSoftInput(focusView, 0);
        } else {
            // With no focused view, the keyboard is toggled instead, which can hide it if it is
            // already showing.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Marks this activity as current again when its window attaches, even if another activity
        // was created after it.
        setCurrentActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the list stops listing this activity as soon as
        // destruction begins.
        removeActivity(this);
        super.onDestroy();
    }

    /**
     * 隐藏虚拟按键，并且全屏
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            // API levels 11 and below match neither branch, so nothing changes on them.
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // On API 19 and later, sticky immersive mode hides the navigation and status bars. A
            // swipe shows them briefly, and then they hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

}
