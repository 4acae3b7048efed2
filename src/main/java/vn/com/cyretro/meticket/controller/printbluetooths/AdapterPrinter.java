/*
 * RecyclerView adapter that lists printers for the user to choose from. Each row shows the printer
 * name. A tap shows that row's loading indicator and passes the Printer to the OnChooseDevice
 * listener. Binding a row always hides the indicator again, so refreshing the adapter clears any
 * spinner still showing.
 */
package vn.com.cyretro.meticket.controller.printbluetooths;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.entity.Printer;

public class AdapterPrinter extends RecyclerView.Adapter<AdapterPrinter.ViewHolder> {
    private Context context;
    private ArrayList<Printer> items;
    private OnChooseDevice onChooseDevice;

    /**
     * The list is kept as passed in, so a caller that changes it later must notify the adapter
     * itself.
     */
    public AdapterPrinter(Context context, @NonNull ArrayList<Printer> items, OnChooseDevice chooseDevice) {
        this.context = context;
        this.items = items;
        onChooseDevice = chooseDevice;
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_choose_bluetooth_device, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPrinter.ViewHolder holder, int position) {
        Printer printer = items.get(position);
        // The listener captures the Printer bound at this position; the spinner is shown even when
        // no listener was given.
        holder.itemView.setOnClickListener(v -> {
            holder.showHideLoading(true);
            if (onChooseDevice != null) {
                onChooseDevice.onDeviceChoose(printer);
            }
        });
        // bind hides the loading indicator, so a recycled row never keeps a spinner from an
        // earlier tap.
        holder.bind(printer);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private AppCompatImageView ivLoading;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivLoading = itemView.findViewById(R.id.ivLoading);

        }

        public void bind(@NonNull Printer printer) {
            tvName.setText(printer.getPrinterName());
            showHideLoading(false);
        }

        /**
         * INVISIBLE rather than GONE keeps the indicator's space, so the row layout does not shift
         * when loading toggles.
         */
        public void showHideLoading(boolean isShow) {
            if (isShow) {
                ivLoading.setVisibility(View.VISIBLE);
            } else {
                ivLoading.setVisibility(View.INVISIBLE);
            }
        }


    }

    public interface OnChooseDevice {

        void onDeviceChoose(Printer item);
    }

}
