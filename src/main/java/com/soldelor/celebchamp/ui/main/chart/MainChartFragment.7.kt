package com.soldelor.celebchamp.ui.main.chart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.soldelor.celebchamp.databinding.FragmentMainChartBinding
import com.soldelor.celebchamp.ext.exDpToPx
import com.soldelor.celebchamp.ext.exToCommaText
import com.soldelor.celebchamp.ext.exToPercentString
import com.soldelor.celebchamp.mgr.AnalyticsMgr
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.model.chart.ChartDetail
import com.soldelor.celebchamp.model.chart.ChartSector
import com.soldelor.celebchamp.model.chart.ChartVoteResult
import com.soldelor.celebchamp.model.chart.GroupChart
import com.soldelor.celebchamp.model.misc.Celeb
import com.soldelor.celebchamp.model.vote.Certification
import com.soldelor.celebchamp.model.vote.VoteCandidate
import com.soldelor.celebchamp.ui.base.MainTabFragment
import com.soldelor.celebchamp.ui.main.LinkProcess
import com.soldelor.celebchamp.util.GlideUtil

class MainChartFragment : MainTabFragment(), LinkProcess {
    // ----------------------------------------------------------------------------------------------------
    private lateinit var binding: FragmentMainChartBinding

    // ----------------------------------------------------------------------------------------------------
    private var lateLinkParamSectorId: String? = null
    private var mListGroupChart: List<GroupChart>? = null
    private var mChartDetail: ChartDetail? = null
    private var mListChartSector: List<ChartSector>? = null

    private var mCertification: List<Certification>? = null

    // ----------------------------------------------------------------------------------------------------
    private var activeSectorIdx = 0

