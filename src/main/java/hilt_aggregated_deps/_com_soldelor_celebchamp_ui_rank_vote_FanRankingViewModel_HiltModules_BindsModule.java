package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.soldelor.celebchamp.ui.rank.vote.FanRankingViewModel_HiltModules.BindsModule"
)
public class _com_soldelor_celebchamp_ui_rank_vote_FanRankingViewModel_HiltModules_BindsModule {
}
