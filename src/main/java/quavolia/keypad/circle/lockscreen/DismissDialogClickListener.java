/*
 * Closes the Dialog given at construction whenever the view this listener is attached to is
 * clicked, so each instance is bound to one dialog.
 */
package quavolia.keypad.circle.lockscreen;

import android.app.Dialog;
import android.view.View;

			class DismissDialogClickListener implements View.OnClickListener {
			    final LockScreenActivity activity;

			    DismissDialogClickListener(LockScreenActivity activity,
			            Dialog dialog) {
			        this.activity = activity;
			        this.dialog = dialog;
			    }

			    private final Dialog dialog;

			    @Override
			    public void onClick(View v) {
			        dialog.dismiss();
			    }

}
