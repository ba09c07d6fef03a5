package com.soldelor.celebchamp.ui.main.chart.dlg

/**
 * Bundle keys for this dialog's arguments; each must stay unique.
 */
private const val BASE_AMOUNT = "baseAmount"
private const val VOTE_CANDIDATE = "voteCandidate"
private const val VOTE_ID = "voteId"
