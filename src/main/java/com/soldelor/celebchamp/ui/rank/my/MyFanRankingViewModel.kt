/*
 * Loads the user's celebs, picks one by the selected position, fetches a rolling text banner and a
 * top-10 fan ranking for it, and pushes each result as an event into the reducer passed to
 * BaseViewModel. updateMyFanRankingData runs from init and onChangeCeleb runs when the selection
 * changes; both share rankingJob, so starting one cancels any load still in flight. Repository
 * failures are routed to onError, which clears loading and reports every error except unauthorized
 * ones. shareInvite reuses an invite code already held in state, or fetches and stores one first.
 */
package com.soldelor.celebchamp.ui.rank.my

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.soldelor.celebchamp.domain.repository.celeb.CelebRepository
import com.soldelor.celebchamp.domain.repository.rank.RankRepository
import com.soldelor.celebchamp.domain.repository.user.UserRepository
import com.soldelor.celebchamp.ext.exIsUnauthorizedError
import com.soldelor.celebchamp.mgr.Logger
import com.soldelor.celebchamp.mgr.MeMgr
import com.soldelor.celebchamp.mgr.MyCelebMgr
import com.soldelor.celebchamp.model.rank.FanRanking
import com.soldelor.celebchamp.model.rank.FanRankingWithKey
import com.soldelor.celebchamp.model.rank.FanRankingWithKey.Companion.withUniqueKeys
import com.soldelor.celebchamp.model.rank.TextRollingBannerBoardItem
import com.soldelor.celebchamp.model.rank.TextRollingCycleItem
import com.soldelor.celebchamp.model.rank.TextRollingTemplate
import com.soldelor.celebchamp.ui.base.mvi.BaseViewModel
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingScreenReducer.MyFanRankingEffect
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingScreenReducer.MyFanRankingEvent
import com.soldelor.celebchamp.ui.rank.my.MyFanRankingScreenReducer.MyFanRankingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class MyFanRankingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val celebRepository: CelebRepository,
    private val rankRepository: RankRepository,
) : BaseViewModel<MyFanRankingState, MyFanRankingEvent, MyFanRankingEffect>(
    MyFanRankingState.initial(),
    MyFanRankingScreenReducer(),
) {

    /**
     * Kept through savedStateHandle so it survives state restoration; it is set to true at the end
     * of every completed updateMyFanRankingData run, including runs that find no celebs.
     */
    var isFirstLoaded by savedStateHandle.saveable { mutableStateOf(false) }

    /**
     * Each of updateMyFanRankingData and onChangeCeleb cancels this job before launching its own,
     * so only the latest load's results reach state.
     */
    private var rankingJob: Job? = null

    init {
        updateMyFanRankingData()
    }

    /**
     * Resets selection, celebs, banner and rankings in a separate coroutine, so these events run
     * independently of the coroutine that called it.
     */
    private fun allClear() {
        viewModelScope.launch {
            Logger.logw("FAN_RANKING_TEST allClear")
            sendEvent(MyFanRankingEvent.UpdateSelectedPosition(null))
            sendEvent(MyFanRankingEvent.UpdateMyCelebs(null))
            sendEvent(MyFanRankingEvent.UpdateBannerBoardItems(emptyList()))
            sendEvent(MyFanRankingEvent.UpdateFanRankings(null))
            sendEvent(MyFanRankingEvent.UpdateMyFanRanking(null))
        }
    }

    /**
     * Maps by first character only: "A..." gives 1 and "B..." gives 2; anything else gives 3,
     * including an empty type, for which firstOrNull returns null.
     */
    private fun colorByType(type: String) = when (type.firstOrNull()) {
        'A' -> 1
        'B' -> 2
        else -> 3
    }

    /**
     * Suffixes repeated nicknames with their occurrence count while the first keeps the bare name,
     * so ["kim", "lee", "kim"] gets the keys "kim", "lee" and "kim_1".
     */
    private fun createFanRankingWithUniqueKeys(list: List<FanRanking>): List<FanRankingWithKey> {
        val countMap = mutableMapOf<String, Int>()
        return list.map { item ->
            val baseKey = item.nickname
            val count = countMap.getOrDefault(baseKey, 0)
            countMap[baseKey] = count + 1
            val uniqueKey = if (count > 0) "${baseKey}_${count}" else baseKey
            FanRankingWithKey(item, uniqueKey)
        }
    }

    /**
     * Each request helper passes ::onError so repository failures reach onError; callers read only
     * the first emitted value with firstOrNull, which gives null if the flow completes empty.
     */
    private fun requestInviteCode() = userRepository.requestGetInviteCode(::onError)

    private fun requestMyCelebs() = celebRepository.requestGetMyCelebs(::onError)

    @Suppress("SameParameterValue")
    private fun requestMyFanRankingTop10(celebId: String) = rankRepository.requestFanRankingTop10("celeb", celebId, ::onError)

    private fun requestTextRollingDisplay(channelId: String) = rankRepository.requestTextRollingDisplay(channelId, ::onError)

    private fun requestUserMe() = userRepository.requestGetUserMe(::onError)

    fun createBannerBoardItems(
        templates: Map<String, TextRollingTemplate>,
        cycles: List<List<TextRollingCycleItem>>,
    ): List<TextRollingBannerBoardItem> {
        // Matches {{word}} and captures the word characters between the braces as the content key.
        val placeholderRegex = Regex("\\{\\{(\\w+)\\}\\}")
        val items = mutableListOf<TextRollingBannerBoardItem>()

        // Flatten cycles into a single list of items.
        cycles.flatten().forEach { cycleItem ->
            val template = templates[cycleItem.type] ?: return@forEach

            // Fill {{key}} placeholders from the item's content; any missing or empty value falls back to the default text.
            val text = if (cycleItem.hasData) {
                // The flag is set inside the replace lambda, so one missing key discards the whole
                // result; for example, "{{name}} is #{{rank}}" with no rank in content yields
                // template.default.
                var hasMissingField = false

                val interpolated = placeholderRegex.replace(template.template) { match ->
                    val key = match.groupValues[1]

                    val value = cycleItem.content[key]
                    if (value.isNullOrEmpty()) {
                        hasMissingField = true
                    }
                    // This empty replacement never reaches the output, because the flag above
                    // forces the default text.
                    value ?: ""
                }

                if (hasMissingField) {
                    template.default
                } else {
                    interpolated
                }
            } else {
                template.default
            }

            // Items whose type had no template were skipped above, so the result can be shorter
            // than the flattened cycles.
            val colorKey = colorByType(cycleItem.type)

            items.add(
                TextRollingBannerBoardItem(text, colorKey)
            )
        }

        return items
    }

    // Loading is started from init via updateMyFanRankingData().
    override suspend fun initialDataLoad() = coroutineScope {
    }

    /**
     * position indexes into the celebs already in state; if none are loaded yet, the method
     * returns before touching the loading flag or the selection.
     */
    fun onChangeCeleb(position: Int) {
        rankingJob?.cancel()
        rankingJob = viewModelScope.launch {
            val celebs = state.value.myCelebs
            if (celebs.isNullOrEmpty()) return@launch

            showLoading(true)

            sendEvent(MyFanRankingEvent.UpdateSelectedPosition(position))

            val celeb = celebs[position]

            // Both requests run concurrently, and awaiting both before sending anything makes the
            // banner and the rankings update together.
            val rollingDeferred = async {
                requestTextRollingDisplay(celeb.id).firstOrNull()
            }

            val top10Deferred = async {
                requestMyFanRankingTop10(celeb.id).firstOrNull()
            }

            val textRollingDisplay = rollingDeferred.await()
            val fanRankingTop10 = top10Deferred.await()

            val items = textRollingDisplay
                ?.let { display -> createBannerBoardItems(display.templates, display.cycles) }
                ?: emptyList()

            sendEvent(MyFanRankingEvent.UpdateBannerBoardItems(items))

            if (fanRankingTop10 != null) {
                val topRankings = fanRankingTop10.topRankings
                val myRanking = fanRankingTop10.myRanking

                // myRanking is prepended only when no top entry equals it: top [a, b, c] with my d
                // gives [d, a, b, c], while my b leaves the list unchanged.
                val rankings = topRankings.toMutableList()
                if (myRanking != null) {
                    if (topRankings.none { it == myRanking }) {
                        rankings.add(0, myRanking)
                    }
                }

                sendEvent(MyFanRankingEvent.UpdateFanRankings(rankings.withUniqueKeys()))
                sendEvent(MyFanRankingEvent.UpdateMyFanRanking(myRanking))
            } else {
                // An absent ranking response clears both the list and the user's own ranking
                // rather than keeping the previous celeb's data.
                sendEvent(MyFanRankingEvent.UpdateFanRankings(null))
                sendEvent(MyFanRankingEvent.UpdateMyFanRanking(null))
            }

            showLoading(false)
        }
    }

    /**
     * Loading is cleared first in both cases; unauthorized errors then stop here without updating
     * the error state.
     */
    override fun onError(throwable: Throwable?) {
        viewModelScope.launch {
            showLoading(false)

            if (throwable?.exIsUnauthorizedError() == true) return@launch

            sendEvent(MyFanRankingEvent.UpdateError(throwable))
        }
    }

    /**
     * isKakao is passed unchanged into the share effect. If the fetch emits no code, no effect is
     * sent but loading is still cleared.
     */
    fun shareInvite(isKakao: Boolean) {
        viewModelScope.launch {
            val inviteCode = state.value.inviteCode
            if (inviteCode != null) {
                sendEffect(MyFanRankingEffect.ShareInviteCode(isKakao, inviteCode))
            } else {
                showLoading(true)

                requestInviteCode().firstOrNull()?.let { code ->
                    sendEvent(MyFanRankingEvent.UpdateInviteCode(code))

                    sendEffect(MyFanRankingEffect.ShareInviteCode(isKakao, code))
                }

                showLoading(false)
            }
        }
    }

    /**
     * Passes a reader of the current flag and an event sender, so updateLoadingIfNeeded can
     * compare the new value with the current one before sending anything.
     */
    override fun showLoading(isLoading: Boolean) {
        updateLoadingIfNeeded(
            isLoading,
            { state.value.isLoading },
            { sendEvent(MyFanRankingEvent.UpdateIsLoading(it)) }
        )
    }

    fun updateMyFanRankingData() {
        rankingJob?.cancel()
        rankingJob = viewModelScope.launch {
            showLoading(true)

            // Fetches the user only when MeMgr holds none; the result is not used here.
            if (MeMgr.userMe == null) {
                requestUserMe().firstOrNull()
            }

            // Celebs come from state first, then MyCelebMgr, and only then from the network.
            val celebs = state.value.myCelebs
                ?: MyCelebMgr.myCeleb
                ?: requestMyCelebs().firstOrNull()

            if (celebs.isNullOrEmpty()) {
                // An absent or empty celeb list is reported as a NullPointerException and then
                // every list in state is cleared.
                onError(NullPointerException())
                allClear()
            } else {
                // With no saved selection, index 0 is used and recorded in state so later reloads
                // keep it.
                val position = state.value.selectedPosition
                    ?: 0.also { sendEvent(MyFanRankingEvent.UpdateSelectedPosition(0)) }

                sendEvent(MyFanRankingEvent.UpdateMyCelebs(celebs))

                val celeb = celebs[position]

                // The banner is fetched only when state holds none, so a reload keeps the existing
                // banner, whereas onChangeCeleb always refetches it.
                if (state.value.bannerBoardItems.isEmpty()) {
                    val items = requestTextRollingDisplay(celeb.id).firstOrNull()
                        ?.let { value -> createBannerBoardItems(value.templates, value.cycles) }
                        ?: emptyList()

                    sendEvent(MyFanRankingEvent.UpdateBannerBoardItems(items))
                }

                requestMyFanRankingTop10(celeb.id).firstOrNull()?.let { value ->
                    val topRankings = value.topRankings
                    val myRanking = value.myRanking

                    val rankings = topRankings.toMutableList()
                    // Same merge as in onChangeCeleb: the user's ranking is placed first only when
                    // it is not already among the top entries.
                    if (myRanking != null) {
                        if (topRankings.none { it == myRanking }) {
                            rankings.add(0, myRanking)
                        }
                    }

                    sendEvent(MyFanRankingEvent.UpdateFanRankings(rankings.withUniqueKeys()))
                    sendEvent(MyFanRankingEvent.UpdateMyFanRanking(myRanking))
                } ?: run {
                    sendEvent(MyFanRankingEvent.UpdateFanRankings(null))
                    sendEvent(MyFanRankingEvent.UpdateMyFanRanking(null))
                }
            }

            if (!isFirstLoaded) {
                isFirstLoaded = true
            }

            showLoading(false)
        }
    }
}
