/*
 * The factory wires the message and listener through the parent's setters. The inherited show tags
 * the dialog with its runtime class name, DialogYesNo.
 */
package vn.com.cyretro.meticket.customview.dialog;

import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;

/**
 * Yes/no question of the customer screens; behaves as DialogYesNoV2.
 */
public class DialogYesNo extends DialogYesNoV2 {

    /**
     * Adds nothing, so each implementation is also a DialogYesNoV2 listener.
     */
    public interface DialogListener extends DialogYesNoV2.DialogListener {
    }

    public static DialogYesNo newInstance(MessageForWarningDialogEntity entity, DialogListener listener) {
        DialogYesNo dialog = new DialogYesNo();
        dialog.setMessage(entity);
        dialog.setDialogListener(listener);
        return dialog;
    }
}
