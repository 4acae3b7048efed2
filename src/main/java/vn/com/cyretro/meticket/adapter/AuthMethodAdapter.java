/*
 * Binds the list of ways a login code can be received into rows, one ViewHolder per AuthMethod.
 * Each row's icon and label are chosen from the method's type, and the label also shows the
 * method's value. The caller supplies the data through the base adapter and an IItemListener,
 * which each row's tap calls with that row's AuthMethod.
 */
package vn.com.cyretro.meticket.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseListAdapter;
import vn.com.cyretro.meticket.common.CommonEnum;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.databinding.ItemAuthMethodBinding;
import vn.com.cyretro.meticket.entity.AuthMethod;

/**
 * Rows of the ways a login code can be received; a tap hands the row's method to the listener.
 */
public class AuthMethodAdapter extends BaseListAdapter<AuthMethod, AuthMethodAdapter.ViewHolder> {
    /**
     * May be null; rows then still show but taps do nothing.
     */
    private final IItemListener listener;

    public AuthMethodAdapter(Context context, IItemListener listener) {
        super(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, which adds the view itself.
        return new ViewHolder(ItemAuthMethodBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row at position is read straight from the base adapter's mData, so position must be
        // within that list.
        holder.bind(mData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAuthMethodBinding binding;

        public ViewHolder(ItemAuthMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Email and PhoneNumber get their own icon and label; any other type value falls to the
         * app icon and label.
         */
        public void bind(AuthMethod authMethod) {
            try {
                int icon;
                int label;
                if (authMethod.getType() == CommonEnum.AuthMethodEnum.Email.getValue()) {
                    icon = R.drawable.ic_auth_method_email;
                    label = R.string.auth_method_email;
                } else if (authMethod.getType() == CommonEnum.AuthMethodEnum.PhoneNumber.getValue()) {
                    icon = R.drawable.ic_auth_method_phone;
                    label = R.string.auth_method_phone;
                } else {
                    icon = R.drawable.ic_auth_method_app;
                    label = R.string.auth_method_app;
                }
                binding.ivAuthMethod.setImageResource(icon);
                // The label resource is a format string whose placeholder takes the method's
                // value, passed through MISACommon.getStringData.
                binding.tvType.setText(String.format(context.getString(label), MISACommon.getStringData(authMethod.getValue())));
                // The listener is checked when the row is tapped, not when it is bound.
                binding.getRoot().setOnClickListener(v -> {
                    if (listener != null) {
                        listener.clickItem(authMethod);
                    }
                });
            } catch (Exception e) {
                // An exception is handled here and not rethrown, so the row can stay partly bound
                // from an earlier item.
                MISACommon.handleException(e);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public interface IItemListener {
        void clickItem(AuthMethod authMethod);
    }
}
