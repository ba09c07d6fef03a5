/*
 * Exposes RankRepositoryImpl.ignoreFanRankingCandidateList as a Kotlin Function1, casting the
 * argument to a raw List and returning that call's result.
 */
package com.soldelor.celebchamp.data.repository.rank;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RankListMapper implements Function1 {
   public RankListMapper() {
   }

   @Override
   public final Object invoke(Object candidates) {
      return RankRepositoryImpl.ignoreFanRankingCandidateList((List) candidates);
   }

   public RankListMapper(int unused) {
   }
}
