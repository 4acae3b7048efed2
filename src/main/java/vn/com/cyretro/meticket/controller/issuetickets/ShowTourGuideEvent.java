/*
 * Event object pairing a list of issue modes with one chosen mode; the constructor keeps both
 * references as given and the getters return them unchanged, so later changes to the caller's list
 * are visible through the event.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import java.util.List;

import vn.com.cyretro.meticket.common.IssueModeTicketEnum;

public class ShowTourGuideEvent {

    private final List<IssueModeTicketEnum> issueModes;

    private final IssueModeTicketEnum issueMode;

    public ShowTourGuideEvent(List<IssueModeTicketEnum> issueModes, IssueModeTicketEnum issueMode) {
        this.issueModes = issueModes;
        this.issueMode = issueMode;
    }

    public IssueModeTicketEnum getIssueMode() {
        return issueMode;
    }

    public List<IssueModeTicketEnum> getIssueModes() {
        return issueModes;
    }
}
