/*
 * A compound view that shows a chosen value in a text row and, when tapped, opens a drop-down
 * popup listing the items of a list. Callers pass the list and an IMISASpinner callback through
 * setData, which builds the inner Adapter, and can swap the list later with refresh. A tap runs
 * openSpinner, which tells the optional ISpinner listener and then toggles a newly built
 * PopupWindow holding a RecyclerView, using the arrow icon's selected state as its open flag. The
 * Adapter highlights the row at positionSelected; a row tap stores that index, closes the popup
 * and reports the item, leaving the label text to the callback.
 */
package vn.com.cyretro.meticket.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.common.MISACommon;

public class MISASpinner<T> extends LinearLayout {
    private Context mContext;
    private View ROOT;
    private TextView tvContent;
    private ImageView ivDropDown, ivDrawableLeft;
    private View vSeparate;
    private LayoutInflater mLayoutInflater;
    private PopupWindow mPopupWindow;
    /**
     * Stays null until setData runs; while it is null openSpinner marks the arrow selected but
     * shows no popup.
     */
    private RecyclerView.Adapter adapter;
    private View viewPopup;

    /**
     * Reads the outer mCollection and positionSelected directly, so refresh and
     * setPositionSelected take effect on its next bind without being handed new data.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private IMISASpinner<T> listener;

        public Adapter(IMISASpinner<T> listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            try {
                // Both branches set a background because recycled row views keep the old one, so a
                // row that was highlighted must be reset explicitly.
                if (position == positionSelected) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_selected_spinner);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_item_unselected_spinner);
                }
                holder.tvContent.setText(listener.onBindTitle(mCollection.get(position)));
                holder.root.setSelected(positionSelected == position);

                holder.root.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Order matters: store the index, close the popup, report the item, then
                        // rebind every row so the old and new highlights swap; position is the
                        // value captured when this row was bound.
                        positionSelected = position;
                        dismiss();
                        listener.onItemSelected(mCollection.get(position), position);
                        notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_misa_spinner, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list gives zero rows instead of throwing.
            return mCollection != null ? mCollection.size() : 0;
        }

        public void setListener(IMISASpinner<T> listener) {
            this.listener = listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvContent;
            public View root;

            public ViewHolder(View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tvContent);
                this.root = itemView;
            }
        }
    }

    private void display(AttributeSet attrs) {
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(attrs, R.styleable.MISASpinner, 0, 0);
        try {
            // Attributes are read by index, in the order declared in the MISASpinner styleable; -1
            // marks an attribute left out, so the layout's own default stays in place.
            int leftDrawable = typedArray.getResourceId(0, -1);
            int dropDown = typedArray.getResourceId(1, -1);
            int contentColor = typedArray.getResourceId(2, -1);

            // With no left icon the separator is hidden too, so neither takes space before the
            // text.
            if (leftDrawable != -1) {
                ivDrawableLeft.setVisibility(View.VISIBLE);
                vSeparate.setVisibility(View.VISIBLE);
                ivDrawableLeft.setImageResource(leftDrawable);
            } else {
                ivDrawableLeft.setVisibility(View.GONE);
                vSeparate.setVisibility(View.GONE);
            }

            if (dropDown != -1) {
                ivDropDown.setImageResource(dropDown);
            }

            if (contentColor != -1) {
                tvContent.setTextColor(ContextCompat.getColor(getContext(), contentColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the TypedArray is always released.
            typedArray.recycle();
        }
    }

    private void init(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // attachToRoot true adds the layout's children to this LinearLayout, which is what lets
        // the findViewById calls below find them.
        mLayoutInflater.inflate(R.layout.view_misa_spinner, this, true);
        ROOT = findViewById(R.id.llSpinner);
        tvContent = findViewById(R.id.tvContent);
        ivDropDown = findViewById(R.id.ivDropdown);
        ivDrawableLeft = findViewById(R.id.ivLeftDrawAble);
        vSeparate = findViewById(R.id.vSeparate);
        // A TextView only scrolls marquee-ellipsized text while selected, so this matters if the
        // layout uses marquee ellipsizing.
        tvContent.setSelected(true);
        // The arrow stays hidden until setData or refresh supplies a non-empty list.
        ivDropDown.setVisibility(View.GONE);

        setOnClickListener(view -> {
            MISACommon.disableView(view);
            openSpinner();
        });

    }

    private boolean isEmpty() {
        return mCollection == null || mCollection.isEmpty();
    }

    private void showSpinnerPopup(Context context) {
        viewPopup = mLayoutInflater.inflate(R.layout.view_misa_spinner_popup, null, true);
        // Width is a share of the spinner's own width with the multiplication done first, e.g. 400
        // px at percent 80 gives 400 * 80 / 100 = 320 px; dividing first would truncate 80 / 100
        // to 0.
        mPopupWindow = new PopupWindow(viewPopup, getWidth() * percent / 100, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Together with setFocusable this lets a tap outside or the back key close the popup.
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setFocusable(true);

        // Clearing the arrow's selected flag here keeps it in step however the popup closed, so
        // the next tap opens it again instead of trying to dismiss.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDropDown.setSelected(false);
            }
        });
        RecyclerView rcvContent = viewPopup.findViewById(R.id.rcvContent);
        rcvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rcvContent.setAdapter(adapter);
        mPopupWindow.showAsDropDown(this);
    }

    /**
     * Package-private; written by row clicks and setPositionSelected, and not reset by refresh or
     * setData.
     */
    int positionSelected = 0;
    private List<T> mCollection = new ArrayList<>();
    /**
     * Popup width as a percentage of the spinner width; 100 matches it.
     */
    private int percent = 100;
    private ISpinner openListener = null;

