/*
 * Summarises the selected signing configuration for tickets and, when the app config enables it,
 * for MTT declarations, each in its own tappable section that opens PublishSettingFragmentV2 on
 * top. Both sections render from JSON stored in MISACache, not from the session. setViewSignConfig
 * and setViewSignConfigMtt each parse their own cache key and choose between a detailed layout, a
 * short HSM layout and an empty state. initView renders from the cache at once and starts
 * getListSignConfig, whose success callback renders both sections again. Each
 * ChangeSignConfigEvent refreshes only the section the event names.
 */
package vn.com.cyretro.meticket.controller.more.publishsetting;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.adapter.SelectSignAdapter;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseFragment;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.controller.esign.ConnectESignErrorDialog;
import vn.com.cyretro.meticket.entity.SignConfig;
import vn.com.cyretro.meticket.service.MeInvoiceService;

/**
 * giao diện thiết lập máy ký số mới
 */
public class PublishSettingWithMttFragment extends BaseFragment {

    @BindView(R.id.imgBack)
    ImageView imgBack;


    /**
     * adapter hiển thị danh sách cấu hinh
     */
    private SelectSignAdapter adapter;


    @BindView(R.id.vSpace)
    View vSpace;
    @BindView(R.id.vSignMtt)
    View vSignMtt;

    @BindView(R.id.vSignTicket)
    View vSignTicket;
    @BindView(R.id.imgIcon)
    AppCompatImageView imgIcon;
    @BindView(R.id.imgIconMtt)
    AppCompatImageView imgIconMtt;
    @BindView(R.id.tvTaxCode)
    TextView tvTaxCode;
    @BindView(R.id.tvTaxCodeMtt)
    TextView tvTaxCodeMtt;
    @BindView(R.id.tvCertificateSN)
    TextView tvCertificateSN;
    @BindView(R.id.tvCertificateSNMtt)
    TextView tvCertificateSNMtt;
    @BindView(R.id.tvExpirationTime)
    TextView tvExpirationTime;
    @BindView(R.id.tvExpirationTimeMtt)
    TextView tvExpirationTimeMtt;
    @BindView(R.id.tvAccountName)
    TextView tvAccountName;
    @BindView(R.id.tvAccountNameMtt)
    TextView tvAccountNameMtt;


    @Override
    public int getLayout() {
        return R.layout.fragment_publish_setting_with_mtt;
    }

