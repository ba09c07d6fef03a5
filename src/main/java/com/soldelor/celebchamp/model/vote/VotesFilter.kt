/*
 * Describes one vote-list filter with a type key, a Korean display name and an enabled flag;
 * @Parcelize generates the Parcelable code from the constructor properties.
 */
package com.soldelor.celebchamp.model.vote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VotesFilter(
   val type: String,
   val name: String,
   val isEnabled: Boolean
): Parcelable {
   companion object {
      /**
       * Builds three enabled filters for ongoing votes, with "all" first.
       */
      fun buildPreviewDataListForOngoing(): List<VotesFilter> {
         return listOf(
            VotesFilter(
               type = "all",
               name = "전체",
               isEnabled = true
            ),
            VotesFilter(
               type = "myCeleb",
               name = "내 셀럽",
               isEnabled = true
            ),
            VotesFilter(
               type = "sports",
               name = "스포츠",
               isEnabled = true
            )
         )
      }

      /**
       * Finished votes get a "participated" filter instead of the category filters, after the same
       * "all" entry.
       */
      fun buildPreviewDataListForFinished(): List<VotesFilter> {
         return listOf(
            VotesFilter(
               type = "all",
               name = "전체",
               isEnabled = true
            ),
            VotesFilter(
               type = "participated",
               name = "참여한 투표",
               isEnabled = true
            ),
         )
      }
   }
}
