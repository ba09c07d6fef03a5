/*
 * Orders vote candidates by comparing their names with compareValues, which uses the names'
 * natural ordering.
 */
package com.soldelor.celebchamp.ui.main.chart

import com.soldelor.celebchamp.model.vote.VoteCandidate

class VoteCandidateNameComparator : Comparator<VoteCandidate> {
    override fun compare(o1: VoteCandidate, o2: VoteCandidate): Int {
        return compareValues(o1.name, o2.name)
    }
}
