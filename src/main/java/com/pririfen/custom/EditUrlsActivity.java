/*
 * Lets the user collect images in a grid whose "add" tile opens a picture picker popup, which also
 * opens by itself shortly after the screen starts. Entries reach the grid through
 * onActivityResult: a captured photo path, a comma list of album picks, or a deletion reported by
 * OriginalImageActivity for a given position. The confirm button joins every entry except the
 * placeholder into one comma string under EDIT_RETURN_SELECTS and finishes with RESULT_OK.
 * EditAdapter is an inner class and calls back into upload and starts the viewer, so both depend
 * on this activity's state.
 */
package com.pririfen.custom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.company.fastdeveloper.R;
import com.pririfen.common.FastBaseActivity;
import com.pririfen.common.ImageOption;
import com.pririfen.common.ListAdapter;
import com.pririfen.util.AppUtil;
import com.pririfen.util.PixelUtil;
import com.pririfen.widget.MyGridView;
import com.pririfen.widget.SelectPicturePopWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;

public class EditUrlsActivity extends FastBaseActivity {
	
	public static final String EDIT_RETURN_SELECTS = "edit_return_selects";
	
	private EditAdapter adapter;
	
	   private  Button buttonOperate;
	
	private MyGridView mGridView;
		
		// opens the picture picker once the layout is shown
		Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				upload(buttonOperate);
			}
		};
		
		
		int mCount = 0;
	  
	    /**
	     * Read in onActivityResult for request code 1 to get the captured photo's path.
	     */
	    Uri fileUri = null;
	    SelectPicturePopWindow popup = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fast_eidt_images_layout);
		initTitle("添加图片");
		mGridView = (MyGridView) findViewById(R.id.editurls_gridview);
	
		adapter = new EditAdapter();
		// The "add" placeholder marks the tile that opens the picture picker; it is skipped when
		// building the result.
		adapter.addFirst("add");
		mGridView.setAdapter(adapter);
		buttonOperate = (Button) findViewById(R.id.actionbar_right_btn);
		buttonOperate.setVisibility(View.VISIBLE);
		buttonOperate.setText("确定");
		buttonOperate.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        Intent intent = getIntent();
		        StringBuffer buffer = new StringBuffer();
		        List<Object> list = adapter.list;
		        if(list != null && list.size() > 0){
		            for (int i = 0; i < list.size(); i++) {
		                String temp = String.valueOf(list.get(i));
		                if(!"add".equals(temp)){
		                	buffer.append(temp);
		                }
		                // The separator is added after every entry but the last, including a
		                // skipped placeholder, so ["a","b","add"] gives "a,b,".
		                if(i != (list.size() -1)){
		                	buffer.append(",");
		                }
		            }
		        }
		        intent.putExtra(EDIT_RETURN_SELECTS, buffer.toString());
		        setResult(RESULT_OK, intent);
		        finish();
		    }
		});
	 
		// The picker opens 300 ms after creation through handler rather than directly, so the
		// anchor button is already attached to a window when showAtLocation runs.
		handler.sendEmptyMessageDelayed(1, 300);
		
		
	}
	
	private void upload(View v) {
	    popup = new SelectPicturePopWindow(this, new SelectPicturePopWindow.OnTypeSelected() {
	            @Override public void takePhoto() {}
	            @Override public void takeAlbum() {}
	        });
	    // Anchored at the bottom of the window holding v, with no offset.
	    popup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    if (requestCode == 1 && resultCode == RESULT_OK) {
	        // Request 1 takes the path from fileUri, not from data.
	        String path = fileUri.getPath();
	        adapter.addFirst(path);
	        adapter.notifyDataSetChanged();
	    }
	    
	    if(requestCode == 2){
	        if(data == null){
	            return;
	        }
	        // Request 2 carries the ALBUM_RETURN_SELECTS string; its trailing comma adds nothing,
	        // since split drops trailing empty entries.
	        String select = data.getStringExtra(AlbumActivity.ALBUM_RETURN_SELECTS);
	        if(!AppUtil.isEmpty(select)){
	            String[] urls = select.split(",");
	            for (int i = 0; i < urls.length; i++) {
	                adapter.addFirst(urls[i]);
	            }
	            adapter.notifyDataSetChanged();
	        }
	    }
	    
	    if(requestCode == 3){
	        if(data == null){
	            return;
	        }
	        // Request 3 comes from OriginalImageActivity, which returns the launching intent, so
	        // the position put in by getItemView comes back alongside IMG_IS_DELETE.
	        boolean isDelete = data.getExtras().getBoolean(OriginalImageActivity.IMG_IS_DELETE);
	        if(isDelete){
	            int position = data.getExtras().getInt("position");
	            adapter.remove(position);
	            adapter.notifyDataSetChanged();
	        }
	    }
	}
	
	
	class EditAdapter extends ListAdapter {

        @Override
        public View getItemView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if(convertView == null){
                convertView = LayoutInflater.from(EditUrlsActivity.this).inflate(R.layout.fast_album_list_item, null);
                holder = new ViewHolder();
                holder.selectedView = (ImageView) convertView.findViewById(R.id.album_item_check_img);
                holder.selectedView.setVisibility(View.INVISIBLE);
                // Every cell is fixed at 80dp square.
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(PixelUtil.dp2px(80), PixelUtil.dp2px(80));
                holder.imageView = (ImageView) convertView.findViewById(R.id.album_item_img);
                holder.imageView.setLayoutParams(rl);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }
            // While the grid reports isOnMeasure the cell is returned unbound, so measuring passes
            // load no images and attach no listeners.
            if(mGridView.isOnMeasure){
                return convertView;
            }

            final String path = (String) getItem(position);
            // The placeholder tile shows the add icon and opens the picker instead of the viewer.
            if("add".equals(path)){
                holder.imageView.setImageResource(R.drawable.add_pictuires);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        upload(v);
                    }
                });
            } else {
                String finalDisplayUrl = ImageDownloader.Scheme.FILE.wrap(path);
                ImageLoader.getInstance().displayImage(finalDisplayUrl, holder.imageView, ImageOption.normalOption);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(EditUrlsActivity.this, OriginalImageActivity.class);
                        intent.putExtra(OriginalImageActivity.IMG_URL, path);
                        intent.putExtra(OriginalImageActivity.IMG_SHOW_TYPE, OriginalImageActivity.IMG_SHOW_LOCAL);
                        intent.putExtra(OriginalImageActivity.IMG_IS_DELETEABLE, true);
                        intent.putExtra("position", position);
                        // Request code 3 with deletion enabled lets the viewer report back which
                        // position to remove.
                        startActivityForResult(intent, 3);
                    }
                });
            }
            return convertView;
        }
        
        public class ViewHolder{
            public ImageView imageView;
            public ImageView selectedView;
        }
    }
}
