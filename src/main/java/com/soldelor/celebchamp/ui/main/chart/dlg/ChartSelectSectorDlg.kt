/*
 * A bottom-anchored dialog lists chart sectors from its arguments and reports the tapped index to
 * an optional callback, then dismisses itself. newInstance packs the sectors and the starting
 * index into the arguments bundle. onViewCreated reads them back, caps the list height and submits
 * the sectors to the nested ListAdapter. The adapter keeps the selection in a SparseBooleanArray
 * keyed by adapter position, and each view holder reads it while binding to pick text color and
 * weight. The starting highlight is applied only once the RecyclerView can return a view holder
 * for that index.
 */
package com.soldelor.celebchamp.ui.main.chart.dlg

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentPopupChartSectorBinding
import com.soldelor.celebchamp.databinding.ItemPopupChartSectorItemBinding
import com.soldelor.celebchamp.ext.exChangeFontSizeByLine
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exSetTypeface
import com.soldelor.celebchamp.ext.runWhenReady
import com.soldelor.celebchamp.mgr.DeviceMgr
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.ui.base.BaseDialogFragment

class ChartSelectSectorDlg : BaseDialogFragment() {

    companion object {
        private const val BUNDLE_SECTORS = "BUNDLE_SECTORS"
        private const val BUNDLE_SELECTED_POSITION = "BUNDLE_SELECTED_POSITION"

        fun newInstance(
            sectors: List<ChartSector>,
            selectedPosition: Int,
        ) = ChartSelectSectorDlg().apply {
            // putParcelableArrayList only accepts an ArrayList, so the incoming List is copied
            // into one first.
            arguments = Bundle().apply {
                val parcelableArrayList = ArrayList<ChartSector>()
                parcelableArrayList.addAll(sectors)
                putParcelableArrayList(BUNDLE_SECTORS, parcelableArrayList)
                putInt(BUNDLE_SELECTED_POSITION, selectedPosition)
            }
        }
    }

    private lateinit var binding: FragmentPopupChartSectorBinding

    /**
     * These defaults stay in effect when the arguments are absent: an empty list and position 0.
     */
    private var initSectors: List<ChartSector> = listOf()
    private var initCurrentPosition: Int = 0

    /**
     * Set through positiveListener(); when it is null, a tap only dismisses the dialog.
     */
    private var positiveListener: ((Int) -> Unit)? = null

    /**
     * A tap reports the index first and then dismisses, so the callback runs while the dialog is
     * still attached.
     */
    private val selectSectorListAdapter: SelectSectorListAdapter by lazy {
        SelectSectorListAdapter { position ->
            positiveListener?.invoke(position)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        isCancelable = true
        binding = FragmentPopupChartSectorBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The window fills the width, wraps its height, sits at the bottom and gets a transparent
     * background, so the layout's own background is what shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM.or(Gravity.CENTER_HORIZONTAL))
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.myDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, the list is empty, and the title then shows a
        // count of 0.
        initSectors = arguments?.let {
            BundleCompat.getParcelableArrayList(
                it,
                BUNDLE_SECTORS,
                ChartSector::class.java
            )
        } ?: listOf()

        initCurrentPosition = arguments?.getInt(BUNDLE_SELECTED_POSITION, 0) ?: 0

        with(binding) {
            // tvTitle
            tvTitle.text = getString(R.string.chart_sector_num, initSectors.size)

            // sectorRecyclerView
            val sectorRecyclerView = sectorRecyclerView
            // The list's maximum height becomes the screen height minus 212dp converted to pixels;
            // a longer list scrolls inside that cap.
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.parentConstraintLayout)
            constraintSet.constrainMaxHeight(
                sectorRecyclerView.id,
                DeviceMgr.heightPx - 212f.exDpToPx()
            )
            constraintSet.applyTo(binding.parentConstraintLayout)

            // findViewHolderForAdapterPosition returns null for rows that are not laid out. In
            // that case the safe cast yields null and no starting highlight is drawn.
            sectorRecyclerView.runWhenReady {
                val selectedViewHolder =
                    sectorRecyclerView.findViewHolderForAdapterPosition(initCurrentPosition)
                (selectedViewHolder as? SelectSectorListAdapter.PopupChartSectorItemViewHolder)?.updateSelectItem(
                    initCurrentPosition
                )
            }

            // The list is submitted before the adapter is attached, and the runWhenReady callback
            // above is registered first so it can act after layout.
            selectSectorListAdapter.submitList(initSectors)
            sectorRecyclerView.adapter = selectSectorListAdapter
        }
    }

