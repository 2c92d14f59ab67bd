/*
 * Saves the color from P's colorPicker as the time color and sets P's colorChanged flag.
 */
package quavolia.keypad.circle.lockscreen;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

class ColorPickListener implements View.OnClickListener {
	 final P owner;


   ColorPickListener(P activity){
   owner=activity;
   }

 @Override
 public void onClick(View v) {

  owner.colorChanged = true;

  int pickedColor = owner.colorPicker.getColor();

  //get the RGB values from the color

  int red = Color.red(pickedColor);

  int green = Color.green(pickedColor);

  int blue = Color.blue(pickedColor);

  // Color.rgb forces alpha to 255, so a picked 0x80FF0000 is stored as 0xFFFF0000.
  int opaqueColor=  Color.rgb(red, green, blue);

  LockSettings.setTimeColor(owner.getApplicationContext(),opaqueColor);

  Toast.makeText(owner.getApplicationContext(),
    "Color change successfully",
    Toast.LENGTH_LONG).show();

 }
}
