/*
 * Applies the layout from A10's preview dialog as the wallpaper. It captures the layout as a
 * bitmap and stores it in AppConfig.wallpaperBitmap and, Base64-encoded, in preferences. It marks
 * only the first selector as chosen and then closes the dialog.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class WallpaperApplyListener  implements View.OnClickListener {
	  final A10 owner;
	  private final RelativeLayout layout;
	  private final Dialog dialog;

	 WallpaperApplyListener(A10 activity, RelativeLayout layout, Dialog preview){
		 owner = activity;
		 this.layout = layout;
		 dialog = preview;
	 }
	
	 @Override
	public void onClick(View v) {
		Bitmap finalBmp= A10.captureLayout(layout);
		// This is written and committed before the null check, so the value is saved even when the
		// capture fails.
		owner.editor.putInt("mywallpaper", 83);
		owner.editor.commit();
		  // If the capture returns null, the dialog stays open and no bitmap is stored.
		  if(finalBmp != null){
		   AppConfig.wallpaperBitmap = finalBmp;
		   String encodeImage = AppConfig
		     .encodeBitmapBase64(AppConfig.wallpaperBitmap);
		   // AppConfig.decodeBase64Bitmap can turn this PNG string back into a bitmap.
		   owner.editor.putString("gallarypic",encodeImage);
		   owner.editor.putInt("wallpos", 0);
		   owner.editor.commit();

		   // The first selector gets the tick and the other nine are cleared, so only one selector
		   // shows as chosen.
		   owner.selector1.setBackgroundResource(R.drawable.tick);
		   owner.selector2.setBackgroundResource(R.drawable.trans);
		   owner.selector3.setBackgroundResource(R.drawable.trans);
		   owner.selector4.setBackgroundResource(R.drawable.trans);
		   owner.selector5.setBackgroundResource(R.drawable.trans);
		   owner.selector6.setBackgroundResource(R.drawable.trans);
		   owner.selector7.setBackgroundResource(R.drawable.trans);
		   owner.selector8.setBackgroundResource(R.drawable.trans);
		   owner.selector9.setBackgroundResource(R.drawable.trans);
		   owner.selector10.setBackgroundResource(R.drawable.trans);
		   Toast.makeText(owner,
			 "Change Background Successfully !!",
			 Toast.LENGTH_LONG).show();
		   dialog.dismiss();
		
		  }
	 }
	

	 
}
