package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.soldelor.celebchamp.ui.main.shop.limited.purchase.LimitedPurchaseActivity_GeneratedInjector"
)
public class _com_soldelor_celebchamp_ui_main_shop_limited_purchase_LimitedPurchaseActivity_GeneratedInjector {
}
