/*
 * Saves the colour chosen in the A12 host's colorPicker as the date colour, after setting that
 * host's colorChanged flag, then confirms with a toast.
 */
package quavolia.keypad.circle.lockscreen;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class ColorChangeClickListener implements View.OnClickListener{
	final A12 dialogHost;
	
	ColorChangeClickListener(A12 dialogHost)
	{
		this.dialogHost = dialogHost;
	}
	
	@Override
	public void onClick(View view) {
		dialogHost.colorChanged = true;
		int color = dialogHost.colorPicker.getColor();
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		
		// saved colour is always fully opaque
		int opaqueColor = Color.rgb(red, green, blue);
		
		// Color.rgb sets full alpha, so a picked 0x80FF0000 is stored as 0xFFFF0000.
		LockSettings.setDateColor(dialogHost.getApplicationContext(), opaqueColor);
		 
		Toast.makeText(dialogHost.getApplicationContext(), "Color change successfully", Toast.LENGTH_LONG).show();
	}
}
