/*
 * Shows a feed of recommended videos. The fragment observes the view model's tvContent and
 * flattens each loaded recommendation into one mixed list. It submits that list to a multi-type
 * ListAdapter. The adapter picks each row's view type from the runtime class of the entry, so the
 * order and types that processData emits must match getItemViewType. The first row hosts a pager
 * backed by TvSlideAdapter, with tabs linked through TabLayoutMediator. A tap on a video in either
 * adapter goes through clickAction, which opens TvDetailActivity.
 */
package com.soldelor.celebchamp.ui.main.tv

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.soldelor.celebchamp.databinding.FragmentTvRecommendationBinding
import com.soldelor.celebchamp.databinding.ItemTvRecBannerBinding
import com.soldelor.celebchamp.databinding.ItemTvRecItemBinding
import com.soldelor.celebchamp.databinding.ItemTvRecTitleBinding
import com.soldelor.celebchamp.databinding.ItemTvRecTopSlideBinding
import com.soldelor.celebchamp.databinding.ItemTvRecTopSlideItemBinding
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.tv.TvItem
import com.soldelor.celebchamp.model.tv.TvRecommendation
import com.soldelor.celebchamp.ui.base.MainSubTabFragment
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.YoutubeDurationParser

/**
 * Loads content once in onViewCreated and again on each pull-to-refresh; every result is rendered
 * through the single adapter instance kept on recyclerTvContent.
 */
class TvRecommendationFragment : MainSubTabFragment() {
    private lateinit var binding: FragmentTvRecommendationBinding
    private val viewModel: TvViewModel by viewModels()

    companion object {
        fun newInstance(): TvRecommendationFragment {
            return TvRecommendationFragment()
        }
    }

    /**
     * Builds the flat row list: top first, then for each playlist its title String, its videos as
     * TvItem, and an Int banner marker. For example, playlists A (2 videos) and B (1 video) give
     * [top, "A", a1, a2, 0, "B", b1, 0], and the trailing 0 is then dropped. With no playlists the
     * result is just [top].
     */
    private fun processData(recommendation: TvRecommendation): MutableList<Any> {
        val resList = mutableListOf<Any>()
        resList.add(recommendation.top)

        recommendation.playlists.forEach {
            resList.add(it.snippet.title)
            it.videos.forEach{ video ->resList.add(video)}
            // The value 0 itself is never read; any Int becomes a banner row, and the diff
            // callback treats all Ints as the same item.
            resList.add(0) // Banner slot between playlists
        }

        // Drop the trailing banner slot
        if (recommendation.playlists.isNotEmpty()) {
            // Both branches drop the last entry; removeLast as a platform List method exists only
            // from API 35, so older releases use removeAt(lastIndex).
            if (Build.VERSION.SDK_INT >= 35) {
                resList.removeLast()
            } else {
                resList.removeAt(resList.lastIndex)
            }
        }

        return resList
    }

    /**
     * Logs a screen view with a fixed screen name and this class's simple name on each resume.
     */
    override fun analyticsProcessOnResume() {
        AnalyticsMgr.screenView("celchamptv_recommend", javaClass.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTvRecommendationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The swipe spinner is cleared at once; loading feedback then comes from showProgress when
        // the view model emits Packing.Progress.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.loadTvContent()
        }

        // Observing with viewLifecycleOwner ties the observer to the current view, so a recreated
        // view gets a fresh observer bound to the new binding.
        viewModel.tvContent.observe(viewLifecycleOwner) {
            when (it) {
                is Packing.Progress-> showProgress()
                is Packing.Suc -> {
                    showProgress(false)
                    val data = it.data
                    // A null payload or a null recommendation both show the empty layout instead
                    // of the list.
                    if (data?.recommendation == null) {
                        binding.recyclerTvContent.visibility = View.GONE
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                    } else {
                        binding.recyclerTvContent.visibility = View.VISIBLE
                        binding.layoutEmpty.root.visibility = View.GONE
                        // The adapter is created only once per view, so later submitList calls
                        // diff against the rows already shown instead of rebuilding them.
                        if (binding.recyclerTvContent.adapter == null) {
                            binding.recyclerTvContent.adapter = TvRecommendationAdapter()
                        }

                        // Emptiness is judged by recommendation, which the rows come from, so it
                        // is non-null here.
                        val list = processData(data?.recommendation!!)
                        (binding.recyclerTvContent.adapter as TvRecommendationAdapter).submitList(list)
                    }
                }
                is Packing.Fail -> {
                    showProgress(false)
                    // On failure only the progress is hidden and a dialog is shown; rows from any
                    // earlier success stay on screen.
                    DialogUtil.commonErrorDlg(activity, it.throwable)
                }
            }
        }

        // Runs on every view creation, including when the fragment's view is rebuilt.
        viewModel.loadTvContent()
    }

    /**
     * The diff callback compares entries of the same runtime class only; entries of different
     * classes are always treated as different items.
     */
    inner class TvRecommendationAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Two slide lists are the same item when they have equal size and equal TvItem ids at
            // each index: [id1, id2] vs [id1, id3] is false. The casts assume every element is a
            // TvItem.
            if (oldItem is List<*> && newItem is List<*>) {
                if (oldItem.size == newItem.size) {
                    (0 until oldItem.size).forEach { if ((oldItem[it] as TvItem).id != (newItem[it] as TvItem).id) { return false } }
                    return true
                } else { return false }
            } else if (oldItem is String && newItem is String) { return oldItem == newItem }
            else if (oldItem is Int && newItem is Int) { return true }
            else if (oldItem is TvItem && newItem is TvItem) { return oldItem.id == newItem.id }

