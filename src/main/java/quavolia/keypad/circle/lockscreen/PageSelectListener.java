/*
 * Pager listener on LockScreenView that unlocks when any page is selected, unless a passcode is
 * set. The page position is ignored. It writes into the view's prefs, ringtone and mediaPlayer
 * fields, so that state is shared with LockScreenView.
 */
package quavolia.keypad.circle.lockscreen;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;

class PageSelectListener implements ViewPager.OnPageChangeListener {
 final LockScreenView lockView;

    PageSelectListener(LockScreenView view){
    	lockView=view;
    }

 public void onPageSelected(int position) {

  lockView.prefs = lockView.context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

  // Read fresh on every selection, so a passcode saved by SecurityQuestionSaveListener takes
  // effect on the next swipe.
  AppConfig.passcodeEnabled = lockView.prefs.getBoolean("setPasscode_Enable", false);
  if (!AppConfig.passcodeEnabled) {
   // soundEnabled is not re-read here; it holds whatever value AppConfig last stored.
   if (AppConfig.soundEnabled == true) {
    lockView.ringtone = LockSettings.getRingtone(lockView.context);
    // Values 1 to 10 pick ring_01 to ring_10, so for example 3 plays ring_03. Any other value
    // leaves mediaPlayer as it was before this call.
    if (lockView.ringtone == 1) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_01);
    } else if (lockView.ringtone == 2) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_02);
    } else if (lockView.ringtone == 3) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_03);
    } else if (lockView.ringtone == 4) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_04);
    } else if (lockView.ringtone == 5) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_05);
    } else if (lockView.ringtone == 6) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_06);
    } else if (lockView.ringtone == 7) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_07);
    } else if (lockView.ringtone == 8) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_08);
    } else if (lockView.ringtone == 9) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_09);
    } else if (lockView.ringtone == 10) {
     lockView.mediaPlayer =  MediaPlayer.create(lockView.context, R.raw.ring_10);
    }

    lockView.mediaPlayer.start();
   }
   // Playback starts before the lock screen is hidden.
   LockManager.hideLockScreen();
  } else {
   // With a passcode set, nothing is hidden; only the static flag is raised.
   LockScreenView.enabled = true;
  }
 }

 /**
  * Required by the interface; scrolling is not used.
  */
 public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

 public void onPageScrollStateChanged(int index) {}

 
}
