/*
 * Shows one video entirely from the values passed in its extras and sends no request, which is why
 * initData is empty. title and url are kept in fields because the play listener reads them later,
 * when the web screen is opened.
 */
package com.landemex.activity.new_3.yangsheng;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landemex.activity.NewBaseAct;
import com.landemex.activity.R;
import com.landemex.activity.new_3.web.ComWebAct;
import com.landemex.utils.GlideImgManager;

/**
 * One health-class video from a list: its picture ("pic"), title and description ("dec"); playing
 * opens the video's page ("url") in the web screen.
 */
public class VideoDetialAct extends NewBaseAct {

    private String title;
    private String url;

    @Override
    public int getLayout() {
        return R.layout.act_video_detial;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // A missing key gives null, which is passed on to the web screen as is.
        title = bundle.getString("title");
        url = bundle.getString("url");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_name)).setText(title);
        ((TextView) findViewById(R.id.tv_dec)).setText(bundle.getString("dec"));
        GlideImgManager.glideLoader(this, bundle.getString("pic"), 0, 0, (ImageView) findViewById(R.id.iv_bg));
        View.OnClickListener play = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putString("title", title);
                b.putString("url", url);
                jumpAct(ComWebAct.class, b);
            }
        };
        // The same listener serves the play icon and the picture, so tapping either one starts
        // playback.
        findViewById(R.id.iv_play).setOnClickListener(play);
        findViewById(R.id.iv_bg).setOnClickListener(play);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }
}