    // ----------------------------------------------------------------------------------------------------
    private var myCeleb: List<Celeb>? = null
    private fun updateProfileFinishedReward(
        list: List<VoteCandidate>? = null,
        candidate: ChartVoteResult.ChartVoteCandidate? = null
    ) {
        // Every element is hidden and cleared first, so a previous winner never lingers when no
        // candidate is found. Only a found candidate makes them visible again.
        if (isFinished()) {
            binding.layoutTopFinished.isVisible = true
            binding.tvTopFinishedLottieCrownSymbol.isGone = true
            binding.ivTopFinishedProfileImage.isGone = true
            binding.tvTopFinishedName.isGone = true
            binding.tvTopFinishedPercent.isGone = true
            binding.tvTopFinishedPercentSymbol.isGone = true
            binding.tvTopFinishedCount.isGone = true

            // Resource id 0 clears the image, so no stale photo stays behind while the view is
            // gone.
            binding.ivTopFinishedProfileImage.setImageResource(0)
            binding.tvTopFinishedName.setText("")
            binding.tvTopFinishedPercent.setText("")
            binding.tvTopFinishedCount.setText("")

            if (!list.isNullOrEmpty()) {
                //계산
                val candidate = if (candidate != null) {
                    // A given candidate is looked up by id. If its id is not in the list, nothing
                    // is shown.
                    list.firstOrNull { it.id == candidate.id }
                } else run {
                    // Rank 1 candidates; ties are resolved by my celebs first
                    val rank1List =
                        list.filter { it.rank == 1 }
                    when {
                        rank1List.size == 1 -> rank1List.getOrNull(0)
                        rank1List.size > 1 -> {
                            // mapNotNull keeps myCeleb's order, so among tied rank-1 entries the
                            // earliest of my celebs wins.
                            val myRes = myCeleb?.mapNotNull { me ->
                                rank1List.firstOrNull { me.id == it.celeb?.id }
                            }
                            // With no my-celeb match, the lowest id wins, so the same tie always
                            // gives the same result.
                            myRes?.firstOrNull()
                                ?: rank1List.sortedBy { it.id }.firstOrNull()
                        }
                        else -> null
                    }
                }
                candidate?.let {
                    binding.tvTopFinishedLottieCrownSymbol.isVisible = true
                    binding.ivTopFinishedProfileImage.isVisible = true
                    binding.tvTopFinishedName.isVisible = true
                    binding.tvTopFinishedPercent.isVisible = true
                    binding.tvTopFinishedPercentSymbol.isVisible = true
                    binding.tvTopFinishedCount.isVisible = true
                    GlideUtil.circleCrop(
                        this@MainChartFragment,
                        binding.ivTopFinishedProfileImage,
                        it.imgUrl
                    )
                    binding.tvTopFinishedName.setText(it.name)
                    binding.tvTopFinishedPercent.setText(it.percentForClient.exToPercentString())
                    binding.tvTopFinishedCount.setText(it.voteTotalCount.exToCommaText())
                }
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // Sector List
    private fun updateSectorUI() {
        // Display
        if (!binding.layoutMiddle.isVisible) {
            binding.layoutMiddle.isVisible = true
        }

        // The action buttons start disabled while the new sector loads, and mCertification is
        // reset so the previous sector's data is not reused. Only share is re-enabled below.
        binding.ivFanRanking.isEnabled = false
        binding.ivShare.isEnabled = false
        binding.ivCertificate.isEnabled = false

        mCertification = null

        // activeSectorIdx Validate
        if (mListChartSector.isNullOrEmpty()) {
            // Clamp the index to the list, e.g. 3 sectors with index 5 become index 2. An empty or
            // null list gives 0.
            activeSectorIdx = 0
        } else if (activeSectorIdx >= mListChartSector!!.size) {
            activeSectorIdx = mListChartSector!!.size - 1
        }

        // A pending link sector id overrides the clamped index.
        lateLinkParamSectorId?.let { lateLinkParamId ->
            val idx = mListChartSector?.indexOfFirst { sector -> sector.id == lateLinkParamId } ?: -1

            if (idx != -1) {
                activeSectorIdx = idx
                // The scroll is posted so it runs after the current layout pass. The 16dp offset
                // keeps the item off the edge.
                binding.sectorRecyclerView.post {
                    (binding.sectorRecyclerView.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(
                            idx,
                            16f.exDpToPx()
                        )
                }
            }
            // The link id is used once and is cleared even when no sector matches.
            lateLinkParamSectorId = null
        }

        val voteId = getActiveSector()?.vote?.id
        if (voteId != null) {
            // 후보자 조회
            getChartVoteViewModel().getCandidatesEx(voteId)

            //  Cert 조회
            getChartVoteViewModel().getCertifications(voteId)

            getCommentViewModel().setPrams("vote", voteId)
            getCommentViewModel().getTotalCount()
        } else {
            // A sector without a vote gets no comment lookup, so the comment text is reset with
            // null.
            updateCommentText(null)
        }

        // Rows are redrawn against the possibly changed activeSectorIdx.
        binding.sectorRecyclerView.adapter?.notifyDataSetChanged()
        binding.ivShare.isEnabled =
            getActiveGroupChart() != null &&
                    mChartDetail != null &&
                    getActiveSector() != null
    }

    override fun analyticsProcessWhenActivated(activated: Boolean) {
        AnalyticsMgr.screenView("chart", MainChartFragment::class.java.simpleName)
        AnalyticsMgr.eventLog("chart_view")
    }

    // ----------------------------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainChartBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        chartOngoingRemainTimeTimerStop()
    }

    override fun onResume() {
        super.onResume()

        // A changed my-celeb set drops the cache, which forces updateAll below. Tie-breaking above
        // depends on myCeleb.
        if (!MyCelebMgr.checkEquals(myCeleb)) {
            myCeleb = null
        }

        checkAndProcessLinkData()

        // Data Not Exist. Get All Data
        if (mListGroupChart == null || myCeleb == null) {
            updateAll()
        }

        // Restart Timer
        chartOngoingRemainTimeTimerStart()
    }
}
