package vn.com.cyretro.meticket.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import backend.BackendStandIn;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MeInvoiceConstant;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.ErrorResponse;
import vn.com.cyretro.meticket.entity.LoginResultEntity;
import vn.com.cyretro.meticket.entity.ResultEntityBase;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend client: requests go to the host named by the meinvoice.host setting (the backend
 * stand-in) with the URL's path, and carry the session the app cached after log-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeInvoiceClientTest {
    /**
     * Used to log in, then cached, and expected back both in the TaxCode header and in the company
     * info.
     */
    private static final String TAX_CODE = "0100000003";
    private BackendStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start().reset();
    }

    @Test
    public void loginAndLaterCallsReachTheSettingHostWithTheCachedSession() {
        LoginResultEntity login = await(cb -> MeInvoiceService.login(TAX_CODE, "admin@company.example", "Secret@123", cb));
        assertEquals(null, login.getError());
        // Exactly one POST to the oauth path, which relies on the reset above.
        assertEquals(1, standIn.store().requests("POST", "/api/v2/oauth").size());

        // What LoginActivity caches on success.
        MISACache.getInstance().putString(MeInvoiceConstant.ACCESS_TOKEN, "Bearer " + login.getAccess_token());
        MISACache.getInstance().putString(MeInvoiceConstant.TAX_CODE, TAX_CODE);
        // getCompanyInfo takes only the callback, so the method reference fits await's Consumer.
        ResultEntityBase result = await(MeInvoiceService::getCompanyInfo);

        assertTrue(result.isSuccess());
        // data arrives as a JSON string and is parsed here into CompanyInfo.
        assertEquals(TAX_CODE, new Gson().fromJson(result.getData(), CompanyInfo.class).getCompanyTaxCode());
        List<BackendStandIn.Call> sent = standIn.store().requests("GET", "/api/v2/company/get");
        assertEquals("Bearer " + login.getAccess_token(), sent.get(0).header("Authorization"));
        assertEquals(TAX_CODE, sent.get(0).header("TaxCode"));
    }

    @Test
    public void wrongPasswordComesBackAsTheErrorTheLoginScreenReads() {
        LoginResultEntity login = await(cb -> MeInvoiceService.login(TAX_CODE, "admin@company.example", "wrong", cb));

        // The error field holds the JSON text of an ErrorResponse whose error is INVALID_USER.
        assertEquals("INVALID_USER", new Gson().fromJson(login.getError(), ErrorResponse.class).getError());
    }

    /** Runs the call and the main looper until the callback has an answer. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Consumer<MeInvoiceService.OnResponse> call) {
        // A one-element array lets the anonymous callback hand its result back to this method.
        Object[] answer = new Object[1];
        call.accept(new MeInvoiceService.OnResponse() {
            @Override
            public <R> void onResponse(R response) {
                answer[0] = response;
            }

            @Override
            public void onError(Throwable error) {
                // Stored as an AssertionError so the loop ends and it is rethrown below rather
                // than returned.
                answer[0] = new AssertionError("onError", error);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper run only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping gives the HTTP threads time between pumps; the loop gives up after 10
                // seconds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (answer[0] instanceof AssertionError) throw (AssertionError) answer[0];
        // A null response also leaves the slot empty, so it too ends here as "no answer" once the
        // deadline passes.
        if (answer[0] == null) throw new AssertionError("no answer");
        return (T) answer[0];
    }
}
