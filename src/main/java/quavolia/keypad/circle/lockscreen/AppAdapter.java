/*
 * Feeds a grid of app icons: the item list sets how many tiles there are, while each tile's icon
 * address comes from AdData.icons at the same position and is loaded asynchronously by Universal
 * Image Loader. Each tile keeps its position as its tag for AppClickListener, which uses it to
 * pick the matching AdData.links entry, and the two image listeners drive the tile's progress bar.
 */
package quavolia.keypad.circle.lockscreen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ads.made.AdData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class AppAdapter extends BaseAdapter {

	final A11 activity;
	
	private ArrayList items;
	
	public AppAdapter(A11 activity, ArrayList items) {
		super();
		this.activity = activity;
		this.items = items;
		
	}
	
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// not used
		return null;
	}

	@Override
	public long getItemId(int position) {
		// not used
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// inflates a grid item showing the app icon with a progress bar while it loads

		View tile = v;
		try {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new tile is inflated on every call instead of reusing the recycled view, which is
			// only handed back if inflation throws.
			tile = inflater.inflate(R.layout.a0item, null);
		} catch (Exception e) {
			return v;
		}

		try {
			ImageView iv = (ImageView) tile.findViewById(R.id.appicon);
			// Icons become a square of screen width divided by 3.1, truncated; a 1080-pixel-wide
			// screen gives 348 by 348.
			iv.getLayoutParams().width = (int) (WallpaperConfig.screenWidth
					/ 3.1);
			iv.getLayoutParams().height = (int) (WallpaperConfig.screenWidth
					/ 3.1);
			ProgressBar pb = (ProgressBar) tile.findViewById(R.id.pb);

			ImageLoader.getInstance().displayImage(
					(String) AdData.icons.get(position), iv,
					activity.imageOptions, new ImageLoadListener(this, pb),
					new ImageProgressListener(this, pb));

			tile.setTag(Integer.valueOf(position));
			tile.setOnClickListener(new AppClickListener(this));
		} catch (Exception e) {
		}

		return tile;
	}
	
}
