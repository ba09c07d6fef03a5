/*
 * Sorts CertificationEx items by certification.updatedAt, converted to milliseconds, with the most
 * recent first.
 */
package com.soldelor.celebchamp.ui.main.chart

import com.soldelor.celebchamp.ext.exCelebTimeToMilli
import com.soldelor.celebchamp.model.client.CertificationEx
import java.util.Comparator
import kotlin.comparisons.compareValues

class CertificationUpdatedAtComparator: Comparator<CertificationEx> {
    /**
     * The arguments are swapped, so with first at 2000 and second at 1000, compareValues(1000,
     * 2000) is negative and the later one sorts first.
     */
    override fun compare(first: CertificationEx, second: CertificationEx): Int =
        compareValues(second.certification.updatedAt.exCelebTimeToMilli(), first.certification.updatedAt.exCelebTimeToMilli())
}
