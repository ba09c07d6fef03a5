/*
 * Models loading vote filters as one of three states: in progress, a filter list, or the thrown
 * error.
 */
package com.soldelor.celebchamp.model.vote

sealed class VotesFilterResult{
   object Loading: VotesFilterResult()
   data class Success(val filters: List<VotesFilter>): VotesFilterResult()
   data class Error(val error: Throwable): VotesFilterResult()
}
