/*
 * Counts today's steps in a bound, sticky service and hands every change to one registered
 * UpdateUiCallBack. onCreate restores today's saved count, then listens to the step counter if the
 * device has one and otherwise to the step detector. onSensorChanged turns each reading into new
 * steps, zeroes the count when the saved day is not today, saves the day and count together, and
 * calls the callback. Clients bind, take the service from StepBinder.getService, then call
 * registerCallback.
 */
package com.landemex.step.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.IBinder;

import com.landemex.step.UpdateUiCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts today's steps with the phone's step sensor (the step counter, else the step detector) and
 * keeps the count per day in preferences, so it survives restarts and starts at 0 each day. Bound
 * clients get the count and a callback for every change.
 */
public class StepService extends Service implements SensorEventListener {

    private static final String PREFS = "step_counter";
    private static final String KEY_DAY = "day";
    private static final String KEY_STEPS = "steps";
    /** Step-counter value (steps since boot) when today's count was last saved. */
    private static final String KEY_BASE = "base";

    private final StepBinder binder = new StepBinder();
    private SensorManager sensorManager;
    private SharedPreferences prefs;
    private UpdateUiCallBack callBack;
    private int stepCount;
    private boolean counterSensor;

    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A count saved under another day, or with no day at all, belongs to an earlier day, so
        // the service starts at 0.
        stepCount = today().equals(prefs.getString(KEY_DAY, "")) ? prefs.getInt(KEY_STEPS, 0) : 0;
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            Sensor detector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            // counterSensor is set only here, and onSensorChanged uses it to choose between
            // counter deltas and detector events.
            if (counter != null) {
                counterSensor = true;
                sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
            } else if (detector != null) {
                sensorManager.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public int getStepCount() {
        // The default here is today, so with no saved day the count stays; only an older saved day
        // reads as 0, and that reset is saved only on the next sensor event.
        if (!today().equals(prefs.getString(KEY_DAY, today()))) {
            stepCount = 0;
        }
        return stepCount;
    }

    public void registerCallback(UpdateUiCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        String day = today();
        // No saved day also counts as a new day, so the very first reading goes through the base
        // reset below.
        boolean newDay = !day.equals(prefs.getString(KEY_DAY, ""));
        if (newDay) {
            stepCount = 0;
        }
        if (counterSensor) {
            int sinceBoot = (int) event.values[0];
            int base = prefs.getInt(KEY_BASE, -1);
            // A first reading, a new day or a reboot (the counter went back) starts from here.
            if (base < 0 || newDay || sinceBoot < base) {
                base = sinceBoot;
            }
            // Example: base 1200 and a reading of 1215 add 15; after a reset, base equals the
            // reading and adds 0.
            stepCount += sinceBoot - base;
            prefs.edit().putInt(KEY_BASE, sinceBoot).apply();
        } else {
            // Each detector event normally carries its steps in values[0]; an empty array still
            // counts as one step.
            stepCount += event.values.length > 0 ? (int) event.values[0] : 1;
        }
        prefs.edit().putString(KEY_DAY, day).putInt(KEY_STEPS, stepCount).apply();
        if (callBack != null) {
            callBack.updateUi(stepCount);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onDestroy() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onDestroy();
    }

    private static String today() {
        // Only the date in the default time zone is kept, and comparing these strings is how a new
        // day is noticed.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
