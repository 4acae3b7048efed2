package vn.com.cyretro.meticket.service;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
import vn.com.cyretro.meticket.service.logger.CustomChuckerInterceptor;

/**
 * Builds the Retrofit clients behind MeInvoiceService and AvaApiService: JSON through Gson (plain
 * String replies through the scalars converter), rx.Observable and io.reactivex.Observable calls,
 * and one OkHttp client that adds the session headers to every request.
 * <p>
 * The JVM system property {@value #HOST_PROPERTY} (for example {@code http://127.0.0.1:8080})
 * names the host to use instead of the one in the URL: scheme, host and port of every request are
 * replaced and the path is kept. When it is not set the URL is used as written.
 */
public class MeInvoiceClient {
    public static final String HOST_PROPERTY = "meinvoice.host";

    public static Retrofit getClient(String baseUrl) {
        // Retrofit needs a base URL that ends with "/" (the assistant host is written without it).
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A new client for each Retrofit client, as MeInvoiceService asks for one per request, so the
     * recorder always belongs to the running application.
     */
    private static OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HostInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new CustomChuckerInterceptor(MEInvoiceApplication.getInstance()))
                .build();
    }

    /**
     * The URL with scheme, host and port taken from the {@value #HOST_PROPERTY} setting, or the
     * URL unchanged when the setting is absent.
     */
    static HttpUrl resolve(HttpUrl url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.trim().isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(host.trim());
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    private static class HostInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            return chain.proceed(request.newBuilder().url(resolve(request.url())).build());
        }
    }

    /**
     * Adds the cached session to requests that do not set the header themselves: Authorization
     * (the cached ACCESS_TOKEN, already "Bearer ...") and TaxCode. Log-in sends its own TaxCode
     * and DeviceId.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            String token = MISACache.getInstance().getString(MeInvoiceConstant.ACCESS_TOKEN);
            if (token != null && request.header("Authorization") == null) {
                builder.header("Authorization", token);
            }
            String taxCode = MISACache.getInstance().getString(MeInvoiceConstant.TAX_CODE);
            if (taxCode != null && request.header("TaxCode") == null) {
                builder.header("TaxCode", taxCode);
            }
            return chain.proceed(builder.build());
        }
    }
}
