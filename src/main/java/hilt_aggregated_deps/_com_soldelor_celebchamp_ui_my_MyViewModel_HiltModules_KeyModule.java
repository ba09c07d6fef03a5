package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.soldelor.celebchamp.ui.my.MyViewModel_HiltModules.KeyModule"
)
public class _com_soldelor_celebchamp_ui_my_MyViewModel_HiltModules_KeyModule {
}