            return false
        }

        /**
         * Contents are compared with element-wise equals for lists and with TvItem equals for
         * videos; any difference triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is List<*> && newItem is List<*>) {
                if (oldItem.size == newItem.size) {
                    (0 until oldItem.size).forEach { if (oldItem[it] != newItem[it]) { return false } }
                    return true
                } else { return false }
            } else if (oldItem is String && newItem is String) { return oldItem == newItem }
            else if (oldItem is Int && newItem is Int) { return true }
            else if (oldItem is TvItem && newItem is TvItem) { return oldItem == newItem }

            return false
        }
    }) {
        // Internal view-type ids; they only need to be distinct and to agree between
        // getItemViewType and onCreateViewHolder.
        private val VIEWTYPE_TOP_SLIDE = 1
        private val VIEWTYPE_TITLE = 2
        private val VIEWTYPE_ITEM = 3
        private val VIEWTYPE_BANNER = 4

        // An entry of any other class throws, so processData must emit only List, String, TvItem
        // or Int entries.
        override fun getItemViewType(position: Int): Int {
            when (getItem(position)) {
                is List<*> -> { return VIEWTYPE_TOP_SLIDE }
                is String -> { return VIEWTYPE_TITLE }
                is TvItem -> { return VIEWTYPE_ITEM }
                is Int -> { return VIEWTYPE_BANNER }
            }

            throw RuntimeException("TvRecommendationAdapter invalid type item in getItemViewType")
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VIEWTYPE_TOP_SLIDE) {
                val binding = ItemTvRecTopSlideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TvTopSliderViewHolder(binding)
            } else if (viewType == VIEWTYPE_TITLE) {
                val binding = ItemTvRecTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TvTitleViewHolder(binding)
            } else if (viewType == VIEWTYPE_ITEM) {
                val binding = ItemTvRecItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TvItemViewHolder(binding)
            } else if (viewType == VIEWTYPE_BANNER) {
                val binding = ItemTvRecBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TvBannerViewHolder(binding)
            } else {
                throw RuntimeException("TvRecommendationAdapter invalid type item in onCreateViewHolder")
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // These casts are unchecked and rely on the holder type having been chosen from the
            // same entry's class.
            if (holder is TvTopSliderViewHolder) holder.bind(getItem(position) as List<TvItem>)
            else if (holder is TvTitleViewHolder) holder.bind(getItem(position) as String)
            else if (holder is TvItemViewHolder) holder.bind(getItem(position) as TvItem)
            else if (holder is TvBannerViewHolder) holder.bind()
        }

        inner class TvTopSliderViewHolder(private val itemBinding: ItemTvRecTopSlideBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * The holder keeps its mediator so that a rebind can unlink the old tab and pager
             * pairing before linking a new one.
             */
            private var mediator: TabLayoutMediator? = null

            fun bind(data: List<TvItem>) {
                // Detached before the pager adapter is replaced, so the old mediator stops
                // reacting to the pager's changes.
                mediator?.detach()
                itemBinding.viewPagerSlide.adapter = TvSlideAdapter(data)
                // The tab setup lambda is empty, so tabs are created one per page with no text or
                // icon.
                mediator = TabLayoutMediator(itemBinding.tabLayoutBanner, itemBinding.viewPagerSlide) { _, _ ->
                }.also { it.attach() }
            }
        }

        inner class TvTitleViewHolder(private val itemBinding: ItemTvRecTitleBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: String) { itemBinding.tvTitle.text = data }
        }

        inner class TvItemViewHolder(private val itemBinding: ItemTvRecItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: TvItem) {
                TvDetailActivity.utilThumbnailProcess(itemBinding.root, itemBinding.ivThumbnail, data.snippet)
                // The duration string from contentDetails is converted for display by
                // YoutubeDurationParser; the counts are formatted by TvDetailActivity helpers.
                itemBinding.tvDuration.text = YoutubeDurationParser.parse(data.contentDetails.duration)
                itemBinding.tvTitle.text = data.snippet.title
                itemBinding.tvViewCount.text = TvDetailActivity.utilCvtCount(data.statistics.viewCount)
                itemBinding.tvLikeCount.text = TvDetailActivity.utilCvtCount(data.statistics.likeCount)

                // The listener is set again on each bind so that it always opens the item
                // currently bound to this recycled holder.
                itemBinding.layoutItem.exSetOnSingleClickListener { clickAction(data) }
            }
        }

        inner class TvBannerViewHolder(private val itemBinding: ItemTvRecBannerBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * loadAd is called on every bind, so each time a banner row is bound it requests an ad
             * again.
             */
            fun bind() { itemBinding.adView.loadAd() }
        }
    }

    /**
     * Holds a fixed list; a new instance is built for each bind of the slide row, not updated in
     * place.
     */
    inner class TvSlideAdapter(private val list: List<TvItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int { return list.size }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemTvRecTopSlideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MenuViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is MenuViewHolder) {
                holder.bind(list[position])
            }
        }

        inner class MenuViewHolder(private val itemBinding: ItemTvRecTopSlideItemBinding): RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(data: TvItem) {
                TvDetailActivity.utilThumbnailProcess(itemBinding.root, itemBinding.ivThumbnail, data.snippet)
                itemBinding.tvTitle.text = data.snippet.title
                itemBinding.root.exSetOnSingleClickListener { clickAction(data) }
            }
        }
    }

    /**
     * Nothing happens while the fragment has no activity; otherwise the tapped item is passed
     * under the key BUNDLE_ITEM.
     */
    private fun clickAction(item: TvItem) {
        activity?.let{
            val intent = Intent(it, TvDetailActivity::class.java)
            intent.putExtra("BUNDLE_ITEM", item)
            it.startActivity(intent)
        }
    }
}
