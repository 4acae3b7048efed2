/*
 * Bank list rows in the item_bank layout, showing each bank's code and logo. The logo comes from a
 * Base64 string on the BankEntity, decoded to bytes and loaded by Glide into the logo view. As in
 * the other list adapters, bind stores the position as the row tag and the click listener uses it
 * to fetch the BankEntity for ItemListener.onSelected.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.BankEntity;

// adapter bank
public class InvoiceBankAdapter extends BaseListAdapter<BankEntity, InvoiceBankAdapter.ViewHolder> {


    /**
     * Receives the bank chosen by a tap.
     */
    private ItemListener itemListener;

    public InvoiceBankAdapter(Context context, ItemListener itemListener) {
        super(context);
        this.itemListener = itemListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mData.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_bank, parent, false));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBank;
        private View contentView;
        private ImageView ivLogo;


        public ViewHolder(View itemView) {
            super(itemView);
            this.contentView = itemView;
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvBank = itemView.findViewById(R.id.tvBank);

            contentView.setOnClickListener(onItemSelected);
        }

        public void bind(final BankEntity bank, int position) {
            try {
                //set bank code
                tvBank.setText(bank.getBankCode() != null ? bank.getBankCode() : "");
                //set icon
                if (!MISACommon.isNullOrEmpty(bank.getIcon())) {
                    // Decoding happens only for a non-empty icon, and again on every bind. A
                    // malformed Base64 string makes Base64.decode throw, and that ends in
                    // handleException.
                    byte[] decodedString = Base64.decode(bank.getIcon(), Base64.DEFAULT);
                    RequestBuilder<Drawable> requestBuilder =
                            Glide.with(context).load(decodedString);
                    // fitCenter scales the logo to fit inside the view while keeping its aspect
                    // ratio.
                    requestBuilder.fitCenter()
                            .into(ivLogo);
                }
                // The tag holds the position read back by onItemSelected to find the bank.
                contentView.setTag(position);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }

        View.OnClickListener onItemSelected = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The bank is found by the tagged position and passed on as is; any exception
                    // here goes to handleException instead of crashing the tap.
                    BankEntity item = getItem((Integer) view.getTag());
                    itemListener.onSelected(item);
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        };

    }

    public interface ItemListener {
        void onSelected(BankEntity item);
    }
}
