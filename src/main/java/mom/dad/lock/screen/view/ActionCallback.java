/*
 * Declares a single no-argument callback, onAction, for callers to invoke.
 */
package mom.dad.lock.screen.view;

public interface ActionCallback {
	void onAction();
}
