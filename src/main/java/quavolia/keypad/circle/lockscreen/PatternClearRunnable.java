/*
 * Wraps PatternView.clearPattern in a Runnable so the clear can be posted or delayed.
 */
package quavolia.keypad.circle.lockscreen;

class PatternClearRunnable implements Runnable {
 final PatternView view;
	
	PatternClearRunnable(PatternView patternView){
		view = patternView;
	}
 
 @Override
	public void run() {
		view.clearPattern();
	}
}
