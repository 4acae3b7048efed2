/*
 * Fills HTML templates for two printed documents: a transport ticket and a petrol payment bill.
 * Both work by literal string replacement of placeholder tokens. For a ticket, the template text
 * comes from a TicketTemplateHtml; each token is replaced with ticket data, a note can be added
 * after the print-time block, and the result is stored back on the ticket. For a petrol bill, the
 * template is read from a raw resource, and the item rows and buyer rows are built from small
 * fragments before they go into the template. Most text values go through htmlText, amounts go
 * through the shared formatters, and QR images come from buildQRImage. Failures go to
 * MISACommon.handleException rather than to the caller, except where loadHTMLStringFromAssets or
 * getString run outside the try blocks.
 */
package vn.com.cyretro.meticket.common;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.entity.CompanyInfo;
import vn.com.cyretro.meticket.entity.TicketChecked;
import vn.com.cyretro.meticket.entity.TicketTemplateHtml;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceDetail;
import vn.com.cyretro.meticket.entity.petrols.PetrolInvoiceEntity;
import vn.com.cyretro.meticket.service.MeInvoiceService;
import vn.com.cyretro.meticket.util.money.VinaMoneyReader;

/**
 * Stateless helper: every member is static, and nothing holds state between calls other than the
 * app config and cache that are read on each call.
 */
public class TemplateHtml {
    /**
     * Tokens that buildHtmlTicket looks for in a ticket template. Each is swapped with a literal
     * replace, so a token the template lacks leaves the content unchanged, and a token that
     * appears several times is replaced every time.
     */
    private static final String InvoiceName = "#InvoiceName#";
    private static final String InvSeries = "#InvSeries#";
    private static final String InvNo = "#InvNo#";
    /**
     * Marker for the end of a class attribute that sits right before data-field="InvoiceNumber".
     * Swapping it for InvoiceNumberHiden adds a class: class="no" data-field="InvoiceNumber"
     * becomes class="no display-none" data-field="InvoiceNumber".
     */
    private static final String InvoiceNumber = "\" data-field=\"InvoiceNumber\"";
    private static final String InvoiceNumberHiden = " display-none\" data-field=\"InvoiceNumber\"";
    /**
     * Format for the empty print-time div, keyed by the ticket's transaction ID. buildHtmlTicket
     * formats it with the real ID to find that div and to append TEMPLATE_STYLE right after it.
     */
    private static final String KEY_PRINT_TIME_STYLE = "<div class=\"print-time\" transid=\"%s\"></div>";

    private static final String InvTemplateNo = "#InvTemplateNo#";

    private static String BuyerTaxCode = "#BuyerTaxCode#";
    private static String BuyerLegalName = "#BuyerLegalName#";
    private static String BuyerAddress = "#BuyerAddress#";
    private static String BuyerPhoneNumber = "#BuyerPhoneNumber#";
    private static String BuyerCode = "#BuyerCode#";

    private static String SellerTaxCode = "#SellerTaxCode#";
    private static String SellerLegalName = "#SellerLegalName#";
    private static String SellerAddress = "#SellerAddress#";
    private static String SellerPhoneNumber = "#SellerPhoneNumber#";
    private static String SellerBankAccount = "#SellerBankAccount#";
    private static String SellerBankName = "#SellerBankName#";
    private static String SellerEmail = "#SellerEmail#";
    private static String SellerWebsite = "#SellerWebsite";
    private static String SellerFax = "#SellerFax#";

    private static String CitizenIdentification = "#CitizenIdentification#";

    /**
     * The invoice date goes in as three separate tokens, filled from the ticket's own day, month
     * and year getters, not from one formatted date.
     */
    private static String InvDate_day = "#InvDate_day#";
    private static String InvDate_month = "#InvDate_month#";
    private static String InvDate_year = "#InvDate_year#";

