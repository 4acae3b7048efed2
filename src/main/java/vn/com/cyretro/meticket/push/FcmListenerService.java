/*
 * Receives Firebase Cloud Messaging pushes and device tokens. onMessageReceived turns each data
 * payload into a PushNotificationObject and branches on its notification type. Type "17" has its
 * content parsed into ESignNotificationData and posted on the default EventBus. The publish type
 * shows a plain notification. The change-password type restarts MainTicketActivity with a logout
 * flag, or, when the app is not in the foreground, posts a notification that launches it. Both
 * notification paths share one channel ID, and the three message handlers pass any exception to
 * MISACommon.handleException. onNewToken saves the token to MISACache.
 */
package vn.com.cyretro.meticket.push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.maintickets.MainTicketActivity;
import vn.com.cyretro.meticket.entity.ESignNotificationData;
import vn.com.cyretro.meticket.entity.PushNotificationObject;

/**
 * Đăng ký các service để nhận thông báo đẩy từ FCM.
 */
@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class FcmListenerService extends FirebaseMessagingService {
    private static final String TAG = "FcmListener";
    public static final int NOTIFICATION_ID = 1;
    /**
     * Channel ID shared by both notification paths. On API 26+ a builder must name an existing
     * channel, so each path creates it just before building.
     */
    private static final String CHANNEL_ID = "Channel_MeInvoice";
    /**
     * Used as the user-visible channel name.
     */
    private static final String MEInvoice = "MEInvoice Mobile";

    /**
     * Yêu cầu logout
     *
     * @param notificationObject đối tượng notification
     */
    private void sendNotificationLogout(PushNotificationObject notificationObject) {
        try {
            String message = notificationObject.getAlert();
            // An empty or missing alert cancels the whole logout flow. The alert text itself is
            // never shown, because the content text below is fixed.
            if (!MISACommon.isNullOrEmpty(message)) {
                Intent intent = new Intent(this, MainTicketActivity.class);
                intent.putExtra("NEED_LOGOUT", true);
                // CLEAR_TOP removes any activities above an existing MainTicketActivity, so the
                // logout launch lands on it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                int flaIntent;
                // On API 31 (S) and later, a PendingIntent must declare its mutability, hence
                // FLAG_IMMUTABLE. Older versions use FLAG_UPDATE_CURRENT, so an existing pending
                // intent with request code 0 takes this intent's extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flaIntent = PendingIntent.FLAG_IMMUTABLE;
                } else flaIntent = PendingIntent.FLAG_UPDATE_CURRENT;
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        flaIntent);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationCompat.Builder notificationBuilder;
                // Notification channels exist only from API 26, and creating the same channel ID
                // again on each push is allowed. Older versions use the channel-less builder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, MEInvoice, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                    notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                } else {
                    notificationBuilder = new NotificationCompat.Builder(this);
                }
                notificationBuilder.setSmallIcon(R.drawable.ic_push_notification);
                notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                notificationBuilder.setContentTitle("meInvoice");
                notificationBuilder.setContentText("Tài khoản meInvoice đã bị thay đổi mật khẩu bởi người dùng khác. Vui lòng liên hệ với admin để được trợ giúp.");
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText("Tài khoản meInvoice đã bị thay đổi mật khẩu bởi người dùng khác. Vui lòng liên hệ với admin để được trợ giúp."));

                //nếu mà ứng dụng đang chạy foreground thì hiển thị message tới người dùng
                ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                // A process counts as foreground only when its importance is IMPORTANCE_FOREGROUND
                // and its name equals the package name, compared without regard to case.
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                String packageName = getPackageName();
                boolean isAppInForeground = false;
                for (int i = 0; i < appProcesses.size(); i++) {
                    if (appProcesses.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                            appProcesses.get(i).processName.equalsIgnoreCase(packageName)) {
                        isAppInForeground = true;
                        break;
                    }
                }
                // In the foreground, the activity starts at once with NEED_SHOW_TOAST added and
                // the built notification is discarded. Otherwise only the notification is posted.
                if (isAppInForeground) {
                    Intent intentBack = new Intent(this, MainTicketActivity.class);
                    intentBack.putExtra("NEED_LOGOUT", true);
                    intentBack.putExtra("NEED_SHOW_TOAST", true);
                    // Starting an activity from a Service context requires FLAG_ACTIVITY_NEW_TASK.
                    intentBack.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentBack);
                } else {
                    // A random ID in 0..999 keeps successive notifications from usually replacing
                    // each other. Two pushes can draw the same ID, and the later one then replaces
                    // the earlier.
                    notificationManager.notify(new Random().nextInt(1000), notificationBuilder.build());
                }
            }
        } catch (Exception ex) {
            // Exceptions go to handleException and are not rethrown.
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hiển thị thông báo đẩy
     */
    private void showNotificationDetail(PushNotificationObject notificationObject) {
        try {
            String message = notificationObject.getAlert();
            // Same empty-alert rule as the logout path, but here the alert becomes the body text.
            if (!MISACommon.isNullOrEmpty(message)) {
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationCompat.Builder notificationBuilder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, MEInvoice, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                    notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                } else {
                    notificationBuilder = new NotificationCompat.Builder(this);
                }
                notificationBuilder.setSmallIcon(R.drawable.ic_push_notification);
                notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                // The title comes from the app name resource and the body from the push alert.
                // BigTextStyle lets long alerts expand, and no content intent is attached, unlike
                // the logout notification.
                notificationBuilder.setContentTitle(getString(R.string.app_name));
                notificationBuilder.setContentText(message);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                notificationManager.notify(new Random().nextInt(1000), notificationBuilder.build());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Listener lắng nghe thông bài đẩy
     *
     * @param remoteMessage remoteMessage
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            Log.i(TAG, "Message data okhttp:   " + remoteMessage.getData());
            //nếu có dữ liệu thì tiến hành kiểm tra dữ liệu
            if (remoteMessage.getData().size() > 0) {
                Gson gson = new Gson();
                // The data map is serialized back to JSON so the generic converter can bind its
                // keys to PushNotificationObject fields. A null result skips every branch.
                String json = gson.toJson(remoteMessage.getData());
                PushNotificationObject notificationObject = MISACommon.convertJsonToObject(json, PushNotificationObject.class);
                // Type "17" carries a second JSON document in its content, which is parsed and
                // posted to EventBus subscribers without any system notification. A null content
                // or a failed parse posts nothing.
                if (notificationObject != null && "17".equals(notificationObject.getNotificationType())) {
                    String data17 = notificationObject.getContent();
                    if (data17 != null) {
                        ESignNotificationData eSignNotificationData = MISACommon.convertJsonToObject(data17, ESignNotificationData.class);
                        if (eSignNotificationData != null) {
                            EventBus.getDefault().post(eSignNotificationData);
                        }
                    }
                } else if (notificationObject != null && PushNotificationObject.TYPE_PUBLISH.equals(notificationObject.getNotificationType())) {
                    showNotificationDetail(notificationObject);
                } else if (notificationObject != null && PushNotificationObject.TYPE_CHANGE_PASS.equals(notificationObject.getNotificationType())) {
                    sendNotificationLogout(notificationObject);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Stores the refreshed token and sets KEY_NEED_REGISTER_DEVICE to mark that registration with
     * the new token is pending. Neither value is sent anywhere from here.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        //Lưu lại token của đẩy thông báo
        MISACache.getInstance().putString("KEY_DEVICE_TOKEN", token);
        MISACache.getInstance().putBoolean("KEY_NEED_REGISTER_DEVICE", true);
        Log.i(TAG, "Found Registration Id");
    }

}
