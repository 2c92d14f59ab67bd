/*
 * Resets all ten photo slots by overwriting keys photo0 to photo9 in activity.prefs with the "1"
 * placeholder, committing, then emptying the matching image views.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.SharedPreferences;
import android.view.View;

			class ClearPhotosClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    ClearPhotosClickListener(LockScreenActivity activity) {
			        this.activity = activity;
			    }

			    @Override
			    public void onClick(View v) {
			        SharedPreferences.Editor editor = activity. prefs.edit();
			        // "1" is also the default the theme listeners pass to getString, so a cleared
			        // slot reads back the same as one that was never saved.
			        editor.putString("photo1", "1");
			        editor.putString("photo2", "1");
			        editor.putString("photo3", "1");
			        editor.putString("photo4", "1");
			        editor.putString("photo5", "1");
			        editor.putString("photo6", "1");
			        editor.putString("photo7", "1");
			        editor.putString("photo8", "1");
			        editor.putString("photo9", "1");
			        editor.putString("photo0", "1");
			        // commit() writes to disk before it returns, so a later reload of the slots
			        // finds the placeholders.
			        editor.commit();
			        // A null bitmap leaves each view showing no image until a new crop is saved.
			        activity.photo1View.setImageBitmap(null);
			        activity.photo2View.setImageBitmap(null);
			        activity.photo3View.setImageBitmap(null);
			        activity.photo4View.setImageBitmap(null);
			        activity.photo5View.setImageBitmap(null);
			        activity.photo6View.setImageBitmap(null);
			        activity.photo7View.setImageBitmap(null);
			        activity.photo8View.setImageBitmap(null);
			        activity.photo9View.setImageBitmap(null);
			        activity.photo0View.setImageBitmap(null);
			    }

		}