    private static String Route = "#Route#";
    private static String From = "#From#";
    private static String Destination = "#Destination#";
    private static String Seat = "#Seat#";
    private static String VehicleNo = "#VehicleNo#";
    private static String DepatureDate = "#DepatureDate#";
    private static String DepatureTime = "#DepatureTime#";

    private static String TotalAmountWithoutVATOC = "#TotalAmountWithoutVATOC#";

    private static String TotalVATAmountOC = "#TotalVATAmountOC#";

    private static String TotalAmountOC = "#TotalAmountOC#";

    /**
     * Filled by VinaMoneyReader from the same realmGet$Amount value that fills TotalAmountOC, so
     * the words and the digits describe one amount.
     */
    private static String TotalAmountInWords = "#TotalAmountInWords#";

    private static String MoneyCollecter = "#MoneyCollecter#";

    /**
     * Custom tokens are filled from the ticket's custom-data map, using the keys "CustomField1"
     * through "CustomField10" spelled exactly as here.
     */
    private static String CustomField1 = "#CustomField1#";
    private static String CustomField2 = "#CustomField2#";
    private static String CustomField3 = "#CustomField3#";
    private static String CustomField4 = "#CustomField4#";
    private static String CustomField5 = "#CustomField5#";
    private static String CustomField6 = "#CustomField6#";
    private static String CustomField7 = "#CustomField7#";
    private static String CustomField8 = "#CustomField8#";
    private static String CustomField9 = "#CustomField9#";
    private static String CustomField10 = "#CustomField10#";
    /**
     * Replaced with a whole img tag from buildQRImage, or with "" when the ticket has no QR code,
     * so the template only needs the bare token where the image should go.
     */
    private static String QRCode = "#QRCode#";

    /**
     * Filled by getVATRateName, which leaves it empty for a zero rate.
     */
    private static String VATRateName = "#VATRateName#";
    /**
     * Double-hash token read by getPetroBillHtml: it becomes the unit-price column title, either
     * after tax or before tax.
     */
    private static String UnitPriceTitle = "##UnitPriceTitle##";

    private static String Period = "#Period#";
    /**
     * Replaced last in the ticket chain. The print-time lookup that follows uses the raw ID from
     * the ticket, not this token.
     */
    private static String TransactionID = "#TransactionID#";

    /**
     * Petrol bill tokens use "##Name##" delimiters. getPetroBillHtml replaces them in the loaded
     * template and in the row fragments below.
     */
    private static String Petro_SellerName = "##SellerName##";
    private static String Petro_SellerTaxCode = "##SellerTaxCode##";
    private static String Petro_QRCode = "##QRCode##";

    private static String Petro_BuyerName = "##BuyerName##";
    private static String Petro_BuyerTaxCode = "##BuyerTaxCode##";
    private static String Petro_TotalAmount = "##TotalAmount##";
    private static String Petro_SaleAmount = "##SaleAmount##";
    private static String Petro_VatAmount = "##VATAmount##";

    private static String Petro_InvDate = "##InvDate##";
    private static String Petro_InvSeriInvNumber = "##InvSeriInvNumber##";
    private static String Petro_InvTaxCode = "##InvTaxCode##";

    private static String Petro_BuyerContent = "##BuyerContent##";
    private static String Petro_Title = "##Title##";
    private static String Petro_ItemValue = "##ItemValue##";
    private static String Petro_ListGoods = "##ListGoods##";

    private static String Petro_Goods_ItemName = "##ItemName##";
    private static String Petro_Goods_Amount = "##Amount##";
    private static String Petro_Goods_Price = "##Price##";
    /**
     * Same text as Petro_TotalAmount. It is applied only to each row fragment, before the rows are
     * put into the template.
     */
    private static String Petro_Goods_TotalAmount = "##TotalAmount##";