    /**
     * Returns this so a caller can chain it after newInstance.
     */
    fun positiveListener(positiveListener: ((Int) -> Unit)?): ChartSelectSectorDlg {
        this@ChartSelectSectorDlg.positiveListener = positiveListener
        return this
    }

    class SelectSectorListAdapter(
        private val onItemClick: ((Int) -> Unit)? = null,
    ) : ListAdapter<ChartSector, RecyclerView.ViewHolder>(ChartSectorDiffCallback) {

        /**
         * Keys that were never set read as false, so every row draws unselected until
         * updateSelectItem runs.
         */
        private val checkStatus = SparseBooleanArray()

        /**
         * Rows count as the same item when their ids match. They are redrawn only when
         * ChartSector's equals reports a change.
         */
        object ChartSectorDiffCallback : DiffUtil.ItemCallback<ChartSector>() {
            override fun areItemsTheSame(
                oldItem: ChartSector,
                newItem: ChartSector,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ChartSector,
                newItem: ChartSector,
            ): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Only one view type exists, and the layout id serves as that type; onCreateViewHolder
         * throws for any other value.
         */
        override fun getItemViewType(position: Int): Int {
            return R.layout.item_popup_chart_sector_item
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            when (viewType) {
                R.layout.item_popup_chart_sector_item -> {
                    return PopupChartSectorItemViewHolder(
                        ItemPopupChartSectorItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                else -> {
                    throw IllegalArgumentException("Unknown view type $viewType")
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PopupChartSectorItemViewHolder).onBind(
                getItem(position)
            )
        }

        inner class PopupChartSectorItemViewHolder(private val binding: ItemPopupChartSectorItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun onBind(
                chartSector: ChartSector,
            ) {
                with(binding) {
                    // The selection is looked up by the holder's current adapter position, not by
                    // the sector's id.
                    val isSelected = checkStatus.get(bindingAdapterPosition)

                    // Text
                    tvSector.exChangeFontSizeByLine(
                        text = chartSector.name,
                        maxWidthDp = ((DeviceMgr.getWidthDp() - 48) / 2).toFloat(),
                        maxLines = 1,
                        textSize = 16f,
                        smallTextSize = 13f,
                    ) {
                        tvSector.setTextColor(
                            ContextCompat.getColor(
                                tvSector.context,
                                if (isSelected) {
                                    R.color.primary_070
                                } else {
                                    R.color.gray_080
                                }
                            )
                        )

                        tvSector.exSetTypeface(
                            when (isSelected) {
                                true -> Typeface.BOLD
                                false -> Typeface.NORMAL
                            }
                        )
                    }

                    // The selection is marked before the callback fires. In the dialog, that
                    // callback then invokes the listener and dismisses.
                    binding.layoutChartSectorItem.exSetOnSingleClickListener {
                        updateSelectItem(bindingAdapterPosition)
                        onItemClick?.invoke(bindingAdapterPosition)
                    }
                }
            }

            /**
             * Every index is rewritten so that only the given position is true; for example, 3
             * rows and position 1 give false, true, false. Each row is then notified so its rebind
             * redraws the color and weight.
             */
            fun updateSelectItem(position: Int) {
                currentList.forEachIndexed { idx, _ ->
                    checkStatus.put(idx, position == idx)
                    notifyItemChanged(idx)
                }
            }
        }
    }
}
