package com.landemex.xxk;

import android.os.Bundle;

import com.landemex.R;
import com.pririfen.common.FastBaseActivity;

/**
 * The guide after a login whose account has no constitution yet: the user picks one of the nine
 * constitutions on Fragment4, which saves it and opens the main screen.
 */
public class XXKActivity extends FastBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_xxk);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_xxk, new Fragment4()).commit();
        }
    }
}
