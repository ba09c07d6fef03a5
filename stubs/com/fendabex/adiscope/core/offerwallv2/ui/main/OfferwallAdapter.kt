// Stand-in for the Adiscope SDK's offerwall list adapter and impression tracker (not served): rows as plain text.
package com.fendabex.adiscope.core.offerwallv2.ui.main

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fendabex.adiscope.core.model.offerwallv2.response.CampaignItem
import com.fendabex.adiscope.core.type.OfferwallItem2
import com.fendabex.adiscope.core.type.SortOrder

class OfferwallAdapter(
    private val onItemClick: (OfferwallItem2, Int) -> Unit,
    private val onTabClick: (String) -> Unit,
    private val onCarouselClick: (CampaignItem, Int) -> Unit,
    private val onCurationClick: (CampaignItem, Int) -> Unit,
    private val onFirstItemShown: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<OfferwallItem2>()
    private var loadingMore = false
    private var labelColor = 0
    private var sortOrder = SortOrder.RECOMMENDED

    fun submitItems(list: List<OfferwallItem2>, sortOrder: SortOrder) {
        this.sortOrder = sortOrder
        items.clear()
        items.addAll(list)
        loadingMore = false
        notifyDataSetChanged()
    }

    fun appendItems(list: List<OfferwallItem2>) {
        items.addAll(list)
        loadingMore = false
        notifyDataSetChanged()
    }

    fun resetItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun showLoadingMore() {
        loadingMore = true
    }

    fun isLoadingMore(): Boolean = loadingMore

    fun campaignCount(): Int = items.count { it is OfferwallItem2.Campaign }

    fun lastPosition(): Int = items.size - 1

    fun headerPosition(): Int = items.indexOfFirst { it is OfferwallItem2.TabList }

    fun rotatingPosition(): Int = items.indexOfFirst { it is OfferwallItem2.TopCarousel }

    fun setLabelColor(color: Int) {
        labelColor = color
    }

    fun setSortOrder(sortOrder: SortOrder) {
        this.sortOrder = sortOrder
    }

    /** "tab-groupId-campaignKey-network" for a campaign row; empty for other rows. */
    fun collectImpressionKey(holder: RecyclerView.ViewHolder, position: Int, tab: String, isOffset: Boolean = false): String {
        val item = (items.getOrNull(position) as? OfferwallItem2.Campaign)?.item ?: return ""
        return "$tab-${item.groupId}-${item.campaignKey}-${item.network}"
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView as TextView).apply {
            setTextColor(labelColor)
            text = when (item) {
                is OfferwallItem2.Campaign -> item.item.campaignKey
                is OfferwallItem2.Empty -> item.text
                else -> item.javaClass.simpleName
            }
            setOnClickListener {
                when (item) {
                    is OfferwallItem2.TabList -> item.tabs.firstOrNull()?.let { onTabClick(it.name) }
                    is OfferwallItem2.TopCarousel -> item.items.firstOrNull()?.let { onCarouselClick(it, 0) }
                    is OfferwallItem2.Curation -> item.items.firstOrNull()?.let { onCurationClick(it, 0) }
                    else -> onItemClick(item, position)
                }
            }
        }
        if (position == 0) onFirstItemShown()
    }
}

/** Watches the list's rows; this stand-in records nothing. */
class ImpressionTracker {
    private var recyclerView: RecyclerView? = null

    fun attach(adapter: RecyclerView.Adapter<*>, recyclerView: RecyclerView, keys: OfferwallAdapter) {
        this.recyclerView = recyclerView
    }

    fun release() {
        recyclerView = null
    }
}