    public MISASpinner(Context context) {
        super(context);
        init(context);
    }

    public MISASpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
        display(attrs);
    }

    public MISASpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        display(attrs);
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public int getPositionSelected() {
        return positionSelected;
    }

    public String getText() {
        return tvContent.getText().toString();
    }

    public void hideLine(int visible) {
        vSeparate.setVisibility(visible);
    }

    public void setHint(String value) {
        tvContent.setHint(value);
    }

    public void setOpenListener(ISpinner openListener) {
        this.openListener = openListener;
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    public void setText(String value) {
        tvContent.setText(value);
    }

    public void setTextColor(int color) {
        tvContent.setTextColor(color);
    }

    public void setWidthPercent(int percent) {
        this.percent = percent;
    }

    public interface ISpinner {
        void onOpenSpinner();
    }

    /**
     * Requires that showSpinnerPopup has run, since mPopupWindow is null before the first open.
     */
    public void dismiss() {
        ivDropDown.setSelected(false);
        mPopupWindow.dismiss();
    }

    public void openSpinner() {
        try {
            // The open listener fires before the empty check, so it runs even when there is
            // nothing to show.
            if (openListener != null)
                openListener.onOpenSpinner();

            if (isEmpty())
                return;

            // The arrow's selected state is the open flag: a second tap while open closes the
            // popup.
            if (ivDropDown.isSelected()) {
                mPopupWindow.dismiss();
                ivDropDown.setSelected(false);
            } else {
                ivDropDown.setSelected(true);
                if (adapter != null)
                    showSpinnerPopup(getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the current adapter and its listener and leaves positionSelected as it was.
     */
    public void refresh(List<T> collection) {
        this.mCollection = collection;
        if (adapter != null)
            adapter.notifyDataSetChanged();
        ivDropDown.setVisibility(isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a new Adapter on each call; this must run before openSpinner can show anything.
     */
    public void setData(List<T> collection, IMISASpinner<T> listener) {
        this.mCollection = collection;
        adapter = new Adapter(listener);
        ivDropDown.setVisibility(isEmpty() ? View.GONE : View.VISIBLE);
    }

    public interface IMISASpinner<T> {
        public String onBindTitle(T entity);

        public void onItemSelected(T entity, int at);
    }
}
