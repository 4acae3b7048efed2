/*
 * Holds an issue mode in a public field so the object can be passed along as a mode-change event.
 */
package vn.com.cyretro.meticket.controller.issuetickets;

import vn.com.cyretro.meticket.common.IssueModeTicketEnum;

public class EventChangeIssueMode {

    public IssueModeTicketEnum issueMode;

    public EventChangeIssueMode(IssueModeTicketEnum issueMode) {
        this.issueMode = issueMode;
    }
}
