/*
 * An ActionCallback whose onAction does nothing; the A10 reference is not read here.
 */
package quavolia.keypad.circle.lockscreen;

import mom.dad.lock.screen.view.ActionCallback;

class EmptyCallback implements ActionCallback {

    final A10 owner;

    EmptyCallback(A10 a){
        owner=a;
    }
	@Override
	public void onAction() {
		
	}
}
