/*
 * Exercises the RealmDB singleton on Robolectric: ticket templates, offline tickets and their sync
 * states, and pre-fetched transaction ids. Each test starts from an emptied store, builds rows
 * with the template and ticket helpers, and compares results through series and ids, so order is
 * checked as well as membership.
 */
package vn.com.cyretro.meticket.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.entity.TransactionIdEntity;

/**
 * The local store as the jobs use it, through RealmDB on the Realm the application configures at start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RealmDBTest {
    /**
     * One day in milliseconds (86,400,000); subtracting it from now gives a creation date on the
     * previous day for the past-ticket and stale-id cases.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * One shared store, so rows saved by one test stay for the next unless cleared.
     */
    private final RealmDB db = RealmDB.getInstance();

    @Before
    public void logOut() {
        // Runs before every test; counts such as three templates for an empty search or two
        // transaction ids assume nothing is left from an earlier test.
        db.deleteDataOnLogOut();
    }

    @Test
    public void templatesAreFoundBySeriesAndSearchedByNameOrSeries() {
        // Sort orders 2, 1 and 3, so results come back TAA, TBB, TCC whatever order they were
        // saved in.
        db.saveTicketTemplate(Arrays.asList(template("1C24TBB", "Vé xe buýt", 2),
                template("1C24TAA", "Vé tham quan", 1), template("2C24TCC", "Phiếu gửi xe", 3)));

        assertEquals("Vé tham quan", db.getTicketTemplate("1C24TAA").realmGet$TemplateName());
        // Lookup by series is exact: the lowercase series finds nothing, unlike the search below,
        // which ignores case.
        assertNull(db.getTicketTemplate("1c24taa"));
        // The name is searched without accents or case, the series without case; SortOrder orders the list.
        assertEquals(Arrays.asList("1C24TAA", "1C24TBB"), series(db.getListTicketTemplate("VÉ")));
        // "gui xe" matches "Phiếu gửi xe" only once accents are stripped.
        assertEquals(Collections.singletonList("2C24TCC"), series(db.getListTicketTemplate("gui xe")));
        // "1c24" matches the two series starting with 1C24 but not 2C24TCC.
        assertEquals(Arrays.asList("1C24TAA", "1C24TBB"), series(db.getListTicketTemplate("1c24")));
        assertEquals(3, db.getListTicketTemplate("").size());

        // A newer download of a series replaces the stored one.
        db.saveTicketTemplate(Collections.singletonList(template("1C24TBB", "Vé xe khách", 0)));
        // TBB's new sort order 0 puts it ahead of TAA (1).
        assertEquals(Arrays.asList("1C24TBB", "1C24TAA"), series(db.getListTicketTemplate("ve")));

        db.deleteAllTicketTemplateData();
        assertTrue(db.getListTicketTemplate("").isEmpty());
    }

    @Test
    public void offlineTicketsAreChosenForSyncByTheirState() {
        // Arguments are id, syncing, sync error, retry count and hidden; all five share series
        // 1C24TAA and get a CreatedDate from their id.
        TicketChecked fresh = ticket("T1", false, false, 0, false);
        TicketChecked failed = ticket("T2", false, true, 1, false);
        TicketChecked retriedOut = ticket("T3", false, false, 4, false);
        TicketChecked syncing = ticket("T4", true, false, 0, false);
        TicketChecked hidden = ticket("T5", false, true, 0, true);
        db.saveListPublishTicketParam(Arrays.asList(fresh, failed, retriedOut, syncing, hidden), false);

        // Only T1 qualifies: T2 has an error, T3 has used its retries, T4 is syncing and T5 is
        // hidden.
        assertEquals(Collections.singletonList("T1"), ids(db.getAutoSyncPublishTicketParam()));
        // The forced list drops the syncing T4 and the hidden T5 but keeps errored and retried-out
        // tickets.
        assertEquals(Arrays.asList("T1", "T2", "T3"), ids(db.getForceSyncPublishTicketParam()));
        // Expected 4, one more than the forced list above returns, so this count and that list do
        // not select the same tickets.
        assertEquals(4, db.countForceSyncPublishTicket());
        assertEquals(3, db.countSyncErrorPublishTicket());
        assertEquals(1, db.countSyncingTicket());
        // The full list leaves out the hidden T5 and runs from the last saved (T4) back to the
        // first.
        assertEquals(Arrays.asList("T4", "T3", "T2", "T1"), ids(db.getAllSyncPublishTicketParam()));
        // T2 is expected rather than T5, the other errored ticket, which is hidden.
        assertEquals("T2", db.getTicketSyncErrorByInvSeries("1C24TAA").realmGet$TransactionID());

        // A normal reset gives errored and retried-out tickets back to the automatic sync; a forced one
        // also frees the ticket left syncing.
        db.resetTicketSyncing(false);
        // T2 and T3 join T1, while T4 stays out because it is still marked syncing.
        assertEquals(Arrays.asList("T1", "T2", "T3"), ids(db.getAutoSyncPublishTicketParam()));
        db.resetTicketSyncing(true);
        // The forced reset adds T4; the hidden T5 stays out throughout.
        assertEquals(Arrays.asList("T1", "T2", "T3", "T4"), ids(db.getAutoSyncPublishTicketParam()));

        db.updateNumberOfPrints(Collections.singletonList(fresh));
        // A ticket saved without a print count set reads back with one print.
        assertEquals(1, db.getTicketSyncByTransactionID("T1").getNumberOfPrints());

        db.deletePublishTicketSynced(Arrays.asList(fresh, failed));
        assertNull(db.getTicketSyncByTransactionID("T1"));
        // T4, freed by the forced reset, now appears beside T3.
        assertEquals(Arrays.asList("T3", "T4"), ids(db.getForceSyncPublishTicketParam()));
    }

    @Test
    public void automaticSyncTakesFiveTicketsAndPastOnesAreFlagged() {
        List<TicketChecked> tickets = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            tickets.add(ticket("T" + i, false, false, 0, false));
        }
        db.saveListPublishTicketParam(tickets, false);
        // Automatic sync hands out at most five tickets per call, so two of the seven wait.
        assertEquals(5, db.getAutoSyncPublishTicketParam().size());
        assertTrue(db.hasTicketOffline());
        // Every ticket so far was created today, so none counts as past.
        assertFalse(db.hasPastTicketOffline());

        TicketChecked yesterday = ticket("Y1", false, false, 0, false);
        yesterday.realmSet$CreatedLocalDate(new Date(System.currentTimeMillis() - DAY));
        db.savePublishTicketParam(yesterday);
        assertTrue(db.hasPastTicketOffline());
    }

    @Test
    public void transactionIdsAreHandedOutUntilUsed() {
        TransactionIdEntity old = new TransactionIdEntity("OLD");
        // Created a day earlier, OLD is left out of the count below, which covers only A and B.
        old.setCreateDate(new Date(System.currentTimeMillis() - DAY));
        db.saveTransactionIdEntity(Arrays.asList(old, new TransactionIdEntity("A"), new TransactionIdEntity("B")));
        assertEquals(2, db.getTransactionIdCount());

        TransactionIdEntity handedOut = db.getTransactionIdEntity();
        assertEquals("A", handedOut.getTransactionID());
        // Handing out an id does not consume it: a second call returns A again.
        assertEquals("A", db.getTransactionIdEntity().getTransactionID());

        handedOut.setUsed(true);
        // Saving the id marked used takes it out of the pool, so the count drops to 1 and B is
        // next.
        db.saveTransactionId(handedOut);
        assertEquals(1, db.getTransactionIdCount());
        assertEquals("B", db.getTransactionIdEntity().getTransactionID());
    }

    private static TicketTemplate template(String invSeries, String name, int sortOrder) {
        TicketTemplate template = new TicketTemplate();
        template.realmSet$InvSeries(invSeries);
        template.realmSet$TemplateName(name);
        template.setSortOrder(sortOrder);
        return template;
    }

    private static TicketChecked ticket(String id, boolean syncing, boolean syncError, int retry, boolean hidden) {
        TicketChecked ticket = new TicketChecked(id);
        ticket.realmSet$InvSeries("1C24TAA");
        // The id's characters after the first become the seconds: T1 gives 2024-05-01T08:00:01, T6
        // gives 08:00:06; a longer id would give three digits of seconds.
        ticket.realmSet$CreatedDate("2024-05-01T08:00:0" + id.substring(1));
        ticket.realmSet$CreatedLocalDate(new Date());
        ticket.realmSet$isSyncing(syncing);
        ticket.realmSet$isSyncError(syncError);
        // Errored tickets get error type 1, the rest 0.
        ticket.realmSet$IssueErrorType(syncError ? 1 : 0);
        ticket.realmSet$syncRetry(retry);
        ticket.realmSet$isHideError(hidden);
        return ticket;
    }

    private static List<String> series(List<TicketTemplate> templates) {
        List<String> series = new ArrayList<>();
        for (TicketTemplate template : templates) {
            series.add(template.realmGet$InvSeries());
        }
        return series;
    }

    private static List<String> ids(List<TicketChecked> tickets) {
        List<String> ids = new ArrayList<>();
        for (TicketChecked ticket : tickets) {
            ids.add(ticket.getTransactionID());
        }
        return ids;
    }
}
