/*
 * Turns each loaded ticket page into a bitmap once PageLoadClient has seen every page finish. The
 * tickets in client.pages are emitted in order, each WebView is captured on the io scheduler, and
 * each result is delivered on the main thread to a TicketImageObserver that counts the results.
 * isPrint decides whether the image goes into imagePrint or imageBitmap.
 */
package vn.com.cyretro.meticket.common;

import android.webkit.WebView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import vn.com.cyretro.meticket.entity.TicketChecked;

public class BitmapCaptureTask implements Runnable {
    public final PageLoadClient client;

    public BitmapCaptureTask(PageLoadClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        try {
            // Only failures while building the chain reach this catch; an exception from
            // captureBitmap travels down the stream to the observer's onError instead.
            Observable.fromIterable(client.pages)
                    .subscribeOn(Schedulers.trampoline())
                    .observeOn(Schedulers.io())
                    .map((Function<TicketChecked, TicketChecked>) checked -> captureBitmap(client.isPrint, client.webViews, checked))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new TicketImageObserver(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
            if (client.callback != null) {
                client.callback.onError(e);
            }
        }
    }

    public static TicketChecked captureBitmap(boolean isPrint, Map webViews, TicketChecked checked) throws Exception {
        if (isPrint) {
            checked.imagePrint = MISACommon.getBitmapFromWebView((WebView) webViews.get(checked));
        } else {
            checked.imageBitmap = MISACommon.getBitmapFromWebView((WebView) webViews.get(checked));
        }
        return checked;
    }
}
