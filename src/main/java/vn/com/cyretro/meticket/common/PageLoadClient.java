package vn.com.cyretro.meticket.common;

import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * Counts finished page loads and starts one BitmapCaptureTask after the last one.
 */
public class PageLoadClient extends WebViewClient {
    public final boolean isPrint;
    public final List pages;
    public final Map webViews;
    // [0] counts finished page loads, [1] counts captured bitmaps
    public final int[] pageCounter;
    public final MeInvoiceService.OnResponse callback;
    private final Set<WebView> finishedViews = new HashSet<>();

    public PageLoadClient(int[] counter, List pages, boolean isPrint, Map webViews, MeInvoiceService.OnResponse callback) {
        this.pageCounter = counter;
        this.pages = pages;
        this.isPrint = isPrint;
        this.webViews = webViews;
        this.callback = callback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        try {
            // Capture starts only when the count equals pages.size(). A page that reports finished
            // again is counted once. An empty list never triggers capture or the callback.
            if (finishedViews.add(view) && ++pageCounter[0] == pages.size()) {
                // new Handler() binds to the calling thread's Looper, so the task runs there 500
                // ms later.
                new Handler().postDelayed(new BitmapCaptureTask(this), 500);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
