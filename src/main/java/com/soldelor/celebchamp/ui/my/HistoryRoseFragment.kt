/*
 * Shows one paged rose history list in a RecyclerView. The position argument picks the method
 * string that the view model factory receives. Paging data is collected while the view is started
 * and handed to the adapter. The adapter's load states switch a progress bar and an empty message,
 * and a first row with no id is drawn as a header.
 */
package com.soldelor.celebchamp.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.R
import com.soldelor.celebchamp.databinding.FragmentHistoryRoseBinding
import com.soldelor.celebchamp.databinding.ItemHistoryRoseHeaderBinding
import com.soldelor.celebchamp.databinding.ItemHistoryRoseMiddleBinding
import com.soldelor.celebchamp.ext.exCelebTimeToDateTimeStr
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.model.my.RoseHistory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One tab of the rose history: position 0 lists spent roses, 1 earned ones. The first row of a
 * non-empty list is the header placeholder the view model adds.
 */
class HistoryRoseFragment : Fragment() {

    /**
     * Lazy so it is read after newInstance has set the arguments; missing arguments or a missing
     * key give 0.
     */
    private val position by lazy { arguments?.getInt(BUNDLE_POSITION, 0) ?: 0 }

    /**
     * 1 maps to "ADD"; every other value, such as 0, 2 or -1, maps to "USE".
     */
    private val viewModel: HistoryRoseViewModel by viewModels {
        HistoryRoseViewModelFactory(if (position == 1) METHOD_ADD else METHOD_USE)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentHistoryRoseBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHistoryRoseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created with each new view; the collector below refills it.
        val adapter = HistoryRoseAdapter()
        binding.recyclerContent.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerContent.adapter = adapter
        binding.layoutEmpty.tvEmptyMsg.setText(
            if (position == 1) R.string.rose_earn_no_contents else R.string.rose_used_no_contents
        )

        // While refresh is Loading only the progress bar shows. After refresh ends, whether by
        // success or error, the empty message shows only when the adapter holds zero items.
        adapter.addLoadStateListener { loadStates ->
            val refreshing = loadStates.refresh is LoadState.Loading
            binding.progress.isVisible = refreshing
            binding.layoutEmpty.root.isVisible = !refreshing && adapter.itemCount == 0
        }

        // repeatOnLifecycle stops collecting when the view stops and restarts on start.
        // collectLatest cancels a pending submitData once newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.roseHistory.collectLatest { adapter.submitData(it) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds nothing from a destroyed view.
        _binding = null
    }

    inner class HistoryRoseAdapter :
        PagingDataAdapter<RoseHistory, RecyclerView.ViewHolder>(RoseHistoryDiff) {

        /**
         * Only position 0 can be a header, and only if its item has a null or empty id. For [item
         * with id "", item with id "7"], row 0 is a header and row 1 is an item.
         */
        override fun getItemViewType(position: Int): Int =
            if (position == 0 && getItem(0)?.id.isNullOrEmpty()) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == VIEW_TYPE_HEADER) {
                HeaderViewHolder(ItemHistoryRoseHeaderBinding.inflate(inflater, parent, false))
            } else {
                ItemViewHolder(ItemHistoryRoseMiddleBinding.inflate(inflater, parent, false))
            }
        }

        /**
         * A null item, which paging gives for a row that is not loaded yet, leaves an item holder
         * unbound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HeaderViewHolder -> holder.bind()
                is ItemViewHolder -> getItem(position)?.let { holder.bind(it) }
            }
        }

        inner class HeaderViewHolder(private val itemBinding: ItemHistoryRoseHeaderBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind() {
                // The header text follows the fragment's position through the outer reference.
                itemBinding.tvDesc.setText(
                    if (this@HistoryRoseFragment.position == 1) R.string.rose_earn_info else R.string.rose_used_info
                )
            }
        }

        inner class ItemViewHolder(private val itemBinding: ItemHistoryRoseMiddleBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: RoseHistory) {
                itemBinding.core.tvText.text = data.title
                itemBinding.core.tvTime.text = data.createdAt.exCelebTimeToDateTimeStr()
                itemBinding.core.tvPoint.text = data.amount.exToCommaText()
            }
        }
    }

    companion object {
        private const val BUNDLE_POSITION = "position"
        private const val METHOD_ADD = "ADD"
        private const val METHOD_USE = "USE"
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1

        private object RoseHistoryDiff : DiffUtil.ItemCallback<RoseHistory>() {
            /**
             * Rows match by id, and contents are compared with equals; two header placeholders
             * with empty ids count as the same item.
             */
            override fun areItemsTheSame(oldItem: RoseHistory, newItem: RoseHistory) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RoseHistory, newItem: RoseHistory) = oldItem == newItem
        }

        /**
         * The position goes into the arguments bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(position: Int) = HistoryRoseFragment().apply {
            arguments = Bundle().apply { putInt(BUNDLE_POSITION, position) }
        }
    }
}
