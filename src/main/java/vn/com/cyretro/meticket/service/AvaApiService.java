/*
 * Compresses the bitmap to JPEG, wraps it as a multipart form field named "image" and posts it
 * through the assistant Retrofit service, moving the reply onto the main thread before it reaches
 * the callback. Failures of the request go to the callback's onError. Failures while building the
 * request are logged and reported the same way, and null is returned in place of a subscription.
 */
package vn.com.cyretro.meticket.service;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import vn.com.cyretro.meticket.common.MISACommon;

/**
 * Identity-card reading on the assistant host: sends a photo of the card and hands the recognised
 * fields (a map with id, name and address) to the callback on the main thread.
 */
public class AvaApiService {

    public static Subscription extractInformation(Bitmap image, final MeInvoiceService.OnResponse response) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 90 on the 0 to 100 scale; the whole JPEG is held in memory before upload.
            image.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", "identity_card.jpg",
                    RequestBody.create(stream.toByteArray(), MediaType.parse("image/jpeg")));
            // The network call runs on the I/O scheduler; the returned Subscription lets the
            // caller unsubscribe, after which no callback fires.
            return MeInvoiceService.getAVAService().extractInformation(part)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Map<String, Object>>() {
                        @Override
                        public void onCompleted() {
                            Log.e("Service", "complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An exception thrown by the callback's own onError is caught here and
                            // logged rather than escaping the Rx error path.
                            try {
                                response.onError(e);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onNext(Map<String, Object> map) {
                            response.onResponse(map);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            response.onError(ex);
            // Callers must allow a null result, since nothing was subscribed.
            return null;
        }
    }
}
