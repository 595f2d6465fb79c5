/*
 * An Activity subclass with no behavior of its own.
 */
package com.landemex.activity;

import android.app.Activity;

public class MainActivity extends Activity {


}
