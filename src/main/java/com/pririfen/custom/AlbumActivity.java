/*
 * Shows a grid of images and lets the caller choose a mode through boolean extras: select, clip,
 * add or open a pager. The images are either every image path MediaStore lists on external storage
 * or a comma-separated list of URLs passed in the intent. onCreate reads the extras into public
 * fields, loads the list, then configures the single action-bar button; AlbumAdapter reads those
 * fields back from this activity when binding each cell. In select mode the button returns the
 * picked items as one string, and results from activities started here are relayed to this
 * activity's caller by onActivityResult.
 */
package com.pririfen.custom;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.company.fastdeveloper.R;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.util.AppUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.List;

public class AlbumActivity extends FastBaseActivity {
	
	/**
	 * Values of the ALBUM_SHOW_TYPE extra; any value other than ALBUM_SHOW_LOCAL, including the 0
	 * that getInt returns when the extra is absent, takes the network path in onCreate.
	 */
	public static final int ALBUM_SHOW_LOCAL = 1;
	public static final int ALBUM_SHOW_NET = 2;
	
	public static final String ALBUM_SHOW_TYPE = "show_type";
	
	public static final String ALBUM_IS_SELECTABLE = "selectable";
	
	public static final String ALBUM_IS_CLIPABLE = "clipable";
	
	public static final String ALBUM_IS_ADDABLE = "addable";
	
	public static final String ALBUM_IS_SHOWABLE = "showable";
	
	public static final String ALBUM_IMG_URLS = "img_urls";
	
	
	public static final String ALBUM_CENTER_TXT = "center_txt";
	
	public static final String ALBUM_MAX_SELECT_NUM = "album_max_select_num";
	
	
	/**
	 * Result extra holding the chosen items joined with commas, each followed by a comma, so
	 * picking items "a" then "c" returns "a,c,".
	 */
	public static final String ALBUM_RETURN_SELECTS = "selects";
	
	/**
	 * Public so AlbumAdapter can read the mode flags, the type and urls from its context while
	 * binding cells.
	 */
	public int current_type = ALBUM_SHOW_LOCAL;
	
	public boolean selectable = false;
	
	public boolean clipable = false;
	
	public boolean addable = false;
	public boolean showable = false;
	
	public int maxSelectNum = 20;
	
	/**
	 * Comma-joined list of every shown image; AlbumAdapter passes it whole to ShowPictureActivity.
	 */
	public String urls = "";
	
	private GridView mGridView;
	
	private AlbumAdapter adapter;
	
	private Button buttonOperate;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Bundle bundle = getIntent().getExtras();
		// Without extras the activity returns before setContentView, so it shows no layout and
		// none of the fields below are set.
		if(bundle == null){
			return;
		}
		
		setContentView(R.layout.fast_album_layout);
		
		mGridView = (GridView) findViewById(R.id.album_gridview);
		// Pauses image loading while the grid scrolls and while it flings.
		mGridView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),true,true));
		
		String centerText = bundle.getString(ALBUM_CENTER_TXT);
		initTitle(TextUtils.isEmpty(centerText)?"图片":centerText);
		
		buttonOperate = (Button) findViewById(R.id.actionbar_right_btn);
		buttonOperate.setVisibility(View.VISIBLE);
		
		selectable = bundle.getBoolean(ALBUM_IS_SELECTABLE, false);
		clipable = bundle.getBoolean(ALBUM_IS_CLIPABLE, false);
		addable = bundle.getBoolean(ALBUM_IS_ADDABLE, false);
		showable = bundle.getBoolean(ALBUM_IS_SHOWABLE, false);
		// getInt yields 0 when the extra is missing, so only a positive value replaces the default
		// of 20.
		int maxNum = bundle.getInt(ALBUM_MAX_SELECT_NUM);
		if(maxNum > 0){
			maxSelectNum = maxNum;
		}
		
		current_type = bundle.getInt(ALBUM_SHOW_TYPE);
		if(current_type == ALBUM_SHOW_LOCAL){
			getImages();
		}else{
			getNetImages(bundle);
		}
		
		// The button blocks run in order and later ones win: clipable hides it, addable shows it
		// again, and selectable, checked last, sets the final text and click listener.
		if(clipable){
			buttonOperate.setVisibility(View.GONE);
		}
		
		if(addable){
			buttonOperate.setVisibility(View.VISIBLE);
			buttonOperate.setText("添加");
			buttonOperate.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(AlbumActivity.this, EditUrlsActivity.class);
					// Request code 2; whatever EditUrlsActivity returns is forwarded by
					// onActivityResult below.
					startActivityForResult(intent, 2);
				}
			});
		}
		
		if(selectable){
			buttonOperate.setText("确定");
			buttonOperate.setVisibility(View.VISIBLE);
			buttonOperate.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = getIntent();
					StringBuffer buffer = new StringBuffer();
					// the adapter is missing while images are still loading or when no urls were given
					List<Integer> list = adapter != null ? adapter.list : null;
					if(list != null && list.size() > 0){
						// Positions are read in the order they were tapped, so the result keeps
						// selection order.
						for (int i = 0; i < list.size(); i++) {
							int position = list.get(i);
							buffer.append(adapter.getItem(position) + ",");
						}
					}
					intent.putExtra(ALBUM_RETURN_SELECTS, buffer.toString());
					setResult(RESULT_OK, intent);
					finish();
				}
			});
		}
	 
	}


	private void getNetImages(Bundle bundle) {
		urls = bundle.getString(ALBUM_IMG_URLS);
		if(AppUtil.isEmpty(urls)){
			return;
		}
		String[] imageUrls = urls.split(",");
		adapter = new AlbumAdapter(this, imageUrls, buttonOperate);
		mGridView.setAdapter(adapter);
	}


	private void getImages() {
		if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			Toast.makeText(AlbumActivity.this, "暂无外部存储！", Toast.LENGTH_LONG).show();
			return;
		}
		// The MediaStore query runs off the UI thread; only the adapter creation is posted back
		// with runOnUiThread, since views may only be touched there.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				ContentResolver mContentResolver = AlbumActivity.this.getContentResolver();
				Cursor mCursor = mContentResolver.query(mImageUri, new String[]{
						MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA},null , null, null);
				final StringBuffer paths = new StringBuffer();
				// Column 1 is DATA, the file path requested in the projection.
				while(mCursor.moveToNext()){
					String path = mCursor.getString(1);
					paths.append(path + ",");
				}
				mCursor.close();
				AlbumActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// With no images found no adapter is set, so the grid stays empty and
						// adapter stays null.
						if (paths.length() > 0) {
							urls = paths.toString();
							// split drops the trailing empty entry, so "a,b," yields two paths.
							String[] mList = paths.toString().split(",");
							adapter = new AlbumAdapter(AlbumActivity.this,
									mList, buttonOperate);
							mGridView.setAdapter(adapter);
						}
					}
				});
			}
		}).start();
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result carrying data, from EditUrlsActivity or from ClipImageActivity started by
		// AlbumAdapter, is passed straight back to this activity's caller and the album closes; a
		// result without data leaves the album open.
		if(data == null){
			return;
		}
		setResult(resultCode, data);
		finish();
		
	}
}
