/*
 * Pages through a comma-separated list of images with a ViewPager, one ImageView per page, and
 * shows a row of radio buttons as the position indicator. onCreate splits the list and builds the
 * indicator, PageAdapter creates and discards page views on demand, and PictureChangeListener
 * checks the radio button whose index matches the shown page.
 */
package com.pririfen.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.company.fastdeveloper.R;
import com.pririfen.common.PririFen;
import com.pririfen.common.ImageOption;
import com.pririfen.util.PixelUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class ShowPictureActivity extends Activity {

    public static final int PICTURE_SHOW_LOCAL = 1;

    public static final int PICTURE_SHOW_NET = 2;

    public static final String PICTURE_SHOW_TYPE = "picture_show_type";

    public static final String SHOW_IMAGE_URLS = "show_image_urls";

    private int current_type;

    private ViewPager viewPager;

    private RadioGroup radiogroup;

    private String[] imagesUrls = null;

    private PagerAdapter adapter = null;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the extras check, so without extras an empty screen is shown.
        setContentView(R.layout.fast_show_picture);

        Bundle bundle = getIntent().getExtras();
        if(bundle == null){
            return;
        }

        viewPager = (ViewPager) findViewById(R.id.show_picture_viewpager);
        radiogroup = (RadioGroup) findViewById(R.id.show_picture_radiogroup);

        String imageUrls = bundle.getString(SHOW_IMAGE_URLS);
        // A trailing comma, as AlbumActivity produces for local images, adds no page because split
        // drops trailing empty entries.
        imagesUrls = imageUrls.split(",");
        if(imagesUrls == null || imagesUrls.length == 0){
            return;
        }
        current_type = bundle.getInt(PICTURE_SHOW_TYPE);
        adapter = new PageAdapter(this);
        viewPager.setAdapter(adapter);
        int size = imagesUrls.length;
        // One radio button per image acts as the page indicator; each button's index equals its
        // page index, which onPageSelected relies on.
        for (int i = 0; i < size; i++) {
            RadioButton button = new RadioButton(this);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(PixelUtil.dp2px(10), RadioGroup.LayoutParams.WRAP_CONTENT);
            // A transparent background leaves only the selector circle visible.
            button.setBackground(getResources().getDrawable(android.R.color.transparent));
            button.setButtonDrawable(getResources().getDrawable(R.drawable.radbtn_circle_selector));
            button.setLayoutParams(params);
            radiogroup.addView(button);
        }

        // The first indicator is checked by hand because no page-selected event fires for the
        // initial page.
        viewPager.setOnPageChangeListener(new PictureChangeListener());
        ((RadioButton) radiogroup.getChildAt(0)).setChecked(true);
    }

    class PageAdapter extends PagerAdapter {

        private Context context;

        public PageAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return imagesUrls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the ImageViews themselves, so the key returned by instantiateItem is the
            // view.
            return view == (View) object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes a page's view once it leaves the range the pager keeps, so only nearby pages
            // hold images.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            // Type 1 paths are wrapped with the file scheme; every other type is resolved as a
            // network image through PririFen.getImgUrl.
            if(current_type == PICTURE_SHOW_LOCAL){
                String path = imagesUrls[position];
                String finalUri = ImageDownloader.Scheme.FILE.wrap(path);
                ImageLoader.getInstance().displayImage(finalUri, imageView, ImageOption.normalOption);
            }else{
                String path = imagesUrls[position];
                String finalUri = PririFen.getInstance().getImgUrl(path);
                ImageLoader.getInstance().displayImage(finalUri, imageView, ImageOption.normalOption);
            }
            ((ViewPager) container).addView(imageView, 0);
            return imageView;
        }

    }

    /**
     * Keeps the indicator in step with swipes; of its callbacks only page selection does anything.
     */
    class PictureChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            ((RadioButton) radiogroup.getChildAt(position)).setChecked(true);
        }

    }
}
