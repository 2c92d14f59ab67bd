/*
 * Turns a battery broadcast into the lock screen's battery icon and percentage text. onReceive
 * reads the level and plugged extras. When unplugged it picks a drawable by charge band; when
 * plugged it uses the charging drawable. It writes the bitmap and the text onto views held by the
 * LockScreenView it was built with, and every branch sets the same text: the level followed by a
 * percent sign.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

		class BatteryReceiver extends BroadcastReceiver {
		/**
		 * The views and context come from this host, so its batteryIcon, batteryText and context
		 * must be set before a broadcast arrives.
		 */
		final LockScreenView host;

		BatteryReceiver(LockScreenView host) {
		    this.host = host;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
		    // A missing extra reads as 0, so an intent without a level shows the lowest band and
		    // "0%".
		    int level = intent.getIntExtra("level", 0);
		    // Any nonzero plugged value, whatever the power source, takes the charging branch
		    // below.
		    int plugged = intent.getIntExtra("plugged", 0);

		    if (plugged == 0) {

		        // Each band's upper bound is exclusive: 9 shows battery1, 10 moves to battery2, 35
		        // to battery4, and 90 through 100 show battery_full.
		        if (level < 10) {

		            // The cast to BitmapDrawable requires the resource to load as a bitmap
		            // drawable; every branch repeats this pattern.
		            Bitmap overlay1 = ((BitmapDrawable) host.context
		                    .getResources().getDrawable(R.drawable.battery1))
		                    .getBitmap();

		            host.batteryIcon.setImageBitmap(overlay1);
		            host.batteryText.setText(level + "%");

		        } else if (level >= 10 && level < 20) {
		            Bitmap overlay2 = ((BitmapDrawable) host.context
		                    .getResources().getDrawable(R.drawable.battery2))
		                    .getBitmap();

		            host.batteryIcon.setImageBitmap(overlay2);
		            host.batteryText.setText(level + "%");

		        } else if (level >= 20 && level < 35)

		        {

		            Bitmap overlay3 = ((BitmapDrawable) host.context
		                    .getResources().getDrawable(R.drawable.battery3))
		                    .getBitmap();

		            host.batteryIcon.setImageBitmap(overlay3);
		            host.batteryText.setText(level + "%");

		        } else if (level >= 35 && level < 50)

		        {

		            Bitmap overlay4 = ((BitmapDrawable) host.context
		                    .getResources().getDrawable(R.drawable.battery4))
		                    .getBitmap();

		            host.batteryIcon.setImageBitmap(overlay4);
		            host.batteryText.setText(level + "%");

		        } else if (level >= 50 && level < 70)

		        {

		            Bitmap overlay5 = ((BitmapDrawable) host.context
		                    .getResources().getDrawable(R.drawable.battery5))
		                    .getBitmap();

		            host.batteryIcon.setImageBitmap(overlay5);
		            host.batteryText.setText(level + "%");

		        } else if (level >= 70 && level < 90)

		        {

		            Bitmap overlay6 = ((BitmapDrawable) host.context
		                    .getResources().getDrawable(R.drawable.battery6))
		                    .getBitmap();

		            host.batteryIcon.setImageBitmap(overlay6);
		            host.batteryText.setText(level + "%");

		        } else if (level >= 90 && level <= 100)

		        {

		            Bitmap overlay7 = ((BitmapDrawable) host.context
		                    .getResources().getDrawable(
		                            R.drawable.battery_full)).getBitmap();

		            host.batteryIcon.setImageBitmap(overlay7);
		            host.batteryText.setText(level + "%");

		        }

		        else {

		            // Reached only when level is above 100, because negative levels already match
		            // the first band; for example 120 shows battery4 with "120%".
		            Bitmap overlay8 = ((BitmapDrawable) host.context
		                    .getResources().getDrawable(R.drawable.battery4))
		                    .getBitmap();

		            host.batteryIcon.setImageBitmap(overlay8);
		            host.batteryText.setText(level + "%");

		        }
		    } else {// Battery charging

		        // While charging, the icon ignores the level, but the text still shows it, for
		        // example "45%".
		        Bitmap charging = ((BitmapDrawable) host.context
		                .getResources().getDrawable(R.drawable.battery_charg))
		                .getBitmap();

		        host.batteryIcon.setImageBitmap(charging);
		        host.batteryText.setText(level + "%");
		    }
		}
}
