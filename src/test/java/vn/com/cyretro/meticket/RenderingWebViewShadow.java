package vn.com.cyretro.meticket;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The page renderer under Robolectric, which has no browser engine: a loaded page finishes
 * loading (the WebViewClient's callbacks run), measures one 24 px line per text line of the page
 * at 384 px wide, and draws that text black on white. Enough for the app's own HTML-to-bitmap and
 * printing code to run to the printer's bytes.
 */
@Implements(WebView.class)
public class RenderingWebViewShadow extends ShadowWebView {
    @RealObject
    private WebView realWebView;
    private String text = "";

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        text = data == null ? "" : data.replaceAll("(?s)<style.*?</style>", "").replaceAll("<[^>]*>", "\n")
                .replaceAll("[ \\t\\r]+", " ").replaceAll("\\n\\s*\\n+", "\n").trim();
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /** The text lines of the last page loaded. */
    public String text() {
        return text;
    }

    @Implementation
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lines = Math.max(1, text.split("\n").length);
        ReflectionHelpers.callInstanceMethod(android.view.View.class, realWebView, "setMeasuredDimension",
                ClassParameter.from(int.class, 384), ClassParameter.from(int.class, 24 * lines + 16));
    }

    @Implementation
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(20);
        int y = 24;
        for (String line : text.split("\n")) {
            canvas.drawText(line, 4, y, paint);
            y += 24;
        }
    }
}