    /**
     * Note appended after the print-time div when the app config says invoices are not issued with
     * a tax authority code. Otherwise buildHtmlTicket appends nothing.
     */
    private static final String TEMPLATE_STYLE = "\n" + "<div class=\"text-center\" style=\"padding-top: 10px\">" +
            "<div><b>Lưu ý:</b> Tra cứu vé để tải về vé điện tử</div>" +
            "</div>";

    private static final String TEMPLATE_STYLE_WITH_CODE = "\n"
            + "<div class=\"text-center\" style=\"padding-top: 10px\">"
            + "<div class=\"edit-label white-space-nowrap display-table-cell\" style=\"\"><b>Lưu ý:</b> Tra cứu vé để tải vé có mã của CQT" + "</div>"
            + "</div>";

    /**
     * Builds a ticket's HTML in three steps. First it replaces every token in the template's
     * content with the ticket's values. Then, when appConfig.IsInvoiceWithCode is false, it
     * appends TEMPLATE_STYLE after the print-time div for this transaction ID. Last, if the ticket
     * has no invoice number, it hides the invoice-number element. That step uses replaceAll, whose
     * first argument is a regular expression and whose replacement treats '$' and '\' as special.
     * When IsInvoiceWithCode is true, the div is replaced with itself.
     */
    public static void buildHtmlTicket(TicketTemplateHtml templateHtml, TicketChecked ticket) {
        // With either argument null, the method returns at once and leaves the ticket's imageHtml
        // as it was.
        if (templateHtml == null || ticket == null) {
            return;
        }
        // Any exception inside the block, for example from a null template content or a null
        // custom-data map, skips realmSet$imageHtml, so the ticket keeps its previous HTML.
        try {
            // replace matches each key and inserts each value as plain text, so '$' and '\' in a
            // value are kept as they are. Most values are HTML-encoded, but the amounts and the
            // amount in words are inserted as they come.
            // #TransactionID# is replaced inside this chain. This matters because the print-time
            // lookup that follows searches for the real transaction ID, not the placeholder.
            String content = templateHtml.getHtmlContent().replace(InvoiceName, htmlText(MISACommon.getStringData(ticket.realmGet$InvoiceName())))
                    .replace(InvSeries, htmlText(MISACommon.getStringData(ticket.getInvSeriesNo())))
                    .replace(InvNo, MISACommon.isNullOrEmpty(ticket.realmGet$InvNo()) ? "" : htmlText(MISACommon.getStringData(ticket.realmGet$InvNo())))
                    .replace(BuyerPhoneNumber, htmlText(MISACommon.getStringData(ticket.realmGet$BuyerPhone())))
                    .replace(CitizenIdentification, htmlText(MISACommon.getStringData(ticket.realmGet$CitizenIdentification())))
                    .replace(InvDate_day, htmlText(MISACommon.getStringData(ticket.getInvDateDay())))
                    .replace(InvDate_month, htmlText(MISACommon.getStringData(ticket.getInvDateMonth())))
                    .replace(InvDate_year, htmlText(MISACommon.getStringData(ticket.getInvDateYear())))
                    .replace(Route, htmlText(MISACommon.getStringData(ticket.realmGet$Route())))
                    .replace(From, htmlText(MISACommon.getStringData(ticket.realmGet$From())))
                    .replace(Destination, htmlText(MISACommon.getStringData(ticket.realmGet$Destination())))
                    .replace(Seat, htmlText(MISACommon.getStringData(ticket.realmGet$Seat())))
                    .replace(VehicleNo, htmlText(MISACommon.getStringData(ticket.realmGet$VehicleNo())))
                    .replace(DepatureDate, htmlText(MISACommon.getStringData(ticket.getDepatureDate())))
                    .replace(DepatureTime, htmlText(MISACommon.getStringData(ticket.realmGet$DepatureTime())))
                    .replace(TotalAmountWithoutVATOC, MISACommon.getStringData(MISACommon.getFormatTotalAmount(ticket.realmGet$AmountWithoutVAT())))
                    .replace(VATRateName, getVATRateName(ticket.realmGet$VATRate()))
                    .replace(QRCode, buildQRImage(ticket.realmGet$QRCode()))
                    .replace(TotalVATAmountOC, MISACommon.getStringData(MISACommon.getFormatTotalAmount(ticket.realmGet$VATAmount())))
                    .replace(TotalAmountOC, MISACommon.getStringData(MISACommon.getFormatTotalAmount(ticket.realmGet$Amount())))
                    .replace(TotalAmountInWords, VinaMoneyReader.INSTANCE.readMoney(ticket.realmGet$Amount()))
                    .replace(MoneyCollecter, htmlText(MISACommon.getStringData(ticket.realmGet$MoneyCollecter())))
                    // custom field
                    .replace(CustomField1, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField1"))))
                    .replace(CustomField2, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField2"))))
                    .replace(CustomField3, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField3"))))
                    .replace(CustomField4, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField4"))))
                    .replace(CustomField5, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField5"))))
                    .replace(CustomField6, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField6"))))
                    .replace(CustomField7, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField7"))))
                    .replace(CustomField8, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField8"))))
                    .replace(CustomField9, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField9"))))
                    .replace(CustomField10, htmlText(MISACommon.getStringData(ticket.getListCustomData().get("CustomField10"))))
                    .replace(BuyerLegalName, htmlText(MISACommon.getStringData(ticket.realmGet$AccountObjectName())))
                    .replace(BuyerAddress, htmlText(MISACommon.getStringData(ticket.realmGet$AccountObjectAddress())))
                    .replace(Period, htmlText(MISACommon.getStringData(ticket.realmGet$Period())))
                    .replace(BuyerCode, htmlText(MISACommon.getStringData(ticket.realmGet$AccountObjectCode())))
                    .replace(BuyerTaxCode, htmlText(MISACommon.getStringData(ticket.realmGet$AccountObjectTaxCode())))
                    // TransactionID
                    .replace(TransactionID, htmlText(MISACommon.getStringData(ticket.realmGet$TransactionID())));
            // Replace style
            content = content.replaceAll(String.format(KEY_PRINT_TIME_STYLE, ticket.realmGet$TransactionID()), String.format(KEY_PRINT_TIME_STYLE, ticket.realmGet$TransactionID()) + ((MEInvoiceApplication.appConfig.IsInvoiceWithCode) ? "" : TEMPLATE_STYLE));
            // A ticket without an invoice number has already had #InvNo# replaced with "". The
            // element marked as InvoiceNumber is also hidden here through the display-none class,
            // so no empty number slot is printed.
            if (MISACommon.isNullOrEmpty(ticket.realmGet$InvNo())) {
                content = content.replace(InvoiceNumber, InvoiceNumberHiden);
            }
            // The HTML is stored on the ticket only after every replacement has succeeded. The
            // method itself returns nothing.
            ticket.realmSet$imageHtml(content);
        } catch (Exception e) {
            // Errors are handled here and not thrown, so callers cannot tell from the call whether
            // imageHtml was updated.
            MISACommon.handleException(e);
        }
    }

    /**
     * Escapes a value for use as HTML text through TextUtils.htmlEncode, so "A<B & C" becomes
     * "A&lt;B &amp; C"; null becomes "". It does not escape '#', so a value that contains a token
     * spelling can still be hit by a later replace.
     */
    private static String htmlText(String value) {
        return value == null ? "" : TextUtils.htmlEncode(value);
    }

    /**
     * Returns an img tag that embeds the QR code of the given text as a base64 PNG data URI. For a
     * null or empty code it returns "", so the token disappears and no image is drawn.
     */
    private static String buildQRImage(String code) {
        // Stays "" both for an empty code and when generateQRCode throws, so a QR failure removes
        // the image without stopping the rest of the document.
        String result = "";
        try {
            if (!MISACommon.isNullOrEmpty(code)) {
                result = String.format("<img class=\"qrcode\"\n" + "src=\"data:image/png;base64,%s\">",
                        MISACommon.generateQRCode(code));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return result;
    }

    private static final String PetroBillHTML = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "    <head>\n" +
            "        <title>Phiếu thanh toán</title>\n" +
            "        <style>\n" +
            "            body {\n" +
            "            padding: 0;\n" +
            "            margin: 0;\n" +
            "            width: 300px;\n" +
            "            margin: 0 auto;\n" +
            "            }\n" +
            "\n" +
            "            .container{\n" +
            "                display: flex;\n" +
            "                flex-direction: column;\n" +
            "                overflow: visible;\n" +
            "                position: relative;\n" +
            "                background-color: #fff;\n" +
            "                font-size: 14px;\n" +
            "                padding: 14px;\n" +
            "            }\n" +
            "\n" +
            "            table{\n" +
            "                border-collapse: collapse;\n" +
            "            }\n" +
            "\n" +
            "            table th, td{\n" +
            "                text-align: left;\n" +
            "            }\n" +
            "\n" +
            "            table th{\n" +
            "                height: 30px;\n" +
            "                vertical-align: top;\n" +
            "            }\n" +
            "\n" +
            "            table th.right, td.right{\n" +
            "                text-align: right;\n" +
            "            }\n" +
            "\t\t\t\n" +
            "\t\t\ttable th.center, td.center{\n" +
            "                text-align: center;\n" +
            "            }\n" +
            "\n" +
            "            .tb-detail table{\n" +
            "                width: 100%;\n" +
            "            }\n" +
            "\n" +
            "            .tb-detail table tr.total-amount td{\n" +
            "                height: 30px;\n" +
            "                vertical-align: bottom;\n" +
            "            }\n" +
            "\n" +
            "            .d-flex{\n" +
            "                display: flex;\n" +
            "            }\n" +
            "            \n" +
            "            .flex-column{\n" +
            "                flex-direction: column;\n" +
            "            }\n" +
            "\n" +
            "            .center{\n" +
            "                justify-content: center;\n" +
            "                align-items: center;\n" +
            "            }\n" +
            "\n" +
            "            .flex-1{\n" +
            "                flex: 1;\n" +
            "            }\n" +
            "\n" +
            "            .algin-right{\n" +
            "                text-align: right;\n" +
            "            }\n" +
            "\n" +
            "            .font-bold{\n" +
            "                font-weight: 700;\n" +
            "            }\n" +
            "\n" +
            "            .seller-infor{\n" +
            "                padding: 12px 0;\n" +
            "                font-size: 17px;\n" +
            "            }\n" +
            "\n" +
            "            .title-invoice{\n" +
            "                padding: 15px 0 25px 0;\n" +
            "                font-size: 22px;\n" +
            "            }\n" +
            "\n" +
            "            .buyer-infor{\n" +
            "                padding: 0 0 25px 0;\n" +
            "            }\n" +
            "\n" +
            "            .qrcode{\n" +
            "                width: 150px;\n" +
            "                height: 150px;\n" +
            "            }\n" +
            "\n" +
            "            .buyer-infor .item-value{\n" +
            "                word-break: break-word;\n" +
            "                padding-left: 4px;\n" +
            "            }\n" +
            "\t\t\t\n" +
            "\t\t\t.tb-detail tbody tr:not(.total-amount) td:nth-child(2){\n" +
            "\t\t\t\ttext-align: center;\n" +
            "\t\t\t}\n" +
            "\t\t\t\n" +
            "\t\t\t.tb-detail tbody tr:not(.total-amount) td:nth-child(3){\n" +
            "\t\t\t\ttext-align: right;\n" +
            "\t\t\t}\n" +
            "\t\t\t\n" +
            "\t\t\t.tb-detail tbody tr:not(.total-amount) td:nth-child(4){\n" +
            "\t\t\t\ttext-align: right;\n" +
            "\t\t\t}\n" +
            "\n" +
            "        </style>\n" +
            "    </head>\n" +
            "    <body>\n" +
            "        <div class=\"container\">\n" +
            "            <div class=\"title-invoice d-flex center font-bold\">\n" +
            "                PHIẾU THANH TOÁN\n" +
            "            </div>\n" +
            "            <div class=\"buyer-infor d-flex flex-column\">\n" +
            "                ##BuyerContent##\n" +
            "            </div>\n" +
            "            <div class=\"tb-detail\">\n" +
            "                <table>\n" +
            "                    <thead>\n" +
            "                        <th style=\"width: 115px;\">Mặt hàng</th>\n" +
            "                        <th class=\"center\" style=\"width: 30px;\">SL</th>\n" +
            "                        <th class=\"right\" style=\"width: 50px;\">Đơn giá</th>\n" +
            "                        <th class=\"right\" style=\"width: 100px;\">Thành tiền</th>\n" +
            "                    </thead>\n" +
            "                    <tbody>\n" +
            "                        ##ListGoods##\n" +
            "                        <tr class=\"total-amount\">\n" +
            "                            <td></td>\n" +
            "                            <td colspan=\"2\" class=\"font-bold\">Thành tiền</td>\n" +
            "                            <td class=\"right font-bold\" style=\"width: 100px; word-break: break-all;\">##SaleAmount##</td>\n" +
            "                        </tr>\n" +
            "                    </tbody>\n" +
            "                </table>\n" +
            "            </div>\n" +
            "            <div class=\"qr-code-parent d-flex flex-column center\" style=\"padding-top: 15px;\">\n" +
            "                <div class=\"qr-code\">\n" +
            "                    ##QRCode##\n" +
            "                </div>\n" +
            "                <div style=\"font-style: italic; padding-bottom: 10px;\">Quét QRCode để tra cứu hóa đơn</div>\n" +
            "                <div class=\"\" style=\"text-align: center;\">Người bán: ##SellerName##</div>\n" +
            "                <div class=\"\">##SellerTaxCode##</div>\n" +
            "            </div>\n" +
            "        </div>\n" +
            "    </body>\n" +
            "</html>";

    /**
     * Fragment for one label-and-value line in the buyer block. getPetroBillHtml fills one copy
     * per field and joins the copies in order.
     */
    private static String Petro_BuyerContent_Html = "<div class=\"d-flex\">" +
            "<div style=\"padding-bottom: 10px;font-size: 14px;\">##Title##</div>" +
            "<div class=\"flex-1 item-value\" style=\"padding-bottom: 10px;font-size: 14px;\">##ItemValue##</div>" +
            "</div>";

    /**
     * Fragment for one item row with four cells: name, quantity, unit price and line total. One
     * filled copy is appended per invoice detail.
     */
    private static String Petro_ListGoods_Html = "<tr>" +
            "<td class=\"column1\">##ItemName##</td>" +
            "<td class=\"column2\">##Amount##</td>" +
            "<td class=\"column3\">##Price##</td>" +
            "<td class=\"column4\">##TotalAmount##</td>" +
            "</tr>";

    /**
     * Builds the petrol bill in four steps. It loads the template from the petrol_bill raw
     * resource, builds one row per invoice detail, builds the buyer block, and then fills the
     * template's tokens. It returns "" if anything in the try block throws. The unit-price setting
     * from MISACache controls both the column title and the price shown in each row.
     */
    public static String getPetroBillHtml(Context mContext, PetrolInvoiceEntity mPetrolInvoice) {
        String html = "";
        // When true, the column title reads as after-tax and each row shows getUnitAfterTax. When
        // false, rows show getUnitPrice. The line total always uses getAmountAfterTax either way.
        boolean isShowAfterTax = MISACache.getUnitPriceAfterTaxOnBill();
        // Read outside the try block. An IOException is caught inside loadHTMLStringFromAssets,
        // which then returns what it has read so far; if nothing was read, every replace below
        // works on "" and the bill comes out empty.
        String templateHTML = loadHTMLStringFromAssets(mContext);
        // getString runs before the try block, so a failure here reaches the caller instead of
        // being handled.
        String unitPriceTitle = mContext.getString(isShowAfterTax ? R.string.petro_unit_price_after_tax : R.string.petro_unit_price_before_tax);
        try {
            String listGoodsHtml = "";
            // With no details, the list is "", and the table shows only its header and total row.
            if (mPetrolInvoice.getInvoiceDetails() != null && mPetrolInvoice.getInvoiceDetails().size() > 0) {
                for (PetrolInvoiceDetail item : mPetrolInvoice.getInvoiceDetails()) {
                    double unitPrice = isShowAfterTax ? item.getUnitAfterTax() : item.getUnitPrice();
                    // Each pass fills a new copy of the fragment, because String.replace returns a
                    // new string, and adds it to the list. Rows come out in the order of
                    // getInvoiceDetails.
                    listGoodsHtml += Petro_ListGoods_Html
                            .replace(Petro_Goods_ItemName, htmlText(MISACommon.getStringData(item.getDescription())))
                            .replace(Petro_Goods_Amount, MISACommon.getStringData(MISACommon.getFormatQuantity(item.getQuantity(), false)))
                            .replace(Petro_Goods_Price, MISACommon.getStringData(MISACommon.getFormatUnitPrice(unitPrice)))
                            .replace(Petro_Goods_TotalAmount, MISACommon.getStringData(MISACommon.getFormatTotalAmount(item.getAmountAfterTax())));
                }
            }


            String COMPANY_INFO_CACHE;
            // Seller data comes from company info cached as JSON under "COMPANY_INFO_CACHE". If it
            // is absent or empty, companyInfo stays null, and the seller name and tax code print
            // as "".
            COMPANY_INFO_CACHE = MISACache.getInstance().getString("COMPANY_INFO_CACHE");
            CompanyInfo companyInfo = MISACommon.isNullOrEmpty(COMPANY_INFO_CACHE) ? null : MISACommon.convertJsonToObject(COMPANY_INFO_CACHE, CompanyInfo.class);
            String sellerName = "";
            String sellerTaxCode = "";
            if (companyInfo != null) {
                sellerName = htmlText(MISACommon.getStringData(companyInfo.getCompanyName()));
                sellerTaxCode = htmlText(MISACommon.getStringData(companyInfo.getCompanyTaxCode()));

            }
            // The publishing time is preferred. Only when it cannot be parsed as ISO is the
            // invoice date parsed with an explicit pattern that includes a zone offset.
            Date publishDate = DateTimeUtils.convertISOStringToDate(mPetrolInvoice.getPublishingTime());
            if (publishDate == null) {
                publishDate = DateTimeUtils.convertStringToDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", mPetrolInvoice.getInvDate());
            }

            // The first buyer line shows "number - series" and is encoded as one string. Invoice
            // number "12" with series "AB" prints as "12 - AB".
            String BuyerContentHtml = Petro_BuyerContent_Html
                    .replace(Petro_Title, mContext.getString(R.string.petro_invoice_no))
                    .replace(Petro_ItemValue, htmlText(MISACommon.getStringData(mPetrolInvoice.getInvNo()) + " - "
                            + MISACommon.getStringData(mPetrolInvoice.getInvSeries())));
            // The date line is always added, formatted as dd/MM/yyyy HH:mm. It is not passed
            // through htmlText.
            BuyerContentHtml += Petro_BuyerContent_Html
                    .replace(Petro_Title, mContext.getString(R.string.petro_invoice_date))
                    .replace(Petro_ItemValue, DateTimeUtils.convertDateToString(publishDate, "dd/MM/yyyy HH:mm"));
            // The contact name, buyer name and buyer tax code lines are each added only when their
            // value is non-empty, so missing buyer data leaves no blank labelled lines.
            if (!MISACommon.getStringData(mPetrolInvoice.getContactName()).isEmpty()) {
                BuyerContentHtml += Petro_BuyerContent_Html
                        .replace(Petro_Title, mContext.getString(R.string.petro_invoice_buyer_name))
                        .replace(Petro_ItemValue, htmlText(MISACommon.getStringData(mPetrolInvoice.getContactName())));
            }
            if (!MISACommon.getStringData(mPetrolInvoice.getAccountObjectName()).isEmpty()) {
                BuyerContentHtml += Petro_BuyerContent_Html
                        .replace(Petro_Title, mContext.getString(R.string.petro_invoice_buyer))
                        .replace(Petro_ItemValue, htmlText(MISACommon.getStringData(mPetrolInvoice.getAccountObjectName())));
            }
            if (!MISACommon.getStringData(mPetrolInvoice.getAccountObjectTaxCode()).isEmpty()) {
                BuyerContentHtml += Petro_BuyerContent_Html
                        .replace(Petro_Title, mContext.getString(R.string.petro_invoice_buyer_code))
                        .replace(Petro_ItemValue, htmlText(MISACommon.getStringData(mPetrolInvoice.getAccountObjectTaxCode())));
            }

            // The item list is replaced last, so text inside the rows is never rescanned for the
            // other tokens. The TotalAmount token shared with the row fragment is filled here only
            // in the template itself, because the rows' own cells were filled earlier. The QR code
            // encodes the search URL followed by the transaction ID.
            html = templateHTML
                    .replace(UnitPriceTitle, unitPriceTitle)
                    .replace(Petro_SellerName, sellerName)
                    .replace(Petro_SellerTaxCode, sellerTaxCode)
                    .replace(Petro_BuyerContent, BuyerContentHtml)
                    .replace(Petro_SaleAmount, MISACommon.getStringData(MISACommon.getFormatTotalAmount(mPetrolInvoice.getTotalSaleAmount())))
                    .replace(Petro_TotalAmount, MISACommon.getStringData(MISACommon.getFormatTotalAmount(mPetrolInvoice.getTotalAmount())))
                    .replace(Petro_VatAmount, MISACommon.getStringData(MISACommon.getFormatTotalAmount(mPetrolInvoice.getTotalVATAmount())))
                    .replace(Petro_QRCode, buildQRImage(MeInvoiceService.getSearchInvoiceUrl() + MISACommon.getStringData(mPetrolInvoice.getTransactionID())))
                    .replace(Petro_ListGoods, listGoodsHtml);
        } catch (Exception e) {
            // html keeps its "" start value when anything above throws, so a failed build returns
            // an empty page rather than a half-filled one.
            MISACommon.handleException(e);
        }
        return html;
    }

    /**
     * Turns a positive rate into text through Java's double-to-string conversion: 10 gives
     * "10.0%", 8.5 gives "8.5%". Zero or a negative rate gives "", which leaves the VAT rate blank
     * on the ticket.
     */
    private static String getVATRateName(double number) {
        String _vatRate = "";
        try {
            if (number > 0) {
                _vatRate = number + "%";
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return _vatRate;
    }

    /**
     * Reads the petrol_bill raw resource into one string with the platform default charset, which
     * is UTF-8 on Android. readLine drops line terminators and the lines are joined with no
     * separator, so "a\nb" becomes "ab".
     */
    public static String loadHTMLStringFromAssets(Context mContext) {
        StringBuilder buf = new StringBuilder();
        try {
            InputStream is = mContext.getResources().openRawResource(R.raw.petrol_bill);
            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            String str;
            // Reads until readLine returns null at the end of the stream, appending each line with
            // its break removed.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
        } catch (IOException e) {
            // An IOException is only printed. The method still returns whatever was read before
            // the failure, possibly "".
            e.printStackTrace();
        }
        return buf.toString();
    }
}
