package quavolia.keypad.circle.lockscreen;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.a.a.b.a.b;
import com.a.a.b.f.c;

class ImageLoadListener extends c{
	final AppAdapter adapter;
	private final ProgressBar progressBar;
	ImageLoadListener(AppAdapter appAdapter, ProgressBar _progress)
	{
		this.adapter = appAdapter;
		this.progressBar = _progress;
	}
	
	@Override
	public void a(String imageUri, View view) {
		// The bar starts from zero; the overloads taking a Bitmap or a failure reason both hide it
		// again.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void a(String imageUri, View view, b failReason) {
		progressBar.setVisibility(View.GONE);	
	}	
}
