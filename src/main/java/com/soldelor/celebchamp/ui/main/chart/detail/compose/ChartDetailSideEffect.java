/*
 * Declares an empty interface, so it adds no behaviour to the types that implement it.
 */
package com.soldelor.celebchamp.ui.main.chart.detail.compose;

public interface ChartDetailSideEffect {
}
