/*
 * Builds and shows the confirmation dialog that asks before the fragment's selection is cleared.
 * It is a Runnable, so the caller can post or run it when it chooses. The fragment and reloadData
 * flag it holds are read later by ClearConfirmListener once the user confirms.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.IssueModeTicketEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.customview.dialog.DialogYesNoV2;
import vn.com.cyretro.meticket.entity.MessageForWarningDialogEntity;

public class ClearConfirmTask implements Runnable {
    public final IssueTicketFragment fragment;
    public final boolean reloadData;

    public ClearConfirmTask(IssueTicketFragment fragment, boolean reloadData) {
        this.fragment = fragment;
        this.reloadData = reloadData;
    }

    @Override
    public void run() {
        try {
            // The static currentIssueMode picks the wording: ISSUE_BL51 and ISSUE_BL123 use the
            // receipt message, and every other mode uses the ticket message.
            String msg = fragment.getString(IssueTicketFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL51 ||
                    IssueTicketFragment.currentIssueMode == IssueModeTicketEnum.ISSUE_BL123 ? R.string.warning_clear_choose_receipt : R.string.warning_clear_choose_ticket);
            // setDismissOnlyClickClose(true) is set before show, and the child fragment manager
            // ties the dialog to the fragment.
            DialogYesNoV2.newInstance(new MessageForWarningDialogEntity(msg), new ClearConfirmListener(this))
                    .setDismissOnlyClickClose(true).show(fragment.getChildFragmentManager());
        } catch (Exception e) {
            // If building or showing the dialog throws, the app is restarted with this tag.
            MISACommon.restartApp(fragment.getContext(), "showDialogConfirmClear");
        }
    }
}
