/*
 * Binds each image path or URL of AlbumActivity to a grid cell, showing it through ImageLoader and
 * wiring taps according to the activity's mode flags. Selection state lives in list as cell
 * positions, which drive the check icons, the count on the activity's action button and the result
 * AlbumActivity builds from getItem. All flags, the show type and the full url string are read
 * from the AlbumActivity passed in, so they must be set before the grid is bound.
 */
package com.pririfen.custom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.company.fastdeveloper.R;
import com.pririfen.common.PririFen;
import com.pririfen.common.ImageOption;
import com.pririfen.util.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private AlbumActivity context;
	
	private String[] imageUris;
	
	/**
	 * Positions of selected cells in the order they were tapped; AlbumActivity reads this field
	 * directly to build its result.
	 */
	public List<Integer> list = new ArrayList<Integer>();
	
	private Button operateView;
	
	public AlbumAdapter(AlbumActivity context, String[] imageUris, Button operateView) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.operateView = operateView;
		this.imageUris = imageUris;
	}

	@Override
	public int getCount() {
		return imageUris.length;
	}

	@Override
	public String getItem(int position) {
		return imageUris[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		final String path = getItem(position);
		if(convertView == null){
			convertView = inflater.inflate(R.layout.fast_album_list_item, null);
			holder = new ViewHolder();
			holder.selectedView = (ImageView) convertView.findViewById(R.id.album_item_check_img);
			holder.imageView = (ImageView) convertView.findViewById(R.id.album_item_img);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Click handlers are assigned in sequence and each later one replaces the earlier: opening
		// the full image, then clipping when clipable, then the pager when showable.
		holder.imageView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, OriginalImageActivity.class);
				intent.putExtra(OriginalImageActivity.IMG_URL, path);
				intent.putExtra(OriginalImageActivity.IMG_SHOW_TYPE, context.current_type);
				intent.putExtra("position", position);
				context.startActivity(intent);
			}
		});
		
		if(context.clipable){
			holder.selectedView.setVisibility(View.GONE);
			holder.imageView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, ClipImageActivity.class);
					intent.putExtra("image_url", path);
					// Started on the activity with request code 1 so the clip result arrives in
					// AlbumActivity.onActivityResult, which forwards it and closes the album.
					context.startActivityForResult(intent, 1);
				}
			});
		}
		
		if(context.showable){
			holder.imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, ShowPictureActivity.class);
					intent.putExtra(ShowPictureActivity.PICTURE_SHOW_TYPE, context.current_type);
					intent.putExtra(ShowPictureActivity.SHOW_IMAGE_URLS, context.urls);
					context.startActivity(intent);
				}
			});
		}
		

		if(context.selectable){
			// The check state is recomputed from list on every bind because convertView may be a
			// recycled cell that showed another position.
			if(!list.contains(position)){
				holder.selectedView.setImageResource(R.drawable.check_no);
			}else{
				holder.selectedView.setImageResource(R.drawable.check_yes);
			}
			final ViewHolder viewHolder = holder;
			holder.selectedView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// A new pick is refused once maxSelectNum positions are held; unselecting is
					// still allowed at the limit.
					if(!list.contains(position) && list.size() >= context.maxSelectNum){
						ToastUtil.showToast("已超过最大数量，不可选！");
						return;
					}
					if(!list.contains(position)){
						viewHolder.selectedView.setImageResource(R.drawable.check_yes);
						list.add(position);
					}else{
						viewHolder.selectedView.setImageResource(R.drawable.check_no);
						// The cast selects remove(Object), deleting the position value rather than
						// the element at that index; for list [5,2], removing 2 leaves [5].
						list.remove((Object)position);
					}
					
					// The confirm label carries the current count, such as (3) after three picks.
					operateView.setText("确定（"+ list.size() +"）");
				}
			});
		}else{
			holder.selectedView.setVisibility(View.GONE);
		}
		switch (context.current_type) {
		// Local paths get the file scheme that ImageLoader needs; network paths are resolved
		// through PririFen.getImgUrl.
		case AlbumActivity.ALBUM_SHOW_LOCAL:
			this.initLocalUI(holder.imageView, path, position);
			break;
		case AlbumActivity.ALBUM_SHOW_NET:
			this.initNetUI(holder.imageView, path);
		default:
			break;
		}
		return convertView;
	}
	
	
	public void initLocalUI(ImageView view, final String path,int position) {
		String finalUri = ImageDownloader.Scheme.FILE.wrap(path);
		ImageLoader.getInstance().displayImage(finalUri,view,ImageOption.listOption);
	}
	
	public void initNetUI(ImageView view, final String path) {
		String finalUri  = PririFen.getInstance().getImgUrl(path);
		ImageLoader.getInstance().displayImage(finalUri,view,ImageOption.listOption);
	}
	
	/**
	 * Cached in the cell's tag so recycled cells skip findViewById.
	 */
	public static class ViewHolder{
		public ImageView imageView;
		public ImageView selectedView;
	}

	public List<Integer> getSelections(){
		return list;
	}
}
