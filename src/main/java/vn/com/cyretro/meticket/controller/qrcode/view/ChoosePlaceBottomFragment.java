/*
 * Bottom sheet for picking one checkpoint from the cached list and confirming it. onCreateView
 * loads the list and the current checkpoint from MISACache, marks the matching entry and hands the
 * list to the adapter. Row taps move the single check mark and replace currentCheckpoint. The
 * Agree button is enabled only while a checkpoint is chosen; it sends that checkpoint to the
 * ChooseListener and closes the sheet. Every dismissal also calls onDismiss. The listener is kept
 * in a field rather than in the arguments, so it exists only for the instance that newInstance
 * built.
 */
package vn.com.cyretro.meticket.controller.qrcode.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACache;
import vn.com.cyretro.meticket.common.MISACommon;
import vn.com.cyretro.meticket.entity.CheckpointResponse;

public class ChoosePlaceBottomFragment extends BottomSheetDialogFragment {
    @BindView(R.id.tvFilterSearch)
    TextView tvFilterSearch;
    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.tvAgree)
    View tvAgree;
    private ChoosePlaceAdapter adapter;
    private ChooseListener listener;
    /**
     * Starts as the cached checkpoint and is replaced by row taps. While it is null, Agree stays
     * disabled.
     */
    private CheckpointResponse currentCheckpoint;

    private void addEvent() {
        try {
            // Closes without reporting a selection; onDismiss still runs.
            ivBack.setOnClickListener(view -> {
                dismissAllowingStateLoss();
            });
            tvAgree.setOnClickListener(view -> {
                if (listener != null) {
                    // Runs before the dismiss call, so the listener gets onClickSelect ahead of
                    // onDismiss.
                    listener.onClickSelect(currentCheckpoint);
                }
                // The state-loss variant does not throw if the host has already saved its state.
                dismissAllowingStateLoss();
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public static ChoosePlaceBottomFragment newInstance(ChooseListener listener) {
        Bundle args = new Bundle();
        ChoosePlaceBottomFragment fragment = new ChoosePlaceBottomFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Shows Agree fully opaque and enabled only when a checkpoint is chosen, and faded to 0.3
     * alpha and disabled otherwise.
     */
    private void setViewPoint() {
        if (currentCheckpoint != null) {
            tvAgree.setEnabled(true);
            tvAgree.setAlpha(1);
        } else {
            tvAgree.setEnabled(false);
            tvAgree.setAlpha(0.3f);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.CustomBottomSheetDialogTheme;
        setStyle(style, theme);

    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_choose_place_bottom, container, false);
        ButterKnife.bind(this, view);
        rvData.setHasFixedSize(true);
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ChoosePlaceAdapter(getContext(), modal -> {
            // Tapping the row that is already selected does nothing. IDs are compared with
            // Objects.equals, so null IDs are handled. For example, with current ID A, a tap on A
            // is skipped; a tap on B clears all flags, checks B, enables Agree and redraws.
            if (currentCheckpoint == null || !Objects.equals(currentCheckpoint.CheckPointID, modal.CheckPointID)) {
                // Clears every flag first so that exactly one row shows the mark.
                for (CheckpointResponse checkpoint : adapter.getData()) {
                    checkpoint.checked = false;
                }
                // Keeps the adapter's own item, so the flag set below is the one the list
                // displays.
                currentCheckpoint = modal;
                currentCheckpoint.checked = true;
                setViewPoint();
                // A full refresh is used because the previously checked row could be anywhere in
                // the list.
                adapter.notifyDataSetChanged();
            }

        });
        rvData.setAdapter(adapter);
        rvData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first row keeps the default offsets. Each later row gets the size_8dp
                // dimension as its top gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    super.getItemOffsets(outRect, view, parent, state);
                } else {
                    outRect.top = getContext().getResources().getDimensionPixelSize(R.dimen.size_8dp);
                }
            }
        });
        addEvent();

        // When shown, the sheet opens fully expanded. Skipping the collapsed state means a
        // downward drag hides it instead of leaving it half open.
        getDialog().setOnShowListener(di -> {
            try {
                final BottomSheetDialog d = (BottomSheetDialog) di;

                // design_bottom_sheet is the container the bottom sheet behaviour is attached to.
                FrameLayout bottomSheet = d.findViewById(vn.com.cyretro.meticket.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            } catch (Exception ex) {
                MISACommon.handleException(ex);
            }
        });
        ArrayList<CheckpointResponse> list = MISACache.getInstance().getCheckpoints();
        currentCheckpoint = MISACache.getCheckpoint();
        // Flags are rewritten only when a current checkpoint with an ID exists. Entries with a
        // null ID keep whatever flag they already had, and without a current checkpoint all flags
        // stay as loaded.
        if (list != null && !list.isEmpty() && currentCheckpoint != null && currentCheckpoint.CheckPointID != null) {
            for (CheckpointResponse checkpoint: list) {
                if (checkpoint != null && checkpoint.CheckPointID != null) {
                    checkpoint.checked = checkpoint.CheckPointID.equals(currentCheckpoint.CheckPointID);
                }
            }
        }
        // With a null list the adapter gets no data and the sheet shows no rows.
        if (list != null) {
            adapter.setData(list);
        }
        // A cached checkpoint enables Agree even when it matches no entry in the list.
        setViewPoint();
        return view;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every close path, including Back, Agree and dragging the sheet away.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface ChooseListener {
        void onClickSelect(CheckpointResponse checkpointResponse);

        void onDismiss();
    }

}
