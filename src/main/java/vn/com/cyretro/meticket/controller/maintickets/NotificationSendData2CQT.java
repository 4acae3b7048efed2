/*
 * Background WorkManager job that reminds the user about data waiting to be sent and then
 * reschedules itself. Each run posts an EventNeedSendData2CQT on the default EventBus when the app
 * is in the foreground. It then shows a notification that opens SendData2TaxActivity and asks
 * MISACache for the delay until the next reminder. A negative delay ends the chain; otherwise a
 * new one-time request for this same class is enqueued under one unique name.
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
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.more.senddata2tax.SendData2TaxActivity;
import vn.com.cyretro.meticket.event.EventNeedSendData2CQT;

public class NotificationSendData2CQT extends Worker {

    public NotificationSendData2CQT(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(myProcess);
            // getMyMemoryState fills in the importance of this process. Only the foreground value
            // posts the event, while the notification below is shown either way.
            if (myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                EventBus.getDefault().post(new EventNeedSendData2CQT());
            }
            Intent resultIntent = new Intent(getApplicationContext(), SendData2TaxActivity.class);
            int flag = 0;
            // From Android 12 (API level S) a PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is used there and FLAG_UPDATE_CURRENT on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent pending = PendingIntent.getActivity(
                    getApplicationContext(), 0, resultIntent, flag);
            MISACommon.showNotificationWarningTicket(
                    getApplicationContext(),
                    4544,
                    getApplicationContext().getString(R.string.you_has_invoice_need_to_send), pending);
            long time = MISACache.getInstance().getNearestTimeDiffSendData();
            // A negative delay from MISACache stops the rescheduling, and this run still reports
            // success.
            if (time < 0) {
                return Result.success();
            }
            // The next run is delayed by exactly the cached time difference in milliseconds; a
            // delay of 0 makes it eligible to run at once.
            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(NotificationSendData2CQT.class)
                    .setInitialDelay(time, TimeUnit.MILLISECONDS)
                    .addTag("TAG_NOTIFY_SEND_DATA_2_CQT")
                    .build();
            // REPLACE cancels any pending request with the same unique name, so at most one
            // reminder of this kind stays queued however often this runs.
            WorkManager.getInstance(getApplicationContext())
                    .enqueueUniqueWork("TAG_NOTIFY_SEND_DATA_2_CQT", ExistingWorkPolicy.REPLACE, work);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        // Success is returned even after an exception, so WorkManager does not retry a failed run.
        // The chain continues only if the enqueue above was reached.
        return Result.success();
    }
}
