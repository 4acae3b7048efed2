/*
 * Shows a petrol report list that a presenter fills, keeps the summary header and empty-state
 * views in step with the presenter's state, and can export the report as a shared PNG. When the
 * view is created, the recycler view is attached to the presenter-owned adapter, the presenter's
 * load calls are fired and the listeners are installed. Each notifyDataSetChanged refreshes the
 * adapter and recomputes every visibility. The filter sheet writes its choices into the
 * presenter's param and requests the report again. Sharing draws the share header and every
 * adapter item into one bitmap, writes it to the app's external files directory and sends it
 * through a FileProvider chooser.
 */
package vn.com.cyretro.meticket.controller.more.reportpetrol

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.MeasureSpec
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import vn.com.cyretro.meticket.util.LoadingHelper
import vn.com.cyretro.meticket.R
import vn.com.cyretro.meticket.base.BaseBindingFragment
import vn.com.cyretro.meticket.common.MISACommon
import vn.com.cyretro.meticket.controller.more.reportpetrol.filter.FilterReportPetrolFragment
import vn.com.cyretro.meticket.databinding.FragmentReportPetrolBinding
import vn.com.cyretro.meticket.entity.petrols.report.ReportPetrolEntity
import vn.com.cyretro.meticket.extensions.formatDisplayCurrency
import vn.com.cyretro.meticket.extensions.onClick

