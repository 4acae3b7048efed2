/*
 * A dialog fragment that lists arbitrary objects in a RecyclerView under a title, using
 * MultiTypeAdapter so that each object class is drawn by the binder registered for it. Callers
 * chain the setters and register calls before the view is built; initView then copies the title
 * and padding onto the views and attaches the adapter. ItemSpinnerViewBinder is a ready-made
 * binder that shows one line of text per item and reports taps through its delegate.
 */
package vn.com.cyretro.meticket.customview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.com.cyretro.meticket.R;
import vn.com.cyretro.meticket.base.BaseDialogFragment;
import vn.com.cyretro.meticket.common.ContextCommon;
import vn.com.cyretro.meticket.customview.multitype.ItemViewBinder;
import vn.com.cyretro.meticket.customview.multitype.Items;
import vn.com.cyretro.meticket.customview.multitype.MultiTypeAdapter;

public class DialogListView extends BaseDialogFragment {

	private final Items mItems = new Items();
	/**
	 * The adapter is built around mItems itself, so setContent changes the list the adapter reads
	 * from.
	 */
	private final MultiTypeAdapter mAdapter = new MultiTypeAdapter(mItems);

	@Nullable
	private String title = null;
	/**
	 * Padding values are in pixels and are applied to the RecyclerView in initView.
	 */
	private int paddingTop = 0;
	private int paddingBottom = 0;
	private int paddingLeft = 0;
	private int paddingRight = 0;

	RecyclerView rcvContent;
	TextView tvTitle;


	public DialogListView() {

	}

	@Override
	public int getLayout() {
		return R.layout.dialog_list_view;
	}

	@Override
	public String getTAG() {
		return null;
	}

	@Override
	public void initView(View view) {
		tvTitle = view.findViewById(R.id.tvTitle);
		rcvContent = view.findViewById(R.id.rcvContent);
		tvTitle.setText(title);
		rcvContent.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		rcvContent.setLayoutManager(new LinearLayoutManager(view.getContext()));
		rcvContent.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {

	}

	public DialogListView setPaddingTop(int paddingTop) {
		this.paddingTop = paddingTop;
		return this;
	}

	public DialogListView setPaddingBottom(int paddingBottom) {
		this.paddingBottom = paddingBottom;
		return this;
	}

	public DialogListView setPaddingLeft(int paddingLeft) {
		this.paddingLeft = paddingLeft;
		return this;
	}

	public DialogListView setPaddingRight(int paddingRight) {
		this.paddingRight = paddingRight;
		return this;
	}

	public DialogListView setTitle(String title) {
		this.title = title;
		return this;
	}

	/**
	 * Clears the list before adding, so each call replaces the previous content rather than
	 * appending to it.
	 */
	public DialogListView setContent(List<Object> objects) {
		mItems.clear();
		mItems.addAll(objects);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T> DialogListView register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
		mAdapter.register((Class<T>) clazz, binder);
		return this;
	}

	@Override
	public int getDialogWidth() {
		// 90% of the screen width; for example, 1080 px gives 972, and the cast truncates any
		// fraction.
		return (int) (0.9 * ContextCommon.getScreenWidth(requireActivity()));
	}

	/**
	 * Supplies the text shown for each item and receives taps on it.
	 */
	public interface ItemSpinnerViewBinderDelegate<T>{
		void onItemClick(T item);
		String getTitle(T item);
	}

	public static class ItemSpinnerViewBinder<T> extends ItemViewBinder<T, ItemSpinnerViewBinder.ItemSpinnerViewHolder<T>> {
		@NonNull
		private final ItemSpinnerViewBinderDelegate<T> delegate;

		public ItemSpinnerViewBinder(@NonNull ItemSpinnerViewBinderDelegate<T> delegate) {
			this.delegate = delegate;
		}

		@Override
		public void onBindViewHolder(@NonNull ItemSpinnerViewHolder<T> holder, @NonNull T item) {
			holder.bind(item);
		}

		@NonNull
		@Override
		public ItemSpinnerViewHolder<T> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
			// item_spinner is inflated without being attached, because RecyclerView adds the view
			// itself.
			return new ItemSpinnerViewHolder<>(inflater.inflate(R.layout.item_spinner, parent, false), delegate);
		}

		/**
		 * Keeps the bound item so that the click listener, set once in the constructor, reports
		 * whichever item the recycled view currently shows.
		 */
		public static class ItemSpinnerViewHolder<T> extends RecyclerView.ViewHolder {
			@NonNull
			public ItemSpinnerViewBinderDelegate<T> delegate;
			public TextView titleView;
			public T item;

			public ItemSpinnerViewHolder(@NonNull View itemView, @NonNull ItemSpinnerViewBinderDelegate<T> delegate) {
				super(itemView);
				this.delegate = delegate;
				titleView = itemView.findViewById(R.id.tvContent);
				itemView.setOnClickListener(v -> handleClick(delegate, v));
			}

			private void handleClick(ItemSpinnerViewBinderDelegate delegate, View v) {
				// Taps before the first bind have no item and are ignored.
				if(item != null){
					delegate.onItemClick(item);
				}
			}

			public void bind(@NonNull T item) {
				this.item = item;
				titleView.setText(delegate.getTitle(item));
			}
		}
	}
}
