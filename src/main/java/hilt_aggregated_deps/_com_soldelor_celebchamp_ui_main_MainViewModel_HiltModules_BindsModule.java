package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.soldelor.celebchamp.ui.main.MainViewModel_HiltModules.BindsModule"
)
public class _com_soldelor_celebchamp_ui_main_MainViewModel_HiltModules_BindsModule {
}