class ReportPetrolFragment : BaseBindingFragment<FragmentReportPetrolBinding, ReportPetrolPresenter>(
    FragmentReportPetrolBinding::inflate), IReportPetrolContact.IReportPetrolView {


    /**
     * Joins the two strings with a space, colours the first part text_black and bolds the second
     * part, e.g. "A:" and "5" give "A: 5" with the colour on 0..2 and bold on 3..4.
     */
    private fun getSpannableString(firstString: String, secondString: String): SpannableString {
        val combined = "$firstString $secondString"
        val spannable = SpannableString(combined)
        val firstStart = combined.indexOf(firstString)
        val firstEnd = firstStart + firstString.length
        spannable.setSpan(
            context?.let { ContextCompat.getColor(it, R.color.text_black) }
                ?.let { ForegroundColorSpan(it) },
            firstStart,
            firstEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Đặt font-weight bold cho chuỗi thứ hai
        val secondStart = combined.indexOf(secondString)
        // indexOf returns the earliest match, so if secondString also occurs inside firstString
        // the bold span lands there rather than after the space.
        val secondEnd = secondStart + secondString.length
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            secondStart,
            secondEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * Listeners are installed only when a presenter exists. A swipe asks the presenter to refresh
     * and clears the spinner at once instead of waiting for the result.
     */
    private fun initListener() {
        try {
            binding?.run {
                mPresenter?.let {
                    swipeRefreshLayout?.setOnRefreshListener {
                        mPresenter?.refreshReportPetrol()
                        swipeRefreshLayout?.isRefreshing = false
                    }
                    onClick(ivBack) {
                        activity?.finish()
                    }
                    onClick(ivShare) {
                        share()
                    }

                    onClick(ivFilter) {
                        showFilterPetrol()
                    }

                }

            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Registers ReportPetrolBinder for ReportPetrolEntity items on the presenter's adapter.
     * onViewCreated runs this before the presenter's load calls.
     */
    private fun initRecyclerView() {
        try {
            mPresenter?.run {
                binding?.run {
                    rvReport.setLayoutManager(LinearLayoutManager(context))
                    adapter.register(
                        ReportPetrolEntity::class.java,
                        ReportPetrolBinder(context)
                    )
                    rvReport.setAdapter(adapter)
                }
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Works in two passes over fresh view holders: first it sums each item's natural height, then
     * it lays out and draws each item below the header at a running offset. E.g. a header of 120
     * px and items of 200 and 180 px give a 500 px bitmap, with the items drawn at y = 120 and y =
     * 320.
     */
    private fun captureRecyclerView(headerView: View, recyclerView: RecyclerView): Bitmap? {
        // Returns null when the RecyclerView has no adapter.
        val adapter = recyclerView.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder>
            ?: return null

        // 1. Đo tổng chiều cao của adapter ban đầu
        val specWidth = MeasureSpec.makeMeasureSpec(recyclerView.width, MeasureSpec.EXACTLY)
        // UNSPECIFIED lets each item take its full content height; together with the EXACTLY width
        // this matches how the item will be drawn.
        val specHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        var totalAdapterHeight = 0
        for (i in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            holder.itemView.measure(specWidth, specHeight)
            totalAdapterHeight += holder.itemView.measuredHeight
        }

        // The header's measuredHeight comes from its last on-screen layout and is not re-measured
        // here. Bitmap.createBitmap needs a positive width and height, so a zero total throws.
        val totalHeight = headerView.measuredHeight + totalAdapterHeight

        // 2. Tạo một Bitmap duy nhất và Canvas để vẽ lên đó
        val combinedBitmap = Bitmap.createBitmap(recyclerView.width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combinedBitmap)
        // Paints a white background so areas the views leave transparent are not transparent in
        // the PNG.
        canvas.drawColor(Color.WHITE)

        // 3. Vẽ toolbar lên bitmap
        headerView.draw(canvas)

        // 4. Vẽ tất cả các item của adapter ban đầu lên bitmap
        var currentOffset = headerView.measuredHeight
        for (i in 0 until adapter.itemCount) {
            val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            // With UNSPECIFIED the size value is ignored, so each item measures the same as in the
            // first pass.
            holder.itemView.measure(specWidth, MeasureSpec.makeMeasureSpec(recyclerView.height, MeasureSpec.UNSPECIFIED))
            // Layout gives the item's children their positions; without it draw would render them
            // unplaced.
            holder.itemView.layout(0, 0, holder.itemView.measuredWidth, holder.itemView.measuredHeight)
            // save and restore keep each translate local, so offsets do not build up across items.
            canvas.save()
            canvas.translate(0f, currentOffset.toFloat())
            holder.itemView.draw(canvas)
            canvas.restore()
            currentOffset += holder.itemView.measuredHeight
        }

        return combinedBitmap
    }


    /**
     * Writes the bitmap as a PNG into the app-specific external files directory and overwrites any
     * file with the same name. The quality argument has no effect for PNG. Returns null on an
     * IOException.
     */
    private fun saveBitmapToFile(bitmap: Bitmap, fileName: String): File? {
        val file = File(context?.getExternalFilesDir(null), fileName)

        return try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.close()
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Captures the hidden share toolbar (rlToolBarShare), not the visible one, as the header.
     * Nothing happens if either view is missing from the binding.
     */
    private fun share() {
        val rlToolBar = binding?.rlToolBarShare
        val rv = binding?.rvReport

        if (rlToolBar != null && rv != null) {
            showLoading()
            // The capture runs on the main thread and the file write off it. Sharing and
            // hideLoading run on Main. Loading is hidden even when no file was produced.
            GlobalScope.launch(Dispatchers.Main) {
                val combinedBitmap = captureRecyclerView(rlToolBar, rv)
                val temFile = withContext(Dispatchers.IO) {
                    combinedBitmap?.let {
                        saveBitmapToFile(
                            it,
                            "bao_cao_xang_dau.png"
                        )
                    }
                }
                // If the capture or the write failed, no share is sent, but loading is still
                // hidden.
                if (temFile != null) {
                    shareFile(temFile, rlToolBar)
                }
                hideLoading()
            }
        }
    }


    /**
     * getUriForFile throws if this authority is not declared or its paths do not cover the file.
     * The read-grant flag lets the chosen app open the content URI.
     */
    fun shareFile(file: File, view: View) {
        val uri = FileProvider.getUriForFile(
            view.context,
            "vn.com.cyretro.meticketv2.provider",
            file
        )
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/png"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        view.context.startActivity(
            Intent.createChooser(
                intent,
                "Bao_cao_xang_dau"
            )
        )
    }


    /**
     * Passes the presenter's lists, or empty lists when there is no presenter, to the bottom
     * sheet. Its callback copies the chosen dates, serials, users and item codes into the
     * presenter's param, then reloads.
     */
    private fun showFilterPetrol(){
        val allInventories = mPresenter?.allInventories ?: ArrayList()
        val allInvSeries = mPresenter?.allInvSeries ?: ArrayList()
        val allUsers = mPresenter?.allUsers ?: ArrayList()
        val bottomSheetFilter = FilterReportPetrolFragment.newInstance(allInventories,allInvSeries,allUsers,{
            mPresenter?.run {
                param.run {
                    this.fromDate = it?.startDate
                    this.toDate = it?.endDate
                    // mapNotNull drops entries without a code. If the result is not an ArrayList,
                    // the safe cast makes the field null.
                    this.listSerial = it?.listSerial?.mapNotNull {
                        it.inventoryItemCode
                    } as? ArrayList<String>
                    this.listUserId = it?.listUserId?.mapNotNull {
                        it.userID
                    } as? ArrayList<String>

                    // An empty selection is stored as null, the same as no selection. listItemCode
                    // below stays an empty list instead.
                    if (this.listSerial.isNullOrEmpty()){
                        this.listSerial = null
                    }

                    if (this.listUserId.isNullOrEmpty()){
                        this.listUserId = null
                    }

                    this.userName = it?.userName

                    this.listItemCode = if (it?.listInvSeries.isNullOrEmpty()){
                        ArrayList()
                    }else{
                        it?.listInvSeries?.mapNotNull {
                            it.inventoryItemCode
                        } as ArrayList<String>
                    }
                    // Refreshes the screen for the new param before getReportPetrol fetches data
                    // with it.
                    view.notifyDataSetChanged()
                    getReportPetrol()
                }
            }


        })
        bottomSheetFilter.show(childFragmentManager,bottomSheetFilter.tag)
    }
    /**
     * The order matters because later visibility rules read the ones set before them. E.g. after
     * the first load, with templates present and no items: lnNoData shows, rvReport and ivShare
     * hide, and ivFilter stays visible. Loading is hidden on every call.
     */
    private fun updateView() {
        binding?.run {
            mPresenter?.run {

                tvSubTitle.text = getSpannableString("Tổng cộng:",totalAmount.formatDisplayCurrency())
                tvIssuer.text = getSpannableString(
                    getString(R.string.issuer) + ":",
                    mPresenter?.param?.userName ?: getString(R.string.all) )

                // Copies the summary texts into the share header so the exported image shows the
                // same totals and issuer.
                tvSubTitleShare.text = tvSubTitle.text
                tvIssuerShare.text = tvIssuer.text

                lnNoTemplate.visibility =
                    if (!isLoadingInvSeries && !isFirstLoading && allInvSeries.isEmpty()) View.VISIBLE else View.GONE

                lnNoData.visibility =
                    if (!isFirstLoading && adapter.items.isEmpty() && lnNoTemplate.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                rvReport.visibility =
                    if (lnNoData.visibility != View.VISIBLE && lnNoTemplate.visibility != View.VISIBLE)  View.VISIBLE else View.GONE

                ivShare.visibility =
                    if (lnNoData.visibility != View.VISIBLE && lnNoTemplate.visibility != View.VISIBLE) View.VISIBLE else View.GONE

                ivFilter.visibility = if (lnNoTemplate.visibility  == View.VISIBLE) View.GONE else View.VISIBLE

                this@ReportPetrolFragment.hideLoading()
            }
        }
    }

    override fun notifyDataSetChanged() {
        mPresenter?.adapter?.notifyDataSetChanged()
        updateView()
    }

    /**
     * showLoading must come after updateView, which hides loading. This keeps the overlay up until
     * the next notifyDataSetChanged.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            initRecyclerView()
            mPresenter?.run {
                callApiPetrolTemples()
                getReportPetrol()
                getInventoryPublish()
                getAllUser()
            }
            updateView()
            initListener()
            showLoading()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }


    /**
     * Creates a new presenter bound to this fragment as its view.
     */
    override fun getPresenter(): ReportPetrolPresenter {
        return ReportPetrolPresenter(this)
    }

    /**
     * Forwards show or hide requests to LoadingHelper for this fragment.
     */
    override fun onLoading(isShow: Boolean) {
        LoadingHelper.showLoading(this,isShow)
    }
}
