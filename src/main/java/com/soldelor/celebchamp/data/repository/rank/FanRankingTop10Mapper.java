/*
 * Exposes RankRepositoryImpl.ignoreFanRankingTop10 as a Kotlin Function1, casting the argument to
 * FanRankingTop10 and returning the static method's result unchanged.
 */
package com.soldelor.celebchamp.data.repository.rank;

import com.soldelor.celebchamp.model.rank.FanRankingTop10;

import kotlin.jvm.functions.Function1;

public final class FanRankingTop10Mapper implements Function1 {
   public FanRankingTop10Mapper() {
   }

   @Override
   public final Object invoke(Object top10) {
      return RankRepositoryImpl.ignoreFanRankingTop10((FanRankingTop10) top10);
   }

   public FanRankingTop10Mapper(int unused) {
   }
}
