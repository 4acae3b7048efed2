/*
 * Handles the two buttons of the clear-selection confirmation dialog for the ClearConfirmTask it
 * was built with. Only the positive button acts: it clears the fragment's chosen items and, when
 * the task asks for a reload, puts the search text back and fetches data again.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import vn.com.cyretro.meticket.common.FirebaseAnalyticsCommon;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;

public class ClearConfirmListener implements DialogYesNoV2.DialogListener {
    public final ClearConfirmTask task;
    public ClearConfirmListener(ClearConfirmTask task){
        this.task = task;
    }
    @Override
    public void clickPositive() {
        // Any exception here, including one from clearing or reloading, goes to
        // MISACommon.handleException rather than out of the dialog callback.
        try {
            // keep the search keyword so it can be restored after clearing the selection
            String key = task.fragment.edtKeySearch.getText().toString();
            task.fragment.clearItemSelected();
            // Restoring the text before getDataFromService makes the reload run with the keyword
            // the user had typed.
            if (task.reloadData) {
                task.fragment.edtKeySearch.setText(key);
                task.fragment.getDataFromService(false);
            }
            // The analytics event is logged whether or not reloadData is set, and only after the
            // clear has finished without throwing.
            FirebaseAnalyticsCommon.logKeyEventFirebase(task.fragment.getContext(), "Action_Cancel_Ticket_Choosed");
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * A negative click leaves the selection and search as they were.
     */
    @Override
    public void clickNegative() {
        // Do nothing
    }
}
