/*
 * Holds app configuration flags and works out the tax reduction that is active now from
 * ListTaxReduction, a JSON array of TaxReductionV3 records. The tax reduction getters go through
 * initTaxReduction, which parses the JSON once and caches three things: the active entry, the
 * entry with the highest type, and a flag saying whether any entry is active. The cache is
 * considered filled as soon as usingTaxReduction is not null, so changing ListTaxReduction after
 * the first such call does not change their results. getTaxReductionByDate parses the list again
 * on every call and ignores the cache.
 */
package vn.com.cyretro.meticket.entity;

import android.util.Pair;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;

import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;

public class AppConfigEntity {

    public Boolean PublishInvoiceModify123 = true;

    public boolean IsInvoiceWithCode;
    public boolean SignCashRegisterInvoice;
    public String ListTaxReduction;
    public int TaxCalculationMethod;
    public String CircularFollow;
    /**
     * Boxed, so null can be told apart from an explicit false.
     */
    public Boolean UseCheckingTicket = null;
    public boolean AllowIssueTemporaryTicket = false;//Ticket Nháp
    public boolean AllowIssueOfflineTicket = false;//Ticket offline

    /**
     * Null means the reduction has not been computed yet; once initTaxReduction runs it is never
     * null again.
     */
    private Boolean usingTaxReduction;
    private TaxReductionV3 taxReduction;
    private TaxReductionV3 lastTaxReduction;

    /**
     * Scans every entry. lastTaxReduction takes the highest TaxReductionType whatever its dates.
     * The result takes the highest type among entries whose StartDate is before now and whose
     * EndDate is after now; ties keep the earlier entry because the comparison is a strict
     * less-than. For example, an active type 1 and an expired type 2 give a result of type 1 and a
     * lastTaxReduction of type 2. Any exception goes to handleException, and the best entry found
     * so far, or null, is returned.
     */
    private TaxReductionV3 getTaxReductionEnable() {
        TaxReductionV3 taxReductionV3 = null;
        try {
            ArrayList<TaxReductionV3> lstTemp = MISACommon.convertJsonToList(this.ListTaxReduction,
                    new TypeToken<ArrayList<TaxReductionV3>>() {
                    }.getType());

            if (lstTemp != null && !lstTemp.isEmpty()) {

                for (int i = 0; i < lstTemp.size(); i++) {
                    TaxReductionV3 taxReductionV31 = lstTemp.get(i);
                    if (lastTaxReduction == null || lastTaxReduction.TaxReductionType < taxReductionV31.TaxReductionType)
                        lastTaxReduction = taxReductionV31;
                    if (DateTimeUtils.tryParseDate(taxReductionV31.StartDate).before(new Date()) &&
                            DateTimeUtils.tryParseDate(taxReductionV31.EndDate).after(new Date())) {
                        if (taxReductionV3 == null || taxReductionV3.TaxReductionType < taxReductionV31.TaxReductionType)
                            taxReductionV3 = taxReductionV31;
                    }
                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return taxReductionV3;
    }

    /**
     * Scans only on the first call; later calls reuse the cached fields even when the scan found
     * nothing.
     */
    private void initTaxReduction() {
        if (usingTaxReduction == null) {
            taxReduction = getTaxReductionEnable();
            usingTaxReduction = taxReduction != null;
        }
    }

    /**
     * Maps active types 0 to 5 to help pages. Types 2 and 3, any other type, and having no active
     * reduction all lead to the same page.
     */
    public String getHelperLink() {
        initTaxReduction();
        if (taxReduction != null) {
            switch (taxReduction.TaxReductionType) {
                case 0:
                    return "https://help.support-portal.example/kb/phat-hanh-hoa-don-ap-dung-giam-tien-thue-theo-nghi-quyet-43-2022-qh15/";
                case 1:
                    return "https://help.support-portal.example/kb/tra-cuu-mat-hang-giam-thue-gtgt-nam-2023/";
                case 2:
                    return "https://help.support-portal.example/kb/xuat-ve-ap-dung-giam-thue-gtgt-nam-2024/";
                case 3:
                    return "https://help.support-portal.example/kb/xuat-ve-ap-dung-giam-thue-gtgt-nam-2024/";
                case 4:
                    return "https://help.support-portal.example/kb/ap-dung-nghi-quyet-giam-thue-6-thang-dau-nam-2025/";
                case 5:
                    return "https://help.support-portal.example/kb/mobile-phat-hanh-hoa-don-ap-dung-nghi-quyet-204-2025-qh15/";
            }
        }
        return "https://help.support-portal.example/kb/xuat-ve-ap-dung-giam-thue-gtgt-nam-2024/";
    }

    public String getLastTaxReductionName() {
        initTaxReduction();
        return lastTaxReduction != null ? lastTaxReduction.TaxReductionDescription : "";
    }

    /**
     * Returns the first entry in list order whose dates strictly bracket the given date, with its
     * description stripped of every "NQ". An entry with a null StartDate or EndDate ends the
     * search with null, even if a later entry would match. A date equal to a start or end date
     * does not match.
     */
    public Pair<ETaxReductionType, String> getTaxReductionByDate(Date date) {
        if (ListTaxReduction == null || ListTaxReduction.isEmpty() || date == null)
            return null;
        ArrayList<TaxReductionV3> listTaxReduction = MISACommon.convertJsonToList(this.ListTaxReduction,
                new TypeToken<ArrayList<TaxReductionV3>>() {
                }.getType());
        if (listTaxReduction == null)
            return null;
        for (TaxReductionV3 itemTaxReduction : listTaxReduction) {
            if (itemTaxReduction.StartDate == null || itemTaxReduction.EndDate == null)
                return null;
            Date dateStart = DateTimeUtils.tryParseDate(itemTaxReduction.StartDate);

            Date dateEnd = DateTimeUtils.tryParseDate(itemTaxReduction.EndDate);
            String taxReductionName = "";
            if (itemTaxReduction.TaxReductionDescription != null)
                taxReductionName = itemTaxReduction.TaxReductionDescription.contains("NQ") ? itemTaxReduction.TaxReductionDescription.replaceAll("NQ", "") :
                        itemTaxReduction.TaxReductionDescription;
            if (date.compareTo(dateStart) > 0 && date.compareTo(dateEnd) < 0) {
                ETaxReductionType taxReductionType = ETaxReductionType.NQ43.getETaxReductionType(itemTaxReduction.TaxReductionType);
                return new Pair<>(taxReductionType, taxReductionName);
            }
        }
        return null;
    }

    public String getTaxReductionName() {
        initTaxReduction();
        return taxReduction != null ? taxReduction.TaxReductionDescription : "";
    }

    public int getTaxReductionType() {
        initTaxReduction();
        return taxReduction != null ? taxReduction.TaxReductionType : -1;
    }

    public boolean isUsingTaxReduction() {
        initTaxReduction();
        return usingTaxReduction;
    }
    /**
     * True only for the exact string "123"; null or any other value gives false.
     */
    public boolean is123() {
        return (CircularFollow != null && CircularFollow.equals("123"));
    }
}
