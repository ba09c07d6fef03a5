/*
 * Shows a swipe-refreshable list of popular TV videos inside a main sub-tab, fed by a TvViewModel
 * whose tvContent LiveData emits Progress, Fail or Suc packings. onCreateView inflates the
 * binding, and onViewCreated sets up the decoration, refresh and observer before it starts the
 * first load, so the observer is ready for every state. On success the popularity list goes to an
 * inner ListAdapter that diffs items by id and binds each row's thumbnail, duration, title, date
 * and counts. Tapping a row's thumbnail card or bottom area opens TvDetailActivity with the tapped
 * item in the intent extras.
 */
package com.soldelor.celebchamp.ui.main.tv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldelor.celebchamp.databinding.FragmentTvPopularBinding
import com.soldelor.celebchamp.databinding.ItemTvPopularBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exMilliToDateStr
import com.soldelor.celebchamp.ext.exSetOnSingleClickListener
import com.soldelor.celebchamp.ext.exYoutubeTimeToMilli
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.model.client.Packing
import com.soldelor.celebchamp.model.tv.TvItem
import com.soldelor.celebchamp.ui.base.MainSubTabFragment
import com.soldelor.celebchamp.util.DialogUtil
import com.soldelor.celebchamp.util.YoutubeDurationParser
import com.soldelor.celebchamp.widget.RecyclerViewDecoration

class TvPopularFragment : MainSubTabFragment() {

    /**
     * viewModels() scopes the model to this fragment, so it survives configuration changes and is
     * not shared with other tabs.
     */
    private val viewModel: TvViewModel by viewModels()

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTvPopularBinding

    companion object {
        fun newInstance(): TvPopularFragment {
            return TvPopularFragment()
        }

    }
    /**
     * Reports a screen view with a fixed screen name, and this class's simple name as the screen
     * class.
     */
    override fun analyticsProcessOnResume() {
        AnalyticsMgr.screenView("celchamptv_popular", TvPopularFragment::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTvPopularBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Row spacing is 32 dp converted to pixels for the current display density.
        binding.recyclerTvContent.addItemDecoration(RecyclerViewDecoration(32f.exDpToPx()))

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull spinner is cleared at once, and loading feedback comes from the Progress
            // state's showProgress call instead.
            binding.swipeRefreshLayout.isRefreshing = false
            viewModel.loadTvContent()
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is never touched for a dead view.
        viewModel.tvContent.observe(this.viewLifecycleOwner) {
            when (it) {
                is Packing.Progress -> {
                    showProgress()
                }
                is Packing.Fail -> {
                    showProgress(false)
                    DialogUtil.commonErrorDlg(activity, it.throwable)
                }
                is Packing.Suc -> {
                    showProgress(false)

                    // Comparing with false makes this true only when data and popularity are both
                    // non-null and the list has items. Null data, a null list or an empty list all
                    // show the empty layout.
                    if (it.data?.popularity?.isNullOrEmpty() == false) {
                        binding.recyclerTvContent.visibility = View.VISIBLE
                        binding.layoutEmpty.root.visibility = View.GONE
                        // The adapter is created on the first non-empty result and then reused, so
                        // later submitList calls diff against the previous list instead of
                        // rebinding every row.
                        if (binding.recyclerTvContent.adapter == null) {
                            binding.recyclerTvContent.adapter = TvPopularAdapter()
                        }

                        (binding.recyclerTvContent.adapter as TvPopularAdapter).apply {
                            submitList(it.data?.popularity)
                        }
                    } else {
                        binding.recyclerTvContent.visibility = View.GONE
                        binding.layoutEmpty.root.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewModel.loadTvContent()
    }

    /**
     * Declared inner so its view holders can reach the fragment's clickAction.
     */
    inner class TvPopularAdapter :
        ListAdapter<TvItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TvItem>() {
            /**
             * A matching id marks the same row, even if it has moved. areContentsTheSame then uses
             * equals to decide whether that row must be rebound.
             */
            override fun areItemsTheSame(oldItem: TvItem, newItem: TvItem) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TvItem, newItem: TvItem) =
                oldItem == newItem
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            TvItemViewHolder(
                ItemTvPopularBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TvItemViewHolder -> {
                    holder.bind(getItem(position))
                }
            }
        }

        inner class TvItemViewHolder(private val itemBinding: ItemTvPopularBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(item: TvItem) {
                TvDetailActivity.utilThumbnailProcess(itemBinding.root, itemBinding.ivThumbnail, item.snippet)

                val cntDuration = item.contentDetails.duration
                // Turns the video's duration string into display text for the duration label.
                val cvtDuration = YoutubeDurationParser.parse(cntDuration)
                itemBinding.tvDuration.text = cvtDuration

                itemBinding.tvTitle.text = item.snippet.title

                // publishedAt is first parsed to epoch milliseconds and then formatted as a date
                // string.
                itemBinding.tvUpdateTime.text = item.snippet.publishedAt.exYoutubeTimeToMilli().exMilliToDateStr()
                itemBinding.tvViewCount.text =
                    TvDetailActivity.utilCvtCount(item.statistics.viewCount)
                itemBinding.tvLikeCount.text =
                    TvDetailActivity.utilCvtCount(item.statistics.likeCount)

                // 썸네일 틀릭 / 하단부 틀릭시 상세화면이동
                itemBinding.cardThumbnail.exSetOnSingleClickListener {
                    clickAction(item)
                }

                itemBinding.layoutBottom.exSetOnSingleClickListener {
                    clickAction(item)
                }


            }
        }
    }

    /**
     * activity?.let skips navigation while the fragment is detached. putExtra takes the whole
     * TvItem under "BUNDLE_ITEM", so TvItem must be Parcelable or Serializable for this to
     * compile.
     */
    private fun clickAction(item: TvItem) {
        activity?.let {
            val intent = Intent(it, TvDetailActivity::class.java)
            intent.putExtra("BUNDLE_ITEM", item)
            it.startActivity(intent)
        }
    }

}
