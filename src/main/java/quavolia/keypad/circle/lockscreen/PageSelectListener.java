package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;

class PageSelectListener implements ViewPager.OnPageChangeListener {
 final LockScreenView settings;

    PageSelectListener(LockScreenView your){
    	settings=your;
    }

 /**
  * Each page selection either unlocks or, when a passcode is set, only marks the view as enabled.
  */
 public void onPageSelected(int position) {

  settings.prefs = settings.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

  // Re-read on every selection, so a passcode set elsewhere applies to the next swipe. The value
  // is also kept in the shared AppConfig.passcodeEnabled.
  AppConfig.passcodeEnabled = settings.prefs.getBoolean("setPasscode_Enable", false);
  if (!AppConfig.passcodeEnabled) {
   if (AppConfig.soundEnabled == true) {
    // Ringtone index 1 to 10 picks ring_01 to ring_10. Any other value keeps whatever player was
    // assigned before.
    settings.pageIndex = LockSettings.getRingtone(settings.context);
    if (settings.pageIndex == 1) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_01);
    } else if (settings.pageIndex == 2) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_02);
    } else if (settings.pageIndex == 3) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_03);
    } else if (settings.pageIndex == 4) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_04);
    } else if (settings.pageIndex == 5) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_05);
    } else if (settings.pageIndex == 6) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_06);
    } else if (settings.pageIndex == 7) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_07);
    } else if (settings.pageIndex == 8) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_08);
    } else if (settings.pageIndex == 9) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_09);
    } else if (settings.pageIndex == 10) {
     settings.mediaPlayer =  MediaPlayer.create(settings.context, R.raw.ring_10);
    }

    settings.mediaPlayer.start();
   }
   // Unlocks whether or not sound plays.
   LockManager.hideLockScreen();
  } else {
   LockScreenView.enabled = true;
  }
 }

 public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

 public void onPageScrollStateChanged(int index) {}

 
}
