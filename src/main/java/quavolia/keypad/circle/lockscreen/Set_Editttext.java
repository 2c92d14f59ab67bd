/*
 * Lets the user edit the slide text: it loads the current text from LockSettings into an edit
 * field styled with a bundled font and hands saving to SlideTextSaveListener. A native ad is
 * requested only when online; otherwise its view is collapsed. The ad view is paused, resumed and
 * destroyed along with the activity.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class Set_Editttext extends Activity {
	EditText editText;
	private TextView titleText;
	private Typeface typeface;
	private Button saveButton;
	private NativeExpressAdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_slide_text);

		// Any exception while setting up the ad is ignored, so adView may stay null; the lifecycle
		// methods below check for that.
		try {
			if (AppConfig.isOnline(getApplicationContext())) {
				adView = (NativeExpressAdView) this.findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (NativeExpressAdView) this.findViewById(R.id.adView);
				android.view.ViewGroup.LayoutParams layoutParams = adView
						.getLayoutParams();
				// Offline, the ad slot is collapsed by setting its layout height to zero instead
				// of loading an ad.
				layoutParams.height = 0;
			}
		} catch (Exception e) {
		}

		typeface = Typeface.createFromAsset(this.getAssets(), "mypassion.otf");

		titleText = (TextView) this.findViewById(R.id.title_screen);
		saveButton = (Button) this.findViewById(R.id.save_edit_text);
		editText = (EditText) this.findViewById(R.id.edt);

		titleText.setTypeface(typeface);
		editText.setTypeface(typeface);
		saveButton.setTypeface(typeface);

		editText.setText(LockSettings
				.getSlideText(this.getApplicationContext()));
		saveButton.setOnClickListener(new SlideTextSaveListener(this));
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		// Sets a fade-out exit animation while the activity pauses.
		overridePendingTransition(R.anim.hold, android.R.anim.fade_out);

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
