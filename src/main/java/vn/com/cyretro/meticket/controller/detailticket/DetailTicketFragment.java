/*
 * Displays the bitmap of one checked ticket inside a frame whose width is capped, so the ticket
 * keeps a receipt-like width on wide screens. A caller first hands a TicketChecked to bindData,
 * which only stores it in the ticketChecked field. Later, when the framework calls onCreateView,
 * the layout is inflated, the view fields are bound, and that stored ticket picks one of two
 * branches. With a bitmap present, the frame is narrowed to the smaller of the screen width and a
 * dimension resource, one marker view is shown and the bitmap is drawn; without one, the marker
 * view is made invisible. The fragment also keeps a fixed HTML ticket page as a string field.
 */
package vn.com.cyretro.meticket.controller.detailticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.TicketChecked;

/**
 * Fragment that holds one ticket reference and three bound views. Order matters: bindData must run
 * before the view is created, because only onCreateView reads ticketChecked, and nothing reads it
 * again after that method returns. A ticket bound after the view exists does not change the screen
 * until the view is created again, for example after the fragment is detached and reattached.
 */
public class DetailTicketFragment extends Fragment {
    /**
     * Outer ConstraintLayout whose width is rewritten in onCreateView. ButterKnife fills it from
     * R.id.cstMain during bind, so it is null until that call and must not be touched earlier.
     * Like the other bound views, it is package-private because ButterKnife's generated binder
     * assigns these fields directly and cannot reach private ones.
     */
    @BindView(R.id.cstMain)
    ConstraintLayout cstMain;
    /**
     * Marker view whose only change here is visibility. It is VISIBLE when a ticket bitmap is
     * drawn and INVISIBLE otherwise, so views constrained to it inside cstMain keep their
     * positions in both branches.
     */
    @BindView(R.id.ivPathTicket)
    ImageView ivPathTicket;
    /**
     * Receives ticketChecked.imageBitmap in the bitmap branch. In the other branch nothing is
     * assigned, so it keeps whatever drawable or size the layout XML gives it.
     */
    @BindView(R.id.ivImageTicket)
    ImageView ivImageTicket;
    /**
     * The only state shared between bindData and onCreateView. It is null until bindData runs and
     * is not written to the instance-state Bundle. A fragment rebuilt by the framework through the
     * no-argument constructor therefore starts with null here and takes the invisible branch until
     * bindData is called again and a new view is created.
     */
    private TicketChecked ticketChecked;
    /**
     * Complete HTML page for a ticket laid out at 300px: the .container is 280px wide plus 10px
     * padding on each side, matching the 300px html and body width. A hidden infoTemplate block
     * carries template metadata, followed by header, seller, title, date, price, signature, QR and
     * lookup-code sections, with two inline base64 PNG backgrounds for the signature mark and the
     * QR block. The prices follow from TicketPrice 30000 and VatRateTicket 10: 30000 / 1.10 =
     * 27272.7 before VAT and 30000 − 27272.7 = 2727.3 VAT, written with a dot for thousands and a
     * comma for decimals.
     */
    String RESULTDATA = "<html xmlns:inv=\"http://laphoadon.gdt.gov.vn/2014/09/invoicexml/v1\" xmlns:sign=\"http://www.w3.org/2000/09/xmldsig#\" xmlns:ddwrt=\"http://schemas.microsoft.com/WebParts/v2/DataView/runtime\">\r\n" +
            "  <head>\r\n" +
            "    <META http-equiv=\"Content-Type\" content=\"text/html; charset=utf-16\">\r\n" +
            "    <title>Mẫu hóa đơn</title>\r\n" +
            "    <style>\n" +
            "          html {\n" +
            "          width: 300px;\n" +
            "          }\n" +
            "\n" +
            "          body {\n" +
            "          padding: 0;\n" +
            "          margin: 0;\n" +
            "          width: 300px;\n" +
            "          }\n" +
            "\n" +
            "          body, table {\n" +
            "          font-size: 14px;\n" +
            "          text-align: center;\n" +
            "          font-family: \"Times New Roman\";color: rgb(0, 0, 0);\n" +
            "          }\n" +
            "\n" +
            "          div[data-field] {\n" +
            "          padding: 4px 0;\n" +
            "          }\n" +
            "\n" +
            "          .logo-template{\n" +
            "          z-index: -1;\n" +
            "          }\n" +
            "          .logo-template-content{\n" +
            "          position: relative;\n" +
            "          background-position-x: 0px;\n" +
            "          background-position-y: center;\n" +
            "          background-size:100% 100%;\n" +
            "          background-image: url('');\n" +
            "          height: 0;\n" +
            "          width: 0;\n" +
            "          top: 0px;\n" +
            "          left: 0px;\n" +
            "          }\n" +
            "\n" +
            "          .float-left {\n" +
            "          float: left;\n" +
            "          }\n" +
            "\n" +
            "          .clear {\n" +
            "          clear: both;\n" +
            "          }\n" +
            "\n" +
            "          .width-full {\n" +
            "          width: 100%;\n" +
            "          }\n" +
            "\n" +
            "          .width-half {\n" +
            "          width: 50%;\n" +
            "          }\n" +
            "\n" +
            "          .display-table-cell {\n" +
            "          display: table-cell;\n" +
            "          }\n" +
            "\n" +
            "          .white-space-nowrap {\n" +
            "          white-space: nowrap;\n" +
            "          }\n" +
            "\n" +
            "          .padding-left-3 {\n" +
            "          padding-left: 3px;\n" +
            "          }\n" +
            "\n" +
            "          .p-relative {\n" +
            "          position: relative;\n" +
            "          }\n" +
            "\n" +
            "          .font-bold {\n" +
            "          font-weight: bold;\n" +
            "          }\n" +
            "\n" +
            "          .font-italic {\n" +
            "          font-style: italic;\n" +
            "          }\n" +
            "\n" +
            "          .number, .text-right {\n" +
            "          text-align: right;\n" +
            "          }\n" +
            "\n" +
            "          .text-left {\n" +
            "          text-align: left;\n" +
            "          }\n" +
            "\n" +
            "          .text-center, .center {\n" +
            "          text-align: center;\n" +
            "          }\n" +
            "\n" +
            "          .edit-label-en {\n" +
            "          display: none;\n" +
            "          }\n" +
            "\n" +
            "          .display-none {\n" +
            "          display: none;\n" +
            "          }\n" +
            "\n" +
            "          .container {\n" +
            "          width: 280px;\n" +
            "          padding: 10px;\n" +
            "          overflow: visible;\n" +
            "          position: relative;\n" +
            "          }\n" +
            "\n" +
            "          .background-sign{\n" +
            "          background: url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAACoAAAAqCAYAAADFw8lbAAADGklEQVRYCcWZjbHVIBBG91mBJdiBduDrQDtQK9AOtAPtQDvQDtQK1Aq0A+1A52Ty3fngAoGEPHcmQ35g97AsC9x7E8fkcUTcrtf9iHiUqfseEX8i4st6fc2+n/oIzPuI+B0Rfwcv2tA279BUYJR/3gDDg/Ie962OoGsqMEP6tmCUIf0QEU8jgjo14Rt1qEubHB7drfY1vcl7evwtU/4rIp4ntcYeaIsOB8bGbu/S0OMQb7waY2rWRpd7GFvDsDkk8fagaXbfR3R6LA/B5pCfZsRQox/EJzYUCl2wNPKYRMFdicPC0Jxg76xnDEmz8uQeYMvDAJaiMORyP0F+RkwWDdtLbPoEK04uT+YzZ7dxdN1iWw6DKRH3Jjnuf4vn2cSrrBrqxZFkPtJBYvJlZR7AIB7YLqLETnzchQCp7EJZEsUqbIuwTSvSq8Lk0iFlNxne1Z6P8u29dS8plrPzJpD5runFmpbEoJJdmARnLtsy9QxFZ0nJk635QH1xLQ5UrPDyLBmFFIdAlzjWA6vCGbIXEhZPUxf3ekzMAj4CCQNMcuTlpgXKrHxdyXm1Th2FrILW8hkGlWepw/OWzIDExk/3qO9YSgBsFOR+yi3YWZCwyO4yfzwOat7yJa0FOxMSXQJd0tMbe8FpsSZbsDMhYXB7MC6/dIg82QAUiL2xe3Y2JKaTJVQsVxsAfSiUJVjiVp2lpM5R0QRONkpO32Mkh50N6fqTUfaNMymhR1yZQHs62aPb09LVzspnf+9RxGFnQfrkLi5C7lXio/dwR6ZoZYseD6oODIpNRunKm6rox+WtxK42s8o8c1SPyxiksq9UH2dRdOjBlmK9ayeHu5WuaIgCOnCWoNshsd0bdktsOCxh0N14oEfo9ByMzWpc1vTmniXIOd7OEraNPnF2QQoGWI9ZQoEc90wVdpS09TyJTmwMezK3TQx5NlDA4w3+OMBwK4b59qTxB0VzducwPc/02BcFAXuJpzgOc+Ve83rco+uwF1vgKGf99cmWQ9SeaUPbYcCbFlHHN/0ZRskQP8za/FhPksQgHiwuiVmb4uM/Aq6n6u3T+0QAAAAASUVORK5CYII=') no-repeat center center;\n" +
            "          width: 54px;\n" +
            "          }\n" +
            "\n" +
            "          .content-sign {\n" +
            "          padding: 4px;\n" +
            "          color: black;\n" +
            "          position: relative;\n" +
            "          border: 1px solid black;\n" +
            "          margin: 0 auto;\n" +
            "          }\n" +
            "\n" +
            "          .edit-value {\n" +
            "          padding-left: 3px;\n" +
            "          }\n" +
            "\n" +
            "          .padding-none {\n" +
            "          padding: 0;\n" +
            "          }\n" +
            "\n" +
            "          .qrcode-parent{\n" +
            "          width: 100%;\n" +
            "          position: relative;\n" +
            "          }\n" +
            "\n" +
            "          .qrcode{\n" +
            "          width:160px;\n" +
            "          height:160px;\n" +
            "          margin: 0 auto;\n" +
            "          background:url('data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAM0AAADNCAYAAAAbvPRpAAAAAXNSR0IArs4c6QAAAARnQU1BAACxjwv8YQUAAAAJcEhZcwAADsMAAA7DAcdvqGQAAA8hSURBVHhe7ZPBaiRZDAT9/z89e/HCHIIlikyk6m0FBL5kSnqF++fPcRyPuB/NcTzkfjTH8ZD70RzHQ+5HcxwPuR/NcTzkfjTH8ZD70RzHQ+5HcxwPuR/NcTzkfjTH8ZD70RzHQ+o/mp+fn9dIJDmSaOe2SO6j7pZt6hPp6C2JJEcS7dwWyX3U3bJNfSIdvSWR5EiindsiuY+6W7apT6SjtySSHEm0c1sk91F3yzb1iXT0lkSSI4l2bovkPupu2aY+ceJoYmKv3UE5kkhyZBu7w+baTOytT5w4mpjYa3dQjiSSHNnG7rC5NhN76xMnjiYm9todlCOJJEe2sTtsrs3E3vrEiaOJib12B+VIIsmRbewOm2szsbc+ceJoYmKv3UE5kkhyZBu7w+baTOytT7RHU85K2Bxhu5QjCZsjqNvWYrtJzkrYXEJ9oj2aclbC5gjbpRxJ2BxB3bYW201yVsLmEuoT7dGUsxI2R9gu5UjC5gjqtrXYbpKzEjaXUJ9oj6aclbC5gjbpRxJ2BxB3bYW201yVsLmEuoT7dGUsxI2R9gu5UjC5gjqtrXYbpKzEjaXUJ9oj6aclZA5wnYpRxI2R1C3rcV2k5yVsLmE+kR7NOWshM0Rtks5krA5grptLbab5KyEzSXUJ9qjKWclklxiG9pBEkkukUhyVsLmEuoT7dGUsxJJLrEN7SCJJJdIJDkrYXMJ9Yn2aMpZiSSX2IZ2kESSSySSnJWwuYT6RHs05axEkktsQztIIsklEknOSthcQn2iPZpyViLJJbahHSSR5BKJJGclbC6hPtEeTTkrkeSshM1Zknm2a3MJdgflrITNJdQn2qMpZyWSnJWwOUsyz3ZtLsHuoJyVsLmE+kR7NOWsRJKzEjZnSebZrs0l2B2UsxI2l1CfaI+mnJVIclbC5izJPNu1uQS7g3JWwuYS6hPt0ZSzEknOSticJZlnuzaXYHdQzkrYXEJ94sTRhN1rcxNM3EI7rEQ712Zib33ixNGE3WtzE0zcQjusRDvXZmJvfeLE0YTda3MTTNxCO6xEO9dmYm994sTRhN1rcxNM3EI7rEQ712Zib33ixNGE3WtzE0zcQjusRDvXZmJvfSIdvSVxub3clm3qE+noLYnL7eW2bFOfSEdvSVxuL7dlm/pEOnpL4nJ7uS3b1CfS0VsSl9vLbdmmP/HlTHxUItlru5SzEjb3bXzdV9j6R0j22i7lrITNfRtf9xW2/hGSvbZLOSthc9/G132FrX+EZK/tUs5K2Ny38XVfYesfIdlru5SzEjb3bdS/QvtD23mUs1qSLmHn2RxBXauFum0tSddSn9g+2s6jnNWSdAk7z+YI6lot1G1rSbqW+sT20XYe5ayWpEvYeTZHUNdqoW5bS9K11Ce2j7bzKGe1JF3CzrM5grpWC3XbWpKupT6xfbSdRzmrJekSdp7NEdS1Wqjb1pJ0Lf2JEvs4myOSLkHzSIvt2hxBXZJo5yw0L7FNf6LEPs7miKRL0DzSYrs2R1CXJNo5C81LbNOfKLGPszki6RI0j7TYrs0R1CWJds5C8xLb9CdK7ONsjki5B80iL7docQV2SaOcsNC+xTX+ihB5HWqhLEjZHUDfRknQtEzsIu9fm2sxsAejBpIW6JGFzBHUTLUnXMrGDsHttrs3MFoAeTFqoSxI2R1A30ZJ0LRM7CLvX5trMbAHowaSFuiRhcwR1Ey1J1zKxg7B7ba7NzBaAHkxaqEsSNkdQN9GSdC0TOwi71+bazGwJoA9DEjZHTHRtzkLzSCLJWdtM7CBmtgTQhyEJmyMmujZnoXkkkeSsbSZ2EDNbAujDkITNERNdm7PQPJJIctY2EzuImS0B9GFIwuaIia7NWWgeSSQ5a5uJHcTMlgD6MCRhc8RE9++7/jWB5pFEkrO2mdhBjGyhx1kJypFbJLck3QTaS1qom/gmRq6hj2AlKEdukdySdBNoL2mhbuKbGLmGPoKVoBy5RXJL0k2gvaSFuolvYuQa+ghWgnLkFsktSTeB9pIW6ia+iZFr6CNYCcqRWyS3JN0E2ktaqJv4JurX0IMT29AOMoHmkQk0L5GgHEnYHEFdcov6ZnpcYhvaQSbQPDKB5iUSlCMJmyOoS25R30yPS2xDO8gEmkcm0LxEgnIkYXMEdckt6pvpcYltaAeZQPPIBJqXSFCOJGyOoC65RX0zPS6xDe0gE2gemUDzEgnKkYTNEdQlt9jbLKGPZd3C3mJzCbQjkaAcSdgckXQTZrYE0IexbmFvsbkE2pFIUI4kbI5IugkzWwLow1i3sLfYXALtSCQoRxI2RyTdhJktAfRhrFvYW2wugXYkEpQjCZsjkm7CzJYA+jDWLewtNpdAOxIJypGEzRFJN6G+xT7E5gjbpZzVYruUS0yYmGf9ROpX2w9jc4TtUs5qsV3KJSZMzLN+IvWr7YexOcJ2KWe12C7lEhMm5lk/kfrV9sPYHGG7lLNabJdyiQkT86yfSP1q+2FsjrBdylkttku5xISJedZPpH41fRiSsDmCuiRhcwR1SQt1SYJyicSbcuQE9S30EJKwOYK6JGFzBHVJC3VJgnKJxJty5AT1LfQQkrA5grokYXMEdUkLdUmCchNOUN9iH0I5K2FzBHUntFA30UJdkqDchBPUt9iHUM5K2FwC7bASSY4kKEe2oR3Wt1O/0H4EylkJm0ugHVYiyZEE5cg2tMP6duoX2o9AOSthcwm0w0okOZKgHNmGdljfTv1C+xEoZyVsLoF2WIkkRxKUI9vQDuvbqV9oPwLlrITNJdAOK5HkSIJyZBvaYX079Qu3PkKy13Yp9yYttmtz30b9K2x96GSv7VLuTVps1+a+jfpX2PrQyV7bpdybtNiuzX0b9a+w9aGTvbZLuTdpsV2b+zbqX2HrQyd7bZdyb9Jiuzb3bdS/An3oLQnKkYTNEdMdylkJylnb2B02l1CfSEdvSVCOJGyOmOhSzkpQztrG7rC5hPpEOnpLgnIkYXPERJdyVoJy1jZ2h80l1CfS0VsSlCMJmyMmupSzEpSztrE7bC6hPpGO3pKgHEnYHDHRpZyVoJy1jd1hcwn9icfxP+d+NMfxkPvRHMdD7kdzHA+5H81xPOR+NMfxkPvRHMdD7kdzHA+5H81xPOR+NMfxkPvRHMdD7kdzHA+5H81xPOR+NMfxkPvRHMdD7kdzHA+5H81xPOR+NMfxkPvRHMdD7kdzHI/48+cf2r8bWdlKuIwAAAAASUVORK5CYII=') no-repeat center center;\n" +
            "          background-size: cover;\n" +
            "          }\n" +
            "\n" +
            "          .header-title .edit-label {\n" +
            "          font-size: 18px;\n" +
            "          }\n" +
            "\n" +
            "          .transaction-id .edit-value{\n" +
            "          font-size: 24px;\n" +
            "          }\n" +
            "\n" +
            "          .title-invoice-seires {\n" +
            "          }\n" +
            "\n" +
            "          .padding-left-16 {\n" +
            "          padding-left: 16px\n" +
            "          }\n" +
            "\n" +
            "          .sign-xml-block {\n" +
            "          \n" +
            "          }\n" +
            "\n" +
            "          .style-title {\n" +
            "          font-size: 16px\n" +
            "          }\n" +
            "\n" +
            "          .seller-infor {\n" +
            "          }\n" +
            "\n" +
            "          .SellerSignRegion {\n" +
            "          }\n" +
            "\n" +
            "          .ticket-price-container {\n" +
            "          \n" +
            "          }\n" +
            "\n" +
            "          .ticket-price {\n" +
            "          font-size: 24px;\n" +
            "          }\n" +
            "\n" +
            "          .buyer-infor {\n" +
            "          }\n" +
            "\n" +
            "          .search-block {\n" +
            "          }\n" +
            "\n" +
            "          .space-white {\n" +
            "          padding-left: 3px !important;\n" +
            "          }\n" +
            "\n" +
            "          .block-tax-code{\n" +
            "          width: 20px;border:\n" +
            "          1px solid #b7b7b7;\n" +
            "          line-height: 20px;\n" +
            "          padding-top: 2px;\n" +
            "          }\n" +
            "\n" +
            "          .sub-title-invoice .edit-value {\n" +
            "          padding-left: 0px\n" +
            "          }\n" +
            "\n" +
            "          .p-4-0 {\n" +
            "          padding: 4px 0;\n" +
            "          }\n" +
            "\n" +
            "          .word-break {\n" +
            "          word-break: break-word !important;\n" +
            "          }\n" +
            "\n" +
            "          div[data-field] {\n" +
            "          padding: 4px 0;\n" +
            "          }\n" +
            "\n" +
            "          .deleted {\n" +
            "          \n" +
            "          background-repeat: no-repeat;\n" +
            "          background-position: center;\n" +
            "          position: absolute;\n" +
            "          left: 0;\n" +
            "          right: 0;\n" +
            "          top: 0;\n" +
            "          bottom: 0;\n" +
            "          z-index: 1;\n" +
            "          background-size: 120%;\n" +
            "          }\n" +
            "          </style>\r\n" +
            "  </head>\r\n" +
            "  <body>\r\n" +
            "    <div class=\"container\">\r\n" +
            "      <div style=\"display: none;\" class=\"infoTemplate\">\r\n" +
            "        <div class=\"xsltVersion\">4</div>\r\n" +
            "        <div class=\"LANGUAGE-TEMPLATE\">LANGUAGE-VN</div>\r\n" +
            "        <div id=\"TemplateType\" style=\"display:none\">Ve</div>\r\n" +
            "        <div>XsltVersion3</div>\r\n" +
            "        <div class=\"IsDuplicateHeader\">0</div>\r\n" +
            "        <div class=\"IsShowAllRowEmpty\">0</div>\r\n" +
            "        <div class=\"TicketPrice\">30000</div>\r\n" +
            "        <div class=\"VatRateTicket\">10</div>\r\n" +
            "        <div>TemVeThe_CHECKPOINT</div>\r\n" +
            "        <div class=\"max-row-table\">0</div>\r\n" +
            "      </div>\r\n" +
            "      <div class=\"auContent ruler-template\">\r\n" +
            "        <div class=\"content-detail\" style=\"\">\r\n" +
            "          <div class=\"invoice-first\">\r\n" +
            "            <table cellpadding=\"0\" cellspacing=\"0\" style=\"width:100%;\" id=\"firstInvoice\" class=\"highlight-block\">\r\n" +
            "              <tr class=\"tr-invoice-first\">\r\n" +
            "                <td class=\"table-header-item item-logo\" style=\"width: 0px;\">\r\n" +
            "                  <div class=\"logo-template logo-left resize-width\">\r\n" +
            "                    <div class=\"logo-template-content\"></div>\r\n" +
            "                  </div>\r\n" +
            "                </td>\r\n" +
            "                <td class=\"header-content-invoice table-header-item\" style=\"width: 280px;\">\r\n" +
            "                  <div group-field=\"other-invoice\" style=\"\">\r\n" +
            "                    <div class=\"float-left width-full merge-row-infor display-flex\" merge-field=\"MergeFied_0\">\r\n" +
            "                      <div class=\"edit-item disable-hiden float-left width-half\" data-field=\"TemplateCode\" style=\"\">\r\n" +
            "                        <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Mẫu số</div>\r\n" +
            "                        <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Form)</div>\r\n" +
            "                        <div class=\"two-dot display-table-cell white-space-nowrap\">:</div>\r\n" +
            "                        <div class=\"edit-value display-table-cell font-bold none-edit\" style=\"\">01/TVTH001</div>\r\n" +
            "                      </div>\r\n" +
            "                      <div class=\"edit-item disable-hiden float-left width-half\" data-field=\"InvoiceNumber\" style=\"\">\r\n" +
            "                        <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Số</div>\r\n" +
            "                        <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(No.)</div>\r\n" +
            "                        <div class=\"two-dot display-table-cell white-space-nowrap\">:</div>\r\n" +
            "                        <div class=\"edit-value display-table-cell none-edit font-bold\" style=\"\">0000001</div>\r\n" +
            "                      </div>\r\n" +
            "                      <div class=\"clear\"></div>\r\n" +
            "                    </div>\r\n" +
            "                    <div class=\"edit-item disable-hiden float-left width-full\" data-field=\"InvoiceSeries\" style=\"\">\r\n" +
            "                      <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Ký hiệu</div>\r\n" +
            "                      <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Serial)</div>\r\n" +
            "                      <div class=\"two-dot display-table-cell white-space-nowrap\">:</div>\r\n" +
            "                      <div class=\"edit-value display-table-cell none-edit font-bold\" style=\"\">TV/21E</div>\r\n" +
            "                    </div>\r\n" +
            "                    <div class=\"clear\"></div>\r\n" +
            "                  </div>\r\n" +
            "                </td>\r\n" +
            "                <td class=\"table-header-item item-logo display-none\" style=\"width: 0px;\">\r\n" +
            "                  <div class=\"logo-template logo-right resize-width\">\r\n" +
            "                    <div class=\"logo-template-content\"></div>\r\n" +
            "                  </div>\r\n" +
            "                </td>\r\n" +
            "              </tr>\r\n" +
            "            </table>\r\n" +
            "          </div>\r\n" +
            "          <div class=\"seller-infor information-company can-select offset-resize-width text-left\" group-field=\"seller-infor\" style=\"\">\r\n" +
            "            <div class=\"edit-item disable-hiden float-left width-full type-2\" data-field=\"SellerName\" style=\"\">\r\n" +
            "              <div class=\"edit-label display-table-cell white-space-nowrap display-none\" style=\"\">Đơn vị bán hàng</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Seller)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap display-none\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell font-bold style-title padding-none none-edit\" style=\"\">Acme</div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"edit-item disable-hiden float-left width-full type-1\" data-field=\"SellerTaxCode\" style=\"\">\r\n" +
            "              <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">MST/CCCD chủ hộ</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Tax code)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell none-edit\" style=\"\">\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">0</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">1</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">2</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">3</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">4</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">5</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">6</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">7</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">8</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">9</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">-</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">0</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">0</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "                <div class=\"e-tax-code display-table-cell text-center \">1</div>\r\n" +
            "                <div class=\"margin-e-tax-code display-table-cell\"></div>\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"edit-item  float-left width-full type-1\" data-field=\"SellerAddress\" style=\"\">\r\n" +
            "              <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Địa chỉ</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Address)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell none-edit\" style=\"\">Hà Nội</div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"edit-item float-left width-full type-1\" data-field=\"SellerPhone\" style=\"\">\r\n" +
            "              <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Điện thoại</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Tel)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell none-edit\" style=\"\">0300000000</div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"edit-item display-none float-left width-full type-1\" data-field=\"SellerFax\" style=\"\">\r\n" +
            "              <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Fax</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell none-edit\" style=\"\">\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"edit-item display-none float-left width-full type-1\" data-field=\"SellerWeb\" style=\"\">\r\n" +
            "              <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Website</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell none-edit\" style=\"\">\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"edit-item display-none float-left width-full type-1\" data-field=\"SellerEmail\" style=\"\">\r\n" +
            "              <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Email</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell none-edit\" style=\"\">\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"edit-item float-left width-full display-none type-1\" data-field=\"SellerBankAccount\" style=\"\">\r\n" +
            "              <div class=\"edit-label display-table-cell white-space-nowrap\" style=\"\">Số tài khoản</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Bank account)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell none-edit\" style=\"\"></div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"clear\"></div>\r\n" +
            "          </div>\r\n" +
            "          <div class=\"title-invoice-seires\" group-field=\"invoice-infor\" style=\"\">\r\n" +
            "            <div class=\"disable-hiden header-title font-bold\" data-field=\"TypeInvoice\" style=\"\">\r\n" +
            "              <div class=\"edit-label\" style=\"\">VÉ VÀO CỔNG</div>\r\n" +
            "              <div class=\"edit-label-en display-none\" style=\"\">(VAT INVOICE)</div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"sub-title-invoice display-none\" data-field=\"SubTitleInvoice\" style=\"\"><span class=\"edit-value\" style=\"\"></span></div>\r\n" +
            "            <div class=\"description-invoice-client display-none\" for=\"Client\">\r\n" +
            "              <div class=\"display-none disable-hiden\" data-field=\"DescriptionInvoicePaperClient\" showMode=\"2\" style=\"\">\r\n" +
            "                <div class=\"edit-label none-edit font-italic\" style=\"\">(Vé chuyển đổi từ vé điện tử)</div>\r\n" +
            "                <div class=\"edit-label-en none-edit display-none\" style=\"\">(Invoice converted from E-invoice)</div>\r\n" +
            "              </div>\r\n" +
            "              <div data-field=\"DescriptionInvoiceClient\" hidenMode=\"2\" style=\"\">\r\n" +
            "                <div class=\"edit-label none-edit font-italic\" style=\"\">(Bản thể hiện của vé điện tử)</div>\r\n" +
            "                <div class=\"edit-label-en none-edit display-none\" style=\"\">(E-Invoice viewer)</div>\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"description-invoice\" for=\"Real\">\r\n" +
            "              <div data-field=\"DescriptionInvoice\" class=\"not-show-preview\" client-field=\"DescriptionInvoiceClient\">\r\n" +
            "                <div class=\"edit-label none-edit font-italic\">(Bản thể hiện của vé điện tử)</div>\r\n" +
            "                <div class=\"edit-label-en none-edit display-none\" style=\"\">(E-Invoice viewer)</div>\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"disable-hiden\" data-field=\"DateInvoice\">\r\n" +
            "              <div class=\"edit-value none-edit\" style=\"\">\r\n" +
            "                        Ngày<span class=\"edit-label-en display-none\" style=\"\">(Date)</span> 13 \r\n" +
            "                        tháng <span class=\"edit-label-en display-none\" style=\"\">(month)</span> 01\r\n" +
            "                        năm <span class=\"edit-label-en display-none\" style=\"\">(year)</span> 2021</div>\r\n" +
            "            </div>\r\n" +
            "          </div>\r\n" +
            "          <div class=\"ticket-price-container text-center\" group-field=\"ticket-price\" style=\"\">\r\n" +
            "            <div class=\"display-none\" data-field=\"TicketPriceBeforeVAT\" style=\"\"><span class=\"edit-label\" style=\"\">Số tiền chưa thuế</span><span class=\"edit-label-en display-none\" style=\"\">(Amount before VAT)</span><span class=\"two-dot\" style=\"\">:</span><span class=\"edit-value none-edit font-bold\" style=\"\">27.272,7</span><span class=\"unit-name-ticket font-bold space-white none-edit\" mark=\"UnitName\">đ</span></div>\r\n" +
            "            <div class=\"display-none\" data-field=\"VatPrice\" style=\"\"><span class=\"edit-label\" style=\"\">Tiền thuế GTGT</span><span class=\"edit-label-en display-none\" style=\"\">(VAT Amount)</span><span class=\"two-dot\" style=\"\">:</span><span class=\"edit-value none-edit font-bold\" style=\"\">2.727,3</span><span class=\"unit-name-ticket font-bold space-white none-edit\" mark=\"UnitName\">đ</span></div>\r\n" +
            "            <div class=\"disable-hidden ticket-price\" data-field=\"TicketPrice\" style=\"\"><span class=\"edit-label\" style=\"\">Tổng tiền</span><span class=\"two-dot\" style=\"\">:</span><span class=\"edit-value none-edit font-bold\" style=\"\">30.000</span><span class=\"unit-name-ticket font-bold space-white none-edit\" mark=\"UnitName\">đ</span></div>\r\n" +
            "            <div class=\"disable-hidden display-none not-show-preview\" data-field=\"VatRateTicket\" style=\"\"><span class=\"edit-label\" style=\"\">Thuế suất</span><span class=\"two-dot\" style=\"\">:</span><span class=\"edit-value\" style=\"\"></span></div>\r\n" +
            "            <div class=\"disable-hidden\" data-field=\"IncludeTax\" style=\"\"><span class=\"edit-label\" style=\"\">(Bao gồm thuế GTGT)</span></div>\r\n" +
            "            <div class=\"disable-hidden display-none not-show-preview\" data-field=\"UnitName\" style=\"\"><span class=\"edit-value\" style=\"\"></span></div>\r\n" +
            "          </div>\r\n" +
            "          <div class=\"buyer-infor resize-width can-select resize-width text-left\" group-field=\"buyer-infor\" style=\"\">\r\n" +
            "            <div class=\"edit-item width-full float-left item-ticket-other display-none\" data-field=\"TicketPriceBeforeVATOther\" style=\"\">\r\n" +
            "              <div class=\"edit-label white-space-nowrap display-table-cell\" style=\"\">Số tiền chưa thuế</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Amount before VAT)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"display-table-cell width-full text-right\"><span class=\"edit-value none-edit font-bold\" style=\"\">27.272,7</span><span class=\"unit-name-ticket font-bold space-white none-edit\" mark=\"UnitName\">đ</span></div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"edit-item width-full float-left item-ticket-other display-none\" data-field=\"VatPriceOther\" style=\"\">\r\n" +
            "              <div class=\"edit-label white-space-nowrap display-table-cell\" style=\"\">Tiền thuế GTGT</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(VAT Amount)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"display-table-cell width-full text-right\"><span class=\"edit-value none-edit font-bold\" style=\"\">2.727,3</span><span class=\"unit-name-ticket font-bold space-white none-edit\" mark=\"UnitName\">đ</span></div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"disable-hiden edit-item width-full float-left item-ticket-other display-none\" data-field=\"TicketPriceOther\" style=\"\">\r\n" +
            "              <div class=\"edit-label white-space-nowrap display-table-cell\" style=\"\">Tổng tiền</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Total Amount)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"display-table-cell width-full text-right\"><span class=\"edit-value none-edit font-bold\" style=\"\">30.000</span><span class=\"unit-name-ticket font-bold space-white none-edit\" mark=\"UnitName\">đ</span></div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"width-full float-left display-none\" data-field=\"TotalAmountInWords\" style=\"\">\r\n" +
            "              <div class=\"display-table-cell white-space-nowrap edit-label\" style=\"\">Viết bằng chữ</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap display-none\" style=\"\">(Total amount in words)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"display-table-cell edit-value font-bold font-italic padding-left-4 none-edit\" style=\"\"></div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"clear\"></div>\r\n" +
            "          </div>\r\n" +
            "          <div class=\"sign-xml-block\" group-field=\"sign-xml\" style=\"\">\r\n" +
            "            <div class=\"width-full vertical-align-top SellerSignRegion\" data-field=\"SellerSignContent\" style=\"\">\r\n" +
            "              <div class=\"text-left font-bold\">\r\n" +
            "                <div class=\"edit-value padding-none\">\r\n" +
            "                  <div class=\"content-sign\">\r\n" +
            "                    <div class=\"background-sign display-table-cell\"></div>\r\n" +
            "                    <div class=\"display-table-cell\">\r\n" +
            "                      <div class=\"p-4-0\">Signature Valid</div>\r\n" +
            "                      <div class=\"seller-sign-content disable-hiden not-show-preview\" client-field=\"SellerSignByClient\" data-field=\"SellerSignBy\">\r\n" +
            "                        <div class=\"esign-label edit-label display-table-cell white-space-nowrap font-italic\">Ký bởi</div>\r\n" +
            "                        <div class=\"esign-label-en edit-label-en display-table-cell white-space-nowrap padding-left-3 display-none\">(Signed By)</div>\r\n" +
            "                        <div class=\"two-dot display-table-cell white-space-nowrap\">:</div>\r\n" +
            "                        <div class=\"esign-value display-table-cell padding-left-3 esign-value-company none-edit word-break\">ACME JSC 001</div>\r\n" +
            "                      </div>\r\n" +
            "                      <div class=\"seller-sign-content disable-hiden not-show-preview\" client-field=\"SellerSignDateClient\" data-field=\"SellerSignDate\"><span class=\"esign-label edit-label font-italic\">Ký ngày</span><span class=\"esign-label-en edit-label-en padding-left-3 display-none\">(Signing Date)</span><span class=\"two-dot\">:</span><span class=\"esign-date esign-value padding-left-3 none-edit word-break\">13/01/2021</span></div>\r\n" +
            "                    </div>\r\n" +
            "                  </div>\r\n" +
            "                </div>\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"qrcode-container disable-hiden\" data-field=\"QRCodeField\" style=\"\">\r\n" +
            "              <div class=\"qrcode-parent offset-resize-width\">\r\n" +
            "                <div class=\"qrcode\"></div>\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"width-full\" data-field=\"TransactionFake\" style=\"\"><span class=\"edit-label display-none\" style=\"\"></span><span class=\"edit-label-en display-none\" style=\"\"></span><span class=\"two-dot display-none\" style=\"\">:</span><span class=\"edit-value\">Mã tra cứu</span></div>\r\n" +
            "            <div class=\"disable-hiden note-search transaction-id center\" data-field=\"TransactionID\" style=\"\"><span class=\"edit-label none-edit display-none\" style=\"\">Mã tra cứu</span><span class=\"edit-label-en none-edit display-none\" style=\"\">(Invoice code)</span><span class=\"two-dot display-none display-none\" style=\"\">:</span><span class=\"not-show-preview font-bold center edit-value none-edit\">ELULI3PBHR0Q</span></div>\r\n" +
            "            <div class=\"width-full disable-hiden\" data-field=\"InforWebsiteSearch\" style=\"\">\r\n" +
            "              <div class=\"edit-label white-space-nowrap display-table-cell\" style=\"\">Tra cứu tại</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap none-edit display-none\" style=\"\">(Search at)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell person-converter none-edit\"><a target=\"_blank\" href=\"https://www.lookup.example/tra-cuu/?sc=ELULI3PBHR0Q\">https://www.lookup.example/tra-cuu</a></div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"width-full disable-hiden converterRegion display-none\" data-field=\"ConverterSign\" style=\"\">\r\n" +
            "              <div class=\"edit-label white-space-nowrap display-table-cell none-edit\" style=\"\">Người chuyển đổi</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap none-edit display-none\" style=\"\">(Converter)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell person-converter none-edit\">\r\n" +
            "              </div>\r\n" +
            "            </div>\r\n" +
            "            <div class=\"width-full disable-hiden converterRegion display-none\" data-field=\"ConverterDateSign\" style=\"\">\r\n" +
            "              <div class=\"edit-label white-space-nowrap display-table-cell none-edit\" style=\"\">Ngày chuyển đổi</div>\r\n" +
            "              <div class=\"edit-label-en display-table-cell white-space-nowrap none-edit display-none\" style=\"\">(Converted Date)</div>\r\n" +
            "              <div class=\"two-dot display-table-cell white-space-nowrap\" style=\"\">:</div>\r\n" +
            "              <div class=\"edit-value display-table-cell date-converter none-edit\"></div>\r\n" +
            "            </div>\r\n" +
            "          </div>\r\n" +
            "          <div class=\"search-block can-select highlight-block text-left\" group-field=\"search-block\" style=\"\">\r\n" +
            "            <div class=\"disable-hiden center\" data-field=\"MISAINFO\" style=\"\"><span class=\"edit-label none-edit font-bold font-italic\" style=\"\">Phát hành bởi phần mềm Acme eTicket</span></div>\r\n" +
            "            <div class=\"disable-hiden center\" data-field=\"MISACOMPANY\" style=\"\"><span class=\"edit-label none-edit font-bold font-italic\" style=\"\">Công ty cổ phần Acme - MST 0100000000</span></div>\r\n" +
            "          </div>\r\n" +
            "        </div>\r\n" +
            "      </div>\r\n" +
            "    </div>\r\n" +
            "    <div class=\"fakeContent\"></div>\r\n" +
            "  </body>\r\n" +
            "</html>";

    /**
     * Android fragments need a public no-argument constructor so the framework can re-create them
     * by reflection, for example after a configuration change or process restore. It sets nothing,
     * so all ticket data must arrive through bindData, and any arguments that must survive
     * re-creation would have to travel in a Bundle rather than through constructor parameters.
     */
    public DetailTicketFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing null as the parent means the root is returned unattached and its own layout_
        // attributes are not turned into parent LayoutParams. The fragment manager adds the
        // returned view to the container itself; attaching it here as well would add it twice.
        // Child views such as cstMain still get LayoutParams from their inflated parent, which the
        // width step below relies on.
        View rootView = inflater.inflate(R.layout.fragment_detail_ticket, null);
        // Must run before any access to cstMain, ivPathTicket or ivImageTicket, because it fills
        // those fields by looking up their ids inside rootView. It sits outside the try block, so
        // if a required id is missing from the layout, the exception ButterKnife raises leaves
        // onCreateView instead of going to handleException.
        ButterKnife.bind(this, rootView);
        // Everything that uses the bound views and resources is wrapped, so a failure in sizing or
        // image assignment is passed to MISACommon.handleException instead of aborting view
        // creation. Steps after a failing one in this block are skipped.
        try {
            // Both checks are needed. ticketChecked is null when bindData was never called or was
            // called with null, and a non-null ticket can still hold no bitmap. Either case goes
            // to the else branch, so the bitmap branch only runs with a drawable image.
            if (ticketChecked != null && ticketChecked.imageBitmap != null) {
                // Takes cstMain's existing LayoutParams, created when it was inflated inside its
                // parent, so only the width is replaced and its other layout values stay as
                // declared in XML.
                ViewGroup.LayoutParams params = cstMain.getLayoutParams();
                // Screen width from MISACommon. It is compared directly with the pixel size read
                // on the next line, so both values must be in the same unit for the cap below to
                // be correct.
                int widthScreen = MISACommon.getScreenWidth(getActivity());
                // getDimensionPixelSize converts the max_width_receipt dimension to a whole number
                // of pixels for the current display density. That number is the upper limit for
                // the frame width.
                int maxReceiptWidth = getResources().getDimensionPixelSize(R.dimen.max_width_receipt);
                // Takes the smaller of screen width and cap. With a 1080 screen and a 720 cap the
                // result is 720. With a 600 screen and the same cap the result is 600. When both
                // are equal, the comparison is false and the screen width is used, which is the
                // same value.
                params.width = widthScreen > maxReceiptWidth ? maxReceiptWidth : widthScreen;
                // Assigning the params back through setLayoutParams makes the view request a new
                // layout pass. Changing params.width alone would only mutate the object without
                // scheduling that pass.
                cstMain.setLayoutParams(params);
                // Shown only in the bitmap branch. It is set before the image is assigned, so if
                // setImageBitmap throws, the marker is already visible while the image is
                // unchanged.
                ivPathTicket.setVisibility(View.VISIBLE);
                // The bitmap is handed to the ImageView as given. How it fits inside the capped
                // frame depends on the view's scaleType and size from the layout, since nothing
                // here scales or copies it.
                ivImageTicket.setImageBitmap(ticketChecked.imageBitmap);
            }
            else{
                // INVISIBLE rather than GONE keeps the view's space in the layout. In this branch
                // the width step above is skipped as well, so cstMain keeps the width the layout
                // XML declares and ivImageTicket is left untouched.
                ivPathTicket.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Catches any exception from the sizing, resource lookup or image steps. Whatever ran
            // before the failure stays applied. For example, if setLayoutParams had succeeded but
            // a later step threw, the frame is already narrowed while the image is not set. The
            // partly updated view is still returned below.
            MISACommon.handleException(e);
        }
        // Returned in both branches and after a caught exception, so the host always receives the
        // inflated root for the fragment's container.
        return rootView;
    }

    /**
     * Stores the given reference without copying it and without touching any view, so it must be
     * called before the fragment's view is created to have a visible effect. Null is accepted and
     * leads onCreateView to the invisible branch. Because the same object is kept, a change to its
     * imageBitmap made before onCreateView runs is what ends up displayed, and the object stays
     * reachable for as long as this fragment instance lives.
     */
    public void bindData(TicketChecked ticketChecked) {
        this.ticketChecked = ticketChecked;
    }
}
