/*
 * Builds one banner page as a center-cropped ImageView, fills it from an integer drawable resource
 * id, and forwards taps to an optional HolderClick callback. createView must run before UpdateUI,
 * because UpdateUI writes into the view that createView makes. The bound position is kept so that
 * a click handler can ask which page was tapped.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class LocalImageHolderView implements Holder<Integer> {
    private ImageView imageView;
    private int position;

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setHolderClick is called, or after null is passed to it, are
                // dropped.
                if(click!=null)click.itemClick(v);
            }
        });
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, Integer data) {
        this.position=position;
        imageView.setImageResource(data);
    }

    public int getPosition() {
        return position;
    }

    public void setHolderClick(HolderClick click) {
        this.click = click;
    }

    private HolderClick click;

    public interface HolderClick {
        void itemClick(View view);
    }
}
