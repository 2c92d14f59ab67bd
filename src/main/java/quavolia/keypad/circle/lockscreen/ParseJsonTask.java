/*
 * Downloads the app list on a background thread and fills AdData.links and AdData.icons in step,
 * so index i of both describes the same application; back on the UI thread it calls onAdsLoaded on
 * the A11 activity. The result string is null on every return, and exceptions from onAdsLoaded are
 * swallowed.
 */
package quavolia.keypad.circle.lockscreen;

import android.os.AsyncTask;

import com.ads.made.AdData;
import com.ads.made.JsonLoader;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJsonTask extends AsyncTask<String, Integer, String>{
	final A11 activity;
	final String fileName= "AsyncTaskParseJson.java";
	JSONArray applications = null;
		
	public ParseJsonTask(A11 activity)
	{
		this.activity = activity;
	}
		
	@Override
	protected void onPreExecute()
	{
	}
		
	@Override
	protected String doInBackground(String... paths) {
		return parseApplications(paths);
	}
	
	protected String parseApplications(String... paths) {
		JSONObject json = null;
	
			try {
				
				json = new JsonLoader().load(WallpaperConfig.tickStartUrl);
				// Both lists are replaced before parsing, so a null response leaves them empty and
				// a JSONException midway keeps only the entries read so far.
				AdData.links = new ArrayList();
				AdData.icons = new ArrayList();
				
				if(json != null)
				{
					applications = json.getJSONArray("Applications");
				
					for (int i = 0; i < applications.length(); i++) {
						JSONObject application = applications.getJSONObject(i);

						// An entry whose ap_link equals detailsUrlPrefixAlt, ignoring case, gets
						// detailsUrlPrefix and pendingLink instead of its own link and icon.
						if(WallpaperConfig.detailsUrlPrefixAlt.equalsIgnoreCase(application
								.getString("ap_link")))
						{
							AdData.links.add(WallpaperConfig.detailsUrlPrefix);
							AdData.icons.add(WallpaperConfig.pendingLink);
						}//if
						
						else
						{
							AdData.links.add(application.getString("ap_link"));
							AdData.icons.add(application.getString("ap_icon"));	
						}//else
						
					}// for
				}//if
				else{
					return null;  
				}//else
			} catch (JSONException e) {
				e.printStackTrace();
			} 
		
			return null;
	}// parseApplications
		
	protected void onParsed(String result) 
	{
		try {
			
			activity.onAdsLoaded();
	
		} catch (Exception e) {
	
		}
	
	}//onParsed
	
	@Override
	protected void onPostExecute(String message) 
	{
		onParsed(message);
	}
}
