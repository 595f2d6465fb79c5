/*
 * Builds one banner page as a center-cropped ImageView and loads a remote image into it through
 * Universal Image Loader, forwarding taps to an optional HolderClick. UpdateUI turns the page's
 * path string into a URL through the PririFen singleton, then hands that URL to the loader with
 * the display options chosen at construction. createView must run before UpdateUI so that
 * imageView is set.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.pririfen.common.PririFen;
import com.pririfen.common.ImageOption;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NetworkImageHolderView implements Holder<String> {
	public ImageView imageView;
	private DisplayImageOptions option;
	private int position;

	@Override
	public View createView(Context context) {
		// 你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (click != null)
					click.itemClick(v);
			}
		});
		return imageView;
	}

	public NetworkImageHolderView() {
		// The default options are read once from ImageOption.normalOption. A later reassignment of
		// that field does not reach holders that were already built.
		this.option = ImageOption.normalOption;
	}

	public NetworkImageHolderView(DisplayImageOptions option) {
		this.option = option;
	}

	@Override
	public void UpdateUI(Context context, int position, String data) {
		this.position = position;
		// The path is resolved through the PririFen subclass, so that singleton must exist
		// before any page is bound.
		String url_str = PririFen.getInstance().getImgUrl(data);
		// displayImage loads in the background. Position is stored first, so getPosition matches
		// the page being bound even while its image is still loading.
		ImageLoader.getInstance().displayImage(url_str, imageView, option);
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
