/*
 * Opens the link behind a tapped app tile: it turns the tile's tag into an index, stores that
 * index and the matching AdData.links entry as the current selection, then starts a view intent
 * for it.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.ads.made.AdData;

class AppClickListener implements View.OnClickListener{
	final AppAdapter adapter;
	
	AppClickListener(AppAdapter appAdapter)
	{
		this.adapter = appAdapter;
	}
	// when click on the tile action will happen here
	@Override
	public void onClick(View k) {	

		try{	
			// the tag holds the position of the tile
			AdData.selectedIndex = k.getTag().hashCode();
		
			// The tag is an Integer, whose hashCode is its own value, so the index equals the
			// position AppAdapter set.
			AdData.selectedLink=(String) AdData.links.get(AdData.selectedIndex);

			Intent in=null;
		
			try{
			
				in = new Intent(Intent.ACTION_VIEW, Uri.parse(AdData.selectedLink));
				try{
				
					adapter.activity.startActivity(in);
					
				}catch(ActivityNotFoundException e)
				{
					// Shown only when no app can handle the link; any other exception is swallowed
					// silently.
					Toast.makeText(adapter.activity,"You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
				}
		
			}catch(Exception x)
			{
			
			}
		}catch(Exception e)
		{
			
		}
	}// onClick
}
