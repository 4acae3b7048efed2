/*
 * Shows a list of signing configurations and lets the user pick one. bind fills each row from a
 * SignConfig and stores the row's position as the view's tag, so the click handler can look the
 * item back up. A click stores the choice in selectedSignConfig, reports it to the optional
 * callback, writes it to MEInvoiceApplication.currentSession.signConfig and then rebinds every
 * row. bind marks the row whose certificate serial number matches the selection with a check icon
 * and a bordered background.
 */
package vn.com.cyretro.meticket.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.Interface.Function1;
import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.application.MEInvoiceApplication;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.SignConfig;

public class SelectSignSendDataAdapter extends BaseListAdapter<SignConfig, SelectSignSendDataAdapter.ViewHolder> {
    /**
     * Current choice. It starts as the constructor argument, is replaced on each row click, and is
     * read by bind to decide which row shows the check mark. Rows are matched by certificate
     * serial number, not by object identity.
     */
    private SignConfig selectedSignConfig;
    /**
     * Optional listener; the click handler skips it when it is null.
     */
    private final Function1<SignConfig> onSelectedSignConfig;

    public SelectSignSendDataAdapter(Context context, SignConfig selectedSignConfig, Function1<SignConfig> onSelectedSignConfig) {
        super(context);
        this.selectedSignConfig = selectedSignConfig;
        this.onSelectedSignConfig = onSelectedSignConfig;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getData().get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this.mInflater.inflate(R.layout.item_select_sign_border, parent, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View contentView;
        private AppCompatImageView imgIcon;
        private TextView tvTaxCode;
        private TextView tvAccountName;
        private TextView tvCertificateSN;
        private TextView tvExpirationTime;
        private ImageView imgChecked;

        @SuppressLint("NotifyDataSetChanged")
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                this.contentView = itemView;
                imgIcon = itemView.findViewById(R.id.imgIcon);
                tvTaxCode = itemView.findViewById(R.id.tvTaxCode);
                tvAccountName = itemView.findViewById(R.id.tvAccountName);
                tvCertificateSN = itemView.findViewById(R.id.tvCertificateSN);
                tvExpirationTime = itemView.findViewById(R.id.tvExpirationTime);
                imgChecked = itemView.findViewById(R.id.imgChecked);

                // Reads the position from the tag that bind last wrote. It then rebinds the whole
                // list, because the previously checked row also has to lose its mark.
                this.contentView.setOnClickListener(v -> {
                    try {
                        int position = (int) v.getTag();
                        selectedSignConfig = getData().get(position);
                        if (onSelectedSignConfig != null) {
                            onSelectedSignConfig.invoke(selectedSignConfig);
                        }
                        MEInvoiceApplication.currentSession.signConfig = selectedSignConfig;
                        notifyDataSetChanged();
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                });
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }

        public void bind(SignConfig data, int position) {
            try {
                // Set before the null check, so a row with no data still carries its position for
                // the click handler.
                this.contentView.setTag(position);
                if (data == null)
                    return;
                // E-sign configs show organisation, user, serial number and validity period. Every
                // other config is shown as HSM with only a fixed label.
                if (data.isMisaESign()) {
                    imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_esign));
                    tvTaxCode.setText(data.getAuthOrganizeName());
                    // Hidden when the organisation name is null or empty, so the blank line takes
                    // no space.
                    tvTaxCode.setVisibility(data.getAuthOrganizeName() != null && !data.getAuthOrganizeName().isEmpty() ? View.VISIBLE : View.GONE);
                    // Visibility is set in both branches because a recycled view may still hold
                    // the state left by a row of the other kind.
                    tvAccountName.setVisibility(View.VISIBLE);
                    tvCertificateSN.setVisibility(View.VISIBLE);
                    tvExpirationTime.setVisibility(View.VISIBLE);
                    // Each string resource is a format pattern containing HTML markup.
                    // String.format fills in the value, and Html.fromHtml turns the markup into
                    // styled text.
                    tvAccountName.setText(Html.fromHtml(String.format(context.getString(R.string.sign_organize_name), data.getUserName())));
                    tvCertificateSN.setText(Html.fromHtml(String.format(context.getString(R.string.sign_certificate_sn), data.getCertificateSN())));
                    // The sign_time pattern receives two values, the effective time and the
                    // expiration time, each formatted as dd/MM/yyyy.
                    tvExpirationTime.setText(Html.fromHtml(String.format(context.getString(R.string.sign_time), DateTimeUtils.convertDateTime(data.getEffectiveTime(), "dd/MM/yyyy"), DateTimeUtils.convertDateTime(data.getExpirationTime(), "dd/MM/yyyy"))));
                } else {
                    imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hsm));
                    tvTaxCode.setText(R.string.sign_hsm);
                    tvTaxCode.setVisibility(View.VISIBLE);
                    tvAccountName.setVisibility(View.GONE);
                    tvCertificateSN.setVisibility(View.GONE);
                    tvExpirationTime.setVisibility(View.GONE);
                }
                // Both branches set the check icon and the background, so a recycled row never
                // keeps the selected look of another item.
                if (selectedSignConfig != null && selectedSignConfig.getCertificateSN().equals(data.getCertificateSN())) {
                    imgChecked.setVisibility(View.VISIBLE);
                    this.contentView.setBackgroundResource(R.drawable.bg_transparent_horizontal_primary_border);
                } else {
                    imgChecked.setVisibility(View.GONE);
                    this.contentView.setBackgroundResource(R.color.white);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        }
    }
}
