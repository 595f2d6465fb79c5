/*
 * Gives the old screens a fixed start-up order and shared helpers. onCreate sets the subclass's
 * layout, binds the views, then calls initView before initData, so initData can use whatever
 * initView set up; onDestroy releases the bindings.
 */
package com.landemex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base of the old screens: shows getLayout(), binds the @InjectView fields, then runs initView() and
 * initData().
 */
public abstract class NewBaseAct extends AppCompatActivity {

    public abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.inject(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    public void jumpAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The bundle's extras are added only when it is not null; a null bundle starts the screen with
     * no extras, the same as jumpAct(cls).
     */
    public void jumpAct(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
