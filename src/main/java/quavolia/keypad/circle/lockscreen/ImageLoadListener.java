/*
 * Ties one tile's progress bar to an image load: Universal Image Loader calls these hooks as the
 * load starts, completes or fails, while ImageProgressListener moves the bar in between.
 */
package quavolia.keypad.circle.lockscreen;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener{
	final AppAdapter adapter;
	private final ProgressBar progressBar;
	/**
	 * AppAdapter passes the progress bar found in the same tile as the image, so each load only
	 * changes its own tile.
	 */
	ImageLoadListener(AppAdapter appAdapter, ProgressBar progress)
	{
		this.adapter = appAdapter;
		this.progressBar = progress;
	}
	
	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// The bar starts from zero; completing and failing both hide it again.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);	
	}	
}
