package quavolia.keypad.circle.lockscreen;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Dialog button handler that dismisses the dialog given at construction, whichever button was
 * pressed.
 */
class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

    DismissDialogListener(DialogHostActivity dialoghostactivity, AlertDialog alertdialog) {
        activity = dialoghostactivity;
        dialog = alertdialog;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialog.dismiss();
    }

    final DialogHostActivity activity;
    private final AlertDialog dialog;
}
