/*
 * Displays one image full screen, from a local file path or a network path. When IMG_IS_DELETEABLE
 * is set it also offers a delete button that finishes with IMG_IS_DELETE in the result.
 */
package com.pririfen.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.company.fastdeveloper.R;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.PririFen;
import com.pririfen.common.FastImageLoadListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class OriginalImageActivity extends FastBaseActivity {
	
	public static final int IMG_SHOW_LOCAL = 1;
	public static final int IMG_SHOW_NET = 2;
	
	public static final String IMG_SHOW_TYPE = "img_show_type";
	
	public static final String IMG_URL = "img_url";
	
	
	public static final String IMG_IS_DELETEABLE = "img_is_deleteable";
	
	public static final String IMG_IS_DELETE = "img_is_delete";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle bundle = getIntent().getExtras();
		// With no extras nothing is shown, not even the layout.
		if(bundle == null){
			return;
		}
		
		String url = bundle.getString(IMG_URL);
		int type = bundle.getInt(IMG_SHOW_TYPE);
		boolean isDeletable = bundle.getBoolean(IMG_IS_DELETEABLE, false);
		
		setContentView(R.layout.fast_original_image_layout);
		
		initTitle("原图");
		PririFen.getInstance().setActivityTitleStyle(this);
		
		ImageView imageView = (ImageView) findViewById(R.id.original_imageview);
		ImageView deleteIv = (ImageView) findViewById(R.id.original_delete_img);
		// The delete result reuses the launching intent, so extras such as position are returned
		// together with IMG_IS_DELETE set to true.
		deleteIv.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        Intent intent = getIntent();
                intent.putExtra(IMG_IS_DELETE, true);
                setResult(RESULT_OK, intent);
                finish();
		    }
		});
		
		// The delete button is only made visible here; otherwise it keeps the visibility the
		// layout gives it.
		if(isDeletable){
		    deleteIv.setVisibility(View.VISIBLE);
		}
		
		// A missing IMG_SHOW_TYPE reads as 0 and takes the network branch.
		if(IMG_SHOW_LOCAL == type){
			String finalUri = ImageDownloader.Scheme.FILE.wrap(url);
			ImageLoader.getInstance().displayImage(finalUri, imageView, new FastImageLoadListener());
		}else{
			String finalUri = PririFen.getInstance().getImgUrl(url);
			ImageLoader.getInstance().displayImage(finalUri, imageView, new FastImageLoadListener());
		}
	}

}
