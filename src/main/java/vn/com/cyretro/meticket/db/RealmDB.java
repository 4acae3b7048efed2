/*
 * Singleton data-access layer over the default Realm that stores and reads ticket templates,
 * routes, auto-input templates, pending TicketChecked issue records and pre-fetched transaction
 * IDs. Each data method opens its own default Realm instance and closes it before returning,
 * either through try-with-resources or a finally block. Object reads return detached copies made
 * with copyFromRealm, so callers can keep and edit them after the instance is closed. Most
 * TicketChecked queries filter on isHideError, isSyncing, isSyncError and syncRetry.
 * resetTicketSyncing clears the error state and retry count those filters test. Most failures go
 * to a shared exception handler and come back as an empty list, null, zero or false instead of
 * being thrown.
 */
package vn.com.cyretro.meticket.db;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.AutoInputTemplate;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketRoute;
import vn.com.cyretro.meticket.entity.TicketTemplate;
import vn.com.cyretro.meticket.entity.TicketTemplateHtml;
import vn.com.cyretro.meticket.entity.TransactionIdEntity;
import vn.com.cyretro.meticket.event.EventNeedSyncTicket;

public class RealmDB {
    /**
     * Lazily created single instance, guarded by the synchronized getInstance.
     */
    private static RealmDB controller;
    /**
     * Upper bound on rows returned by getAutoSyncPublishTicketParam and
     * getForceSyncPublishTicketParam, so each call hands back at most 5 tickets.
     */
    private int TOTAL_TICKET_SYNC = 5;

    /**
     * Synchronized so that two threads making the first call cannot each create a separate
     * instance.
     */
    public static synchronized RealmDB getInstance() {
        if (controller == null) {
            controller = new RealmDB();
        }
        return controller;
    }

