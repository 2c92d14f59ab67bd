package quavolia.keypad.circle.lockscreen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Keeps the pager's clock and date current: each refresh sets them again, and getTime and getDate
 * schedule the next one.
 */
class ScreenRefresher extends Handler {
	final LockPagerAdapter owner;

	ScreenRefresher(LockPagerAdapter owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}

	void scheduleRefresh(long delay) {
		removeMessages(0);
		sendEmptyMessageDelayed(0, delay);
	}

	@Override
	public void handleMessage(Message msg) {
		owner.timingText.setText(owner.getTime());
		owner.datesText.setText(owner.getDate());
	}
}
