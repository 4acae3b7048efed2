/*
 * Daily WorkManager job that checks the local Realm store for offline-issued tickets still waiting
 * for a forced sync. When any exist and the app is in the background, it shows a notification with
 * the count that opens SplashActivity. In the foreground it posts EventNeedCheckTicketOffline on
 * EventBus instead. While offline mode is allowed, it then enqueues itself again 24 hours later
 * under a unique name, replacing any queued copy.
 */
package vn.com.cyretro.meticket.controller.maintickets;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.login.SplashActivity;
import vn.com.cyretro.meticket.db.RealmDB;
import vn.com.cyretro.meticket.event.EventNeedCheckTicketOffline;

public class NotificationWorker2300 extends Worker {

    private final String TAB = NotificationWorker2300.class.getSimpleName();


    public NotificationWorker2300(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // A count of zero skips both the notification and the event, but rescheduling below
            // still happens.
            int totalTicketTemporary = RealmDB.getInstance().countForceSyncPublishTicket();

            if (totalTicketTemporary > 0) {
                ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(myProcess);
                // A background process gets a system notification and a foreground process gets
                // the event, so each run gives one signal or the other, not both.
                if (myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Intent resultIntent = new Intent(getApplicationContext(), SplashActivity.class);
                    int flag = 0;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        flag = PendingIntent.FLAG_IMMUTABLE;
                    } else {
                        flag = PendingIntent.FLAG_UPDATE_CURRENT;
                    }
                    PendingIntent pending = PendingIntent.getActivity(
                            getApplicationContext(), 0, resultIntent, flag);
                    // The count is passed to String.format as a String, so the resource text must
                    // take it through a string placeholder; a numeric placeholder would throw a
                    // format exception.
                    MISACommon.showNotificationWarningTicket(
                            getApplicationContext(),
                            2300,
                            String.format(getApplicationContext().getString(R.string.notifi_offline_not_sync_last_hour),
                                    String.valueOf(totalTicketTemporary)), pending);
                } else {
                    EventBus.getDefault().post(new EventNeedCheckTicketOffline());
                }
            }
            // Rescheduling depends only on the offline setting, not on the ticket count. Once
            // offline mode is off, the chain ends after this run.
            if (MISACommon.isAllowOffline()) {
                OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(NotificationWorker2300.class)
                        .setInitialDelay(24, TimeUnit.HOURS)
                        .addTag("NOTIFY_2300")
                        .build();
                // REPLACE keeps one queued run under NOTIFY_2300. Each run sets the next delay
                // from the moment it executes, so the time of day follows when WorkManager
                // actually runs the job.
                WorkManager.getInstance().enqueueUniqueWork("NOTIFY_2300", ExistingWorkPolicy.REPLACE, work);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // Always reports success, also after an exception, so a failed run is not retried; if the
        // failure came before the enqueue, the daily chain ends.
        return Result.success();
    }
}
