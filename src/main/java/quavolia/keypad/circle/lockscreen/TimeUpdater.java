/*
 * Runnable that sets the adapter's time text from getTime once per run.
 */
package quavolia.keypad.circle.lockscreen;

class TimeUpdater implements Runnable
{
	final LockPagerAdapter owner;

	TimeUpdater(LockPagerAdapter owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.timingText.setText(owner.getTime());	
	}
}