    /**
     * Xoá TransactionID cũ
     */
    public void clearTransactionId() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                try {
                    // Matches rows that are already used OR whose CreateDate is below the
                    // current-day value. An unused row dated before today is removed; an unused
                    // row whose CreateDate is not below that value is kept.
                    RealmResults<TransactionIdEntity> result = realm1.where(TransactionIdEntity.class).equalTo("IsUsed", true).or().lessThan("CreateDate", MISACommon.getCurrentDay()).findAll();
                    if(result != null){
                        result.deleteAllFromRealm();
                    }
                } catch (Exception e) {
                    // Catching inside the transaction body means executeTransaction sees no
                    // exception and commits whatever deletes already ran.
                    MISACommon.handleException(e);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Counts every visible (isHideError false) ticket in any sync state: the same set
     * getAllSyncPublishTicketParam returns and hasTicketOffline tests. Returns 0 if the query
     * fails.
     */
    public int countForceSyncPublishTicket() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(TicketChecked.class).equalTo("isHideError", false).findAll().size();
        } catch (Exception e) {
            MISACommon.handleException(e);
            return 0;
        }
    }
    /**
     * Visible tickets not currently being synced; the same filter as
     * getForceSyncPublishTicketParam, but without its limit of 5.
     */
    public int countSyncErrorPublishTicket() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(TicketChecked.class).equalTo("isHideError", false).equalTo("isSyncing", false).findAll().size();
        } catch (Exception e) {
            MISACommon.handleException(e);
            return 0;
        }
    }
    /**
     * Visible tickets marked as syncing that have not been flagged as errored.
     */
    public int countSyncingTicket() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(TicketChecked.class).equalTo("isHideError", false).equalTo("isSyncError", false).equalTo("isSyncing", true).findAll().size();
        } catch (Exception e) {
            MISACommon.handleException(e);
            return 0;
        }
    }

    /**
     * Xoá dữ liệu mẫu in
     */
    public void deleteAllTicketTemplateData() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        // Removes every TicketTemplate row. TicketTemplateHtml and
                        // AutoInputTemplate rows are left in place.
                        realm.delete(TicketTemplate.class);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xóa mẫu in tự động
     *
     * @param invSeries Mẫu số ký hiệu của mẫu in tự động
     */
    public void deleteAutoInputTemplate(String invSeries) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        // Only the first template with this InvSeries is deleted. If none exists,
                        // findFirst yields null and the next call throws; the inner catch reports
                        // it, and the transaction commits with nothing removed.
                        AutoInputTemplate tempAutoInputTicket = realm.where(AutoInputTemplate.class).equalTo("InvSeries", invSeries).findFirst();
                        tempAutoInputTicket.deleteFromRealm();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xoá toàn bộ dữ liệu trong client
     */
    public void deleteDataOnLogOut() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        // Removes every object of every model class in the default Realm,
                        // including stored transaction IDs and unsent TicketChecked records.
                        realm.deleteAll();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Xóa thông tin phát hành tờ đã publish --> delete
     * @param checkedList Danh sách TicketChecked đã Sign
     *
     */
    public void deletePublishTicketSynced(List<TicketChecked> checkedList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    try {
                        // A null list leaves the transaction empty. Otherwise rows are matched by
                        // TransactionID, so the stored rows are deleted whatever state the
                        // caller's copies are in.
                        if (checkedList != null) {
                            List<String> listID = new ArrayList<>();
                            for (TicketChecked ticketChecked : checkedList) {
                                listID.add(ticketChecked.getTransactionID());
                            }
                            // All stored rows sharing one of the collected IDs are removed,
                            // including duplicates.
                            RealmResults<TicketChecked> resultsDeleted = realm.where(TicketChecked.class).in("TransactionID", listID.toArray(new String[0])).findAll();
                            resultsDeleted.deleteAllFromRealm();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lấy danh sách thông tin phát hành hoá đơn cần ký
     */
    public List<TicketChecked> getAllSyncPublishTicketParam() {
        List<TicketChecked> publishTicketArr = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Newest CreatedDate first; rows in every sync state are included, hidden ones
            // excluded.
            RealmResults<TicketChecked> results = realm.where(TicketChecked.class).equalTo("isHideError", false).findAll().sort("CreatedDate", Sort.DESCENDING);
            if (results != null) {
                // The detached copy is needed because the Realm closes when the try block ends.
                List<TicketChecked> listResults = realm.copyFromRealm(results);
                publishTicketArr.addAll(listResults);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return publishTicketArr;
    }

    /**
     * Lấy thông tin mẫu in tự động theo mẫu số hóa đơn
     *
     * @param invSeries Mẫu số hoá đơn
     * @return Thông tin mẫu in tự động
     */
    public AutoInputTemplate getAutoInputTemplate(String invSeries) {
        AutoInputTemplate results = null;
        try {
            // A null or empty series returns null without opening a Realm.
            if (!MISACommon.isNullOrEmpty(invSeries)) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    AutoInputTemplate templateResult = realm.where(AutoInputTemplate.class).equalTo("InvSeries", invSeries).findFirst();
                    if (templateResult != null) {
                        results = realm.copyFromRealm(templateResult);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return results;
    }

    /**
     * Lấy danh sách thông tin phát hành hoá đơn cần ký
     */
    public ArrayList<TicketChecked> getAutoSyncPublishTicketParam() {
        ArrayList<TicketChecked> publishTicketArr = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Automatic sync picks visible tickets that are neither syncing nor errored and have
            // syncRetry below 4. A ticket with syncRetry 3 qualifies; one at 4 is skipped until
            // resetTicketSyncing sets it back to 0. No sort is applied before the limit of
            // TOTAL_TICKET_SYNC.
            RealmResults<TicketChecked> results = realm.where(TicketChecked.class)
                    .equalTo("isSyncing", false).and()
                    .equalTo("isSyncError", false).and()
                    .equalTo("isHideError", false).and()
                    .lessThan("syncRetry", 4)
                    .limit(TOTAL_TICKET_SYNC)
                    .findAll();
            if (results != null) {
                List<TicketChecked> listResults = realm.copyFromRealm(results);
                publishTicketArr.addAll(listResults);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return publishTicketArr;
    }

    /**
     * Lấy danh sách thông tin phát hành hoá đơn cần ký
     */
    public ArrayList<TicketChecked> getForceSyncPublishTicketParam() {
        ArrayList<TicketChecked> publishTicketArr = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Forced sync ignores isSyncError and syncRetry, so errored tickets and tickets past
            // the retry cap are picked as long as they are visible and not syncing.
            RealmResults<TicketChecked> results = realm.where(TicketChecked.class)
                    .equalTo("isSyncing", false).and()
                    .equalTo("isHideError", false)
                    .limit(TOTAL_TICKET_SYNC)
                    .findAll();
            if (results != null) {
                List<TicketChecked> listResults = realm.copyFromRealm(results);
                publishTicketArr.addAll(listResults);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return publishTicketArr;
    }

    /**
     * * Lấy ra danh sách mẫu in tự động
     *
     * @param searchTerm Từ khóa tìm kiếm
     * @return Danh sách
     */
    public List<AutoInputTemplate> getListAutoInputTemplate(String searchTerm) {
        List<AutoInputTemplate> autoInputTemplateArr = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // TemplateName is compared with the sign-stripped, lower-cased term, while InvSeries
            // is compared with the raw term, both case-insensitively. Matches from either field
            // are ordered by SortOrder.
            RealmResults<AutoInputTemplate> results = realm.where(AutoInputTemplate.class)
                    .contains("TemplateName", MISACommon.removeVietnameseSign(searchTerm).toLowerCase(Locale.ROOT), Case.INSENSITIVE).or()
                    .contains("InvSeries", searchTerm, Case.INSENSITIVE).findAll().sort("SortOrder");

            autoInputTemplateArr.addAll(realm.copyFromRealm(results));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return autoInputTemplateArr;
    }

    /**
     * * Lấy ra danh sách tuyến
     *
     * @return Danh sách route
     */
    public List<TicketRoute> getListTicketRoute() {
        List<TicketRoute> ticketRouteArr = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            RealmResults<TicketRoute> results = realm.where(TicketRoute.class).findAll();
            // Returns every stored route with no filter or ordering applied.
            ticketRouteArr.addAll(realm.copyFromRealm(results));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return ticketRouteArr;
    }

    /**
     * * Lấy ra danh sách mẫu in
     *
     * @param searchTerm Từ khóa tìm kiếm
     * @return Danh sách
     */
    public List<TicketTemplate> getListTicketTemplate(String searchTerm) {
        List<TicketTemplate> returnList = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Same search as getListAutoInputTemplate, but the name side uses the
            // TemplateNameSearch field.
            RealmResults<TicketTemplate> results = realm.where(TicketTemplate.class)
                    .contains("TemplateNameSearch", MISACommon.removeVietnameseSign(searchTerm).toLowerCase(Locale.ROOT), Case.INSENSITIVE).or()
                    .contains("InvSeries", searchTerm, Case.INSENSITIVE).findAll().sort("SortOrder");
            returnList.addAll(realm.copyFromRealm(results));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return returnList;
    }

    public List<TicketTemplateHtml> getListTicketTemplateHtml() {
        // Opened outside the try, so a failure to open the Realm propagates to the caller instead
        // of reaching the handler; finally closes it on every other path.
        Realm realm = Realm.getDefaultInstance();
        List<TicketTemplateHtml> returnList = new ArrayList<>();
        try {
            returnList.addAll(realm.copyFromRealm(realm.where(TicketTemplateHtml.class).findAll()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            realm.close();
        }
        return returnList;
    }

    public TicketRoute getTicketRouteById(String routeID) {
        TicketRoute returnItem = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Returns null when no route has this RouteID.
            TicketRoute route = realm.where(TicketRoute.class).equalTo("RouteID", routeID).findFirst();
            if (route != null) {
                returnItem = realm.copyFromRealm(route);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return returnItem;
    }

    public TicketChecked getTicketSyncByTransactionID(String transactionID) {
        TicketChecked returnItem = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Returns a detached copy of the first ticket with this TransactionID, or null.
            TicketChecked item = realm.where(TicketChecked.class).equalTo("TransactionID", transactionID).findFirst();
            if (item != null) {
                returnItem = realm.copyFromRealm(item);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return returnItem;
    }
    public TicketChecked getTicketSyncErrorByInvSeries(String invSeries) {
        TicketChecked returnItem = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // First errored ticket for this series with a non-zero IssueErrorType; rows whose
            // IssueErrorType is 0 are never returned here, even if isSyncError is true.
            TicketChecked item = realm.where(TicketChecked.class)
                    .equalTo("isSyncError", true)
                    .and().notEqualTo("IssueErrorType", 0)
                    .and().equalTo("InvSeries", invSeries)
                    .findFirst();
            if (item != null) {
                returnItem = realm.copyFromRealm(item);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return returnItem;
    }

    /**
     * * Lấy ra mẫu in theo mẫu số hóa đơn
     *
     * @param invSeries Mẫu số hoá đơn
     * @return Trả về mẫu in
     */
    public TicketTemplate getTicketTemplate(String invSeries) {
        TicketTemplate ticketTemplate = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // With no match, findFirst gives null and copyFromRealm throws; the catch leaves the
            // result as null.
            ticketTemplate = realm.copyFromRealm(realm.where(TicketTemplate.class).equalTo("InvSeries", invSeries).findFirst());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return ticketTemplate;
    }

    /**
     * Lất cấu hình mẫu HTML theo mẫu số
     *
     * @param invSeries Mẫu số
     * @return Cấu hình
     */
    public TicketTemplateHtml getTicketTemplateHtml(String invSeries) {
        TicketTemplateHtml item = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Returns null when no HTML template has this series.
            TicketTemplateHtml returnItem = realm.where(TicketTemplateHtml.class).equalTo("InvSeries", invSeries).findFirst();
            if (returnItem != null) {
                item = realm.copyFromRealm(returnItem);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return item;
    }

    /**
     * Đếm số TransactionID chưa dùng
     *
     * @return Số lượng TransactionID
     */
    public int getTransactionIdCount() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Counts unused IDs whose CreateDate is strictly above the current-day value. A row
            // whose CreateDate equals that value is neither counted here nor removed by
            // clearTransactionId.
            RealmResults<TransactionIdEntity> results = realm.where(TransactionIdEntity.class).
                    equalTo("IsUsed", false)
                    .greaterThan("CreateDate", MISACommon.getCurrentDay())
                    .findAll();
            return results.size();
        } catch (Exception e) {
            MISACommon.handleException(e);
            return 0;
        }
    }

    /**
     * Lấy TransactionID
     *
     * @return Item TransactionID
     */
    public TransactionIdEntity getTransactionIdEntity() {
        TransactionIdEntity returnItem = null;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Same filter as getTransactionIdCount, returning the first match. It is a detached
            // copy, so changing its fields alters nothing stored until it is passed to a save
            // method.
            TransactionIdEntity item = realm.where(TransactionIdEntity.class).
                    equalTo("IsUsed", false)
                    .greaterThan("CreateDate", MISACommon.getCurrentDay())
                    .findFirst();
            if (item != null) {
                returnItem = realm.copyFromRealm(item);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return returnItem;
    }

    public boolean hasPastTicketOffline() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // True when any visible ticket has a CreatedLocalDate below the current-day value;
            // false on failure.
            return realm.where(TicketChecked.class).equalTo("isHideError", false).and().lessThan("CreatedLocalDate", MISACommon.getCurrentDay()).findAll().size() > 0;
        } catch (Exception e) {
            MISACommon.handleException(e);
            return false;
        }
    }

    public boolean hasTicketOffline() {
        try (Realm realm = Realm.getDefaultInstance()) {
            // True exactly when countForceSyncPublishTicket would be above zero.
            return realm.where(TicketChecked.class).equalTo("isHideError", false).findAll().size() > 0;
        } catch (Exception e) {
            MISACommon.handleException(e);
            return false;
        }
    }

    /**
     * Reset trạng thái Sync Error về 0
     */
    public void resetTicketSyncing(boolean isForceSync) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Every visible ticket gets isSyncError false and syncRetry 0. isSyncing is
                    // cleared only on a forced reset, so an automatic reset leaves in-flight
                    // tickets marked as syncing.
                    RealmResults<TicketChecked> results = realm.where(TicketChecked.class).equalTo("isHideError", false).findAll();
                    if (results != null) {
                        for (TicketChecked checked : results) {
                            if(isForceSync){
                                checked.setIsSyncing(false);
                            }
                            checked.setIsSyncError(false);
                            checked.setSyncRetry(0);
                        }
                        // The objects are managed, so the setters already write inside this
                        // transaction. Any exception here cancels the transaction and reaches the
                        // outer catch.
                        realm.insertOrUpdate(results);
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Lưu thông tin mẫu in tự động
     *
     * @param autoInputTemplate Dữ liệu mẫu in tự động
     */
    public void saveAutoInputTemplate(AutoInputTemplate autoInputTemplate) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // insertOrUpdate replaces a stored object with the same primary key or inserts a new
            // one.
            realm.executeTransaction(realm1 -> realm1.insertOrUpdate(autoInputTemplate));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lưu danh sách
     *
     * @param autoInputTemplateArr Dữ liệu mẫu in tự động
     */
    public void saveAutoInputTemplates(List<AutoInputTemplate> autoInputTemplateArr) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // A null or empty list skips the transaction entirely.
            if (autoInputTemplateArr != null && autoInputTemplateArr.size() > 0) {
                realm.executeTransaction(realm1 -> realm1.insertOrUpdate(autoInputTemplateArr));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * * Ghi thông tin phát hành hoá đơn vào DB
     *
     * @param publishTicketArr Thông tin phát hành hoá đơn
     * @param isNeedSync       IsNeedSync
     */
    public void saveListPublishTicketParam(List<TicketChecked> publishTicketArr, boolean isNeedSync) {
        if (publishTicketArr != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                // The event is posted only after the transaction commits. If the write throws,
                // control jumps to the catch and no event is sent. An empty list still commits an
                // empty transaction and posts the event.
                realm.executeTransaction((Realm.Transaction) realm1 -> realm1.insertOrUpdate(publishTicketArr));
                if (isNeedSync) {
                    EventBus.getDefault().post(new EventNeedSyncTicket());
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * * Ghi thông tin phát hành hoá đơn vào DB
     *
     * @param checkedParams Thông tin phát hành hoá đơn
     */
    public void savePublishTicketParam(TicketChecked checkedParams) {
        // A null record is ignored without opening a Realm.
        if (checkedParams != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction((Realm.Transaction) realm1 -> realm1.insertOrUpdate(checkedParams));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    public void saveTicketRoute(List<TicketRoute> data) {
        try (Realm realm = Realm.getDefaultInstance()) {
            if (data != null && data.size() > 0) {
                // Upserts only: routes missing from the list but already stored are kept.
                realm.executeTransaction((Realm.Transaction) realm1 -> realm1.insertOrUpdate(data));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * * Lưu thông tin thông tin mẫu in vào DB
     *
     * @param ticketTemplateArr Danh sách mẫu in
     */
    public void saveTicketTemplate(List<TicketTemplate> ticketTemplateArr) {
        try (Realm realm = Realm.getDefaultInstance()) {
            if (ticketTemplateArr != null && ticketTemplateArr.size() > 0) {
                for (TicketTemplate item : ticketTemplateArr) {
                    String templateNameSearch = item.getTemplateNameSearch();
                }
                // Upserted by primary key. Templates already stored but absent from the list stay
                // until deleteAllTicketTemplateData runs.
                realm.executeTransaction((Realm.Transaction) realm1 -> realm1.insertOrUpdate(ticketTemplateArr));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * * Lưu thông tin mẫu in vào DB
     *
     * @param ticketTemplateArr Thông tin mẫu in
     */
    public void saveTicketTemplateHtml(List<TicketTemplateHtml> ticketTemplateArr) {
        try (Realm realm = Realm.getDefaultInstance()) {
            if (ticketTemplateArr != null && ticketTemplateArr.size() > 0) {
                // Upserted by primary key; an empty or null list writes nothing.
                realm.executeTransaction((Realm.Transaction) realm1 -> realm1.insertOrUpdate(ticketTemplateArr));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lưu TransactionID
     *
     * @param transactionIdEntity Item TransactionIdEntity
     */
    public void saveTransactionId(TransactionIdEntity transactionIdEntity) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> {
                try {
                    // A null entity leaves an empty transaction that commits with no change.
                    if (transactionIdEntity != null) {
                        realm1.insertOrUpdate(transactionIdEntity);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Lưu TransactionID
     *
     * @param transactionIdEntities Danh sách TransactionID
     */
    public void saveTransactionIdEntity(List<TransactionIdEntity> transactionIdEntities) {
        try (Realm realm = Realm.getDefaultInstance()) {
            if (transactionIdEntities != null && transactionIdEntities.size() > 0) {
                // Upserts the whole batch in one transaction, so a failure leaves none of it
                // written.
                realm.executeTransaction(realm1 -> realm1.insertOrUpdate(transactionIdEntities));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Cập giá trị NumberOfPrints trong DB
     */
    public void updateNumberOfPrints(final List<TicketChecked> checkedList) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // A null or empty list skips the transaction.
            if (checkedList != null && checkedList.size() > 0) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        try {
                            for (TicketChecked itemTicketChecked : checkedList) {
                                // Each entry is looked up again by TransactionID inside the
                                // transaction, so the increment applies to the stored count rather
                                // than the caller's copy. An ID that is not stored is skipped, and
                                // an ID listed twice is incremented twice.
                                TicketChecked returnItem = realm.where(TicketChecked.class).equalTo("TransactionID", itemTicketChecked.getTransactionID()).findFirst();
                                if (returnItem != null) {
                                    int currentNumberPrint = returnItem.getNumberOfPrints();
                                    // A stored count of 2 becomes 3; the managed object is written
                                    // directly, without insertOrUpdate.
                                    returnItem.setNumberOfPrints(currentNumberPrint + 1);
                                }
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