    /**
     * lấy danh sách config
     */
    private void getListSignConfig() {
        try {
            // Only the success path redraws; on error, the sections keep what initView drew from
            // the cache.
            MeInvoiceService.getListSignConfigFromDB(new MeInvoiceService.OnResponse() {
                @Override
                public <T> void onResponse(T response) {
                    // The dialog goes on the activity's fragment manager, and both sections are
                    // redrawn whether or not it appears.
                    if (MISACache.getSignConfig() == null) {
                        // nếu không lấy được sign config thì hiện dialog
                        ConnectESignErrorDialog.newInstance().show(requireActivity().getSupportFragmentManager(), null);
                    }
                    setViewSignConfig();
                    setViewSignConfigMtt();
                }

                @Override
                public void onError(Throwable throwable) {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * set view đã chọn
     */
    private void setViewSignConfig() {
        // There are three layouts here: the first two checks show organisation, account,
        // certificate serial and validity and differ only in the icon. Any other config is treated
        // as HSM and shows just its icon and label.
        SignConfig signConfig = MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_SELECTED"), SignConfig.class);
        if (signConfig != null) {
            if (signConfig.isVNPT()) {
                imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_sign_vnpt));
                String taxCode = signConfig.getAuthOrganizeName();
                tvTaxCode.setText(taxCode);

                tvCertificateSN.setVisibility(View.VISIBLE);
                tvExpirationTime.setVisibility(View.VISIBLE);
                imgIcon.setVisibility(View.VISIBLE);
                // The tax-code row hides when the organisation name is null or empty, but the
                // account row hides only on a null user name, so an empty user name still shows
                // the formatted label.
                tvTaxCode.setVisibility(signConfig.getAuthOrganizeName() == null || signConfig.getAuthOrganizeName().isEmpty() ? View.GONE : View.VISIBLE);
                tvAccountName.setVisibility(signConfig.getUserName() == null ? View.GONE : View.VISIBLE);
                vSpace.setVisibility(View.VISIBLE);
                tvAccountName.setText(Html.fromHtml(String.format(getString(R.string.sign_organize_name), signConfig.getUserName())));
                tvCertificateSN.setText(Html.fromHtml(String.format(getString(R.string.sign_certificate_sn), signConfig.getCertificateSN())));
                // sign_time receives the effective date first and the expiration date second, each
                // formatted as dd/MM/yyyy, and Html.fromHtml applies any markup in the string
                // resources.
                tvExpirationTime.setText(Html.fromHtml(String.format(getString(R.string.sign_time), DateTimeUtils.convertDateTime(signConfig.getEffectiveTime(), "dd/MM/yyyy"), DateTimeUtils.convertDateTime(signConfig.getExpirationTime(), "dd/MM/yyyy"))));
            } else if (signConfig.isMisaESign()) {
                imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_esign));
                String taxCode = signConfig.getAuthOrganizeName();
                tvTaxCode.setText(taxCode);
                tvTaxCode.setVisibility(signConfig.getAuthOrganizeName() == null || signConfig.getAuthOrganizeName().isEmpty() ? View.GONE : View.VISIBLE);
                tvAccountName.setVisibility(signConfig.getUserName() == null ? View.GONE : View.VISIBLE);

                tvCertificateSN.setVisibility(View.VISIBLE);
                tvExpirationTime.setVisibility(View.VISIBLE);
                imgIcon.setVisibility(View.VISIBLE);
                vSpace.setVisibility(View.VISIBLE);
                tvAccountName.setText(Html.fromHtml(String.format(getString(R.string.sign_organize_name), signConfig.getUserName())));
                tvCertificateSN.setText(Html.fromHtml(String.format(getString(R.string.sign_certificate_sn), signConfig.getCertificateSN())));
                tvExpirationTime.setText(Html.fromHtml(String.format(getString(R.string.sign_time), DateTimeUtils.convertDateTime(signConfig.getEffectiveTime(), "dd/MM/yyyy"), DateTimeUtils.convertDateTime(signConfig.getExpirationTime(), "dd/MM/yyyy"))));
            } else {
                imgIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_hsm));
                tvTaxCode.setText(R.string.sign_hsm);

                tvAccountName.setVisibility(View.GONE);
                tvCertificateSN.setVisibility(View.GONE);
                tvExpirationTime.setVisibility(View.GONE);
                imgIcon.setVisibility(View.VISIBLE);
                tvTaxCode.setVisibility(View.VISIBLE);
                vSpace.setVisibility(View.VISIBLE);

            }
        } else {
            // With no cached selection, the icon, label, spacer and all detail rows are hidden, so
            // the ticket section shows no summary.
            imgIcon.setVisibility(View.GONE);
            tvTaxCode.setVisibility(View.GONE);

            vSpace.setVisibility(View.GONE);
            tvAccountName.setVisibility(View.GONE);
            tvCertificateSN.setVisibility(View.GONE);
            tvExpirationTime.setVisibility(View.GONE);
        }
    }

    /**
     * set view đã chọn
     */
    private void setViewSignConfigMtt() {
        // The MTT section has two layouts instead of three: only the e-sign check shows details,
        // and every other non-null config falls through to the HSM label.
        SignConfig signConfig = MISACommon.convertJsonToObject(MISACache.getInstance().getString("CACHE_SIGN_CONFIG_MTT_SELECTED"), SignConfig.class);
        if (signConfig != null) {
            // Unlike the ticket section, visibility of the icon is not set here.
            if (signConfig.isMisaESign()) {
                imgIconMtt.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_esign));
                String taxCode = signConfig.getAuthOrganizeName();
                tvTaxCodeMtt.setText(taxCode);
                tvCertificateSNMtt.setVisibility(View.VISIBLE);
                tvExpirationTimeMtt.setVisibility(View.VISIBLE);
                // Same visibility rule as the ticket section: an empty organisation name hides the
                // row, but an empty user name does not.
                tvTaxCodeMtt.setVisibility(signConfig.getAuthOrganizeName() == null || signConfig.getAuthOrganizeName().isEmpty() ? View.GONE : View.VISIBLE);
                tvAccountNameMtt.setVisibility(signConfig.getUserName() == null ? View.GONE : View.VISIBLE);


                tvAccountNameMtt.setText(Html.fromHtml(String.format(getString(R.string.sign_organize_name), signConfig.getUserName())));
                tvCertificateSNMtt.setText(Html.fromHtml(String.format(getString(R.string.sign_certificate_sn), signConfig.getCertificateSN())));
                tvExpirationTimeMtt.setText(Html.fromHtml(String.format(getString(R.string.sign_time), DateTimeUtils.convertDateTime(signConfig.getEffectiveTime(), "dd/MM/yyyy"), DateTimeUtils.convertDateTime(signConfig.getExpirationTime(), "dd/MM/yyyy"))));
            } else {
                imgIconMtt.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_hsm));
                tvTaxCodeMtt.setText(R.string.sign_hsm);
                tvTaxCodeMtt.setVisibility(View.VISIBLE);

                tvAccountNameMtt.setVisibility(View.GONE);
                tvCertificateSNMtt.setVisibility(View.GONE);
                tvExpirationTimeMtt.setVisibility(View.GONE);
            }
        } else {
            // A null MTT selection is a valid choice meaning no signing, so it gets its own icon
            // and text. The account row is reused to show the explanatory message.
            imgIconMtt.setImageResource(R.drawable.ic_khong_ky_so);
            tvTaxCodeMtt.setText(R.string.ticket_without_sign);
            tvTaxCodeMtt.setVisibility(View.VISIBLE);

            tvAccountNameMtt.setText(R.string.apply_with_only_ticket_mtt);
            tvAccountNameMtt.setVisibility(View.VISIBLE);
            tvCertificateSNMtt.setVisibility(View.GONE);
            tvExpirationTimeMtt.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View view) {
        try {
            // The MTT section is visible only when appConfig.SignCashRegisterInvoice is true; its
            // click handler is still set when it is hidden.
            if (MEInvoiceApplication.appConfig.SignCashRegisterInvoice) {
                vSignMtt.setVisibility(View.VISIBLE);
            } else {
                vSignMtt.setVisibility(View.GONE);
            }
            imgBack.setOnClickListener(view1 -> {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // The picker is added with a back-stack entry, so this fragment stays underneath,
            // remains subscribed and reappears on back. The cast requires PublishSettingActivity
            // as the host.
            vSignTicket.setOnClickListener(v -> {
                try {
                    ((PublishSettingActivity) getActivity()).addFragment(new PublishSettingFragmentV2(), true);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // Same as the ticket section, but newInstance(true) opens the picker in MTT mode.
            vSignMtt.setOnClickListener(v -> {
                try {
                    ((PublishSettingActivity) getActivity()).addFragment(PublishSettingFragmentV2.Companion.newInstance(true), true);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            });

            // The reload starts first, but the two direct calls render the cached values right
            // away; the reload's success callback renders both sections again.
            getListSignConfig();
            setViewSignConfig();
            setViewSignConfigMtt();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public String getTAG() {
        return null;
    }

    /**
     * load xong view
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // đăng ký với eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * cập nhật giao diện khi thay đổi cấu hình ký số
     *
     * @param changeSignConfigEvent event thay đổi cấu hình ký số
     */
    @Subscribe
    public void onEvent(ChangeSignConfigEvent changeSignConfigEvent) {
        // With no threadMode set, the handler runs on the posting thread. PublishSettingFragment
        // posts from a click listener, so this update runs on the main thread.
        if (changeSignConfigEvent.isSettingMtt) {
            setViewSignConfigMtt();
        } else {
            setViewSignConfig();
        }
    }
}
