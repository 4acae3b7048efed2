/*
 * Lists signing options for the user to choose from, where a null entry in the data stands for
 * issuing without a signature. Each row is drawn from its SignConfig and from the adapter's public
 * signConfigSelected field. A row shows as checked when its certificate serial number matches that
 * field, and the null row is checked when the field is null. A tap passes the row's SignConfig, or
 * null for the unsigned option, to IChooseListener. Rows read signConfigSelected only when they
 * bind, so after changing it callers must refresh the list before the checkmarks move.
 */
package vn.com.cyretro.meticket.adapter;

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

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.DateTimeUtils;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.SignConfig;

public class SelectSignAdapter extends BaseListAdapter<SignConfig, SelectSignAdapter.ViewHolder> {
    private final IChooseListener listener;
    /**
     * The current choice, read on every bind. Null means the unsigned option is the chosen one.
     */
    public SignConfig signConfigSelected;

    public SelectSignAdapter(Context context, IChooseListener listener) {
        super(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_select_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The current selection is passed at bind time, so each row compares itself with the value
        // held at the moment it is drawn.
        holder.bind(mData.get(position), signConfigSelected, listener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTaxCode, tvAccountName, tvExpirationTime, tvCertificateSN;
        private AppCompatImageView imgIcon;
        private View contentView;
        private ImageView imgChecked;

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
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        public void bind(SignConfig signConfig, SignConfig signConfigSelected, IChooseListener listener) {
            try {
                // The listener is reattached on every bind so that it captures this row's current
                // SignConfig; a recycled holder would otherwise report the previous entry.
                contentView.setOnClickListener(osv -> {
                    if (listener != null){
                        try {
                            listener.onChoose(signConfig);
                        } catch (Exception e) {
                            MISACommon.handleException(e);
                        }
                    }
                });
                if (signConfig != null) {
                    // When isMisaESign() is true, the row shows the tax code with organization
                    // name, certificate serial number and validity range. Otherwise it shows the
                    // HSM icon and label and hides those three lines.
                    if (signConfig.isMisaESign()) {
                        imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_esign));
                        tvTaxCode.setText(signConfig.getTaxCode());
                        tvAccountName.setVisibility(View.VISIBLE);
                        tvCertificateSN.setVisibility(View.VISIBLE);
                        tvExpirationTime.setVisibility(View.VISIBLE);
                        tvAccountName.setText(Html.fromHtml(String.format(context.getString(R.string.sign_organize_name), signConfig.getAuthOrganizeName())));
                        tvCertificateSN.setText(Html.fromHtml(String.format(context.getString(R.string.sign_certificate_sn), signConfig.getCertificateSN())));
                        // Both the effective and expiration times are shown as dd/MM/yyyy inside
                        // the sign_time resource text, and Html.fromHtml renders any markup that
                        // text contains.
                        tvExpirationTime.setText(Html.fromHtml(String.format(context.getString(R.string.sign_time), DateTimeUtils.convertDateTime(signConfig.getEffectiveTime(), "dd/MM/yyyy"), DateTimeUtils.convertDateTime(signConfig.getExpirationTime(), "dd/MM/yyyy"))));
                    } else {
                        imgIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_hsm));
                        tvTaxCode.setText(R.string.sign_hsm);
                        tvAccountName.setVisibility(View.GONE);
                        tvCertificateSN.setVisibility(View.GONE);
                        tvExpirationTime.setVisibility(View.GONE);
                    }
                    // Entries are matched by certificate serial number, not by identity. A
                    // non-null selection must therefore have a non-null serial, because equals is
                    // called on it.
                    if (signConfigSelected != null && signConfigSelected.getCertificateSN().equals(signConfig.getCertificateSN())) {
                        imgChecked.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_primary));
                    } else {
                        imgChecked.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_uncheck));
                    }
                } else {
                    // A null entry is the unsigned option: it gets its own icon and two fixed
                    // texts and hides the serial and validity lines.
                    imgIcon.setImageResource(R.drawable.ic_khong_ky_so);
                    tvAccountName.setVisibility(View.VISIBLE);
                    tvTaxCode.setText(R.string.ticket_without_sign);
                    tvAccountName.setText(R.string.apply_with_only_ticket_mtt);
                    tvCertificateSN.setVisibility(View.GONE);
                    tvExpirationTime.setVisibility(View.GONE);
                    // The unsigned option is checked exactly when nothing is selected.
                    if (signConfigSelected == null) {
                        imgChecked.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_primary));
                    } else {
                        imgChecked.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_radio_uncheck));
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * Receives the tapped row's SignConfig, or null when the unsigned option is tapped.
     */
    public interface IChooseListener {
        void onChoose(SignConfig signConfig);
    }
}
