/*
 * Converts Universal Image Loader progress counts into a percentage on a tile's progress bar.
 */
package quavolia.keypad.circle.lockscreen;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageProgressListener implements ImageLoadingProgressListener{
	final AppAdapter adapter;
	private final ProgressBar progressBar;
	ImageProgressListener(AppAdapter appAdapter, ProgressBar progress)
	{
		this.adapter = appAdapter;
		this.progressBar = progress;
	}
	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		// Float division keeps the fraction: 512 of 2048 gives 25.
		progressBar.setProgress(Math.round(100.0f * current / total));			
	}
}
