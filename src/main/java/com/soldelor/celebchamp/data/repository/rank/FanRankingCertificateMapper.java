/*
 * Exposes RankRepositoryImpl.ignoreFanRankingCertificate as a Kotlin Function1. The argument is
 * cast to FanRankingCertificate, and whatever the static method returns is passed back unchanged.
 */
package com.soldelor.celebchamp.data.repository.rank;

import com.soldelor.celebchamp.model.rank.FanRankingCertificate;

import kotlin.jvm.functions.Function1;

public final class FanRankingCertificateMapper implements Function1 {
   public FanRankingCertificateMapper() {
   }

   @Override
   public final Object invoke(Object certificate) {
      return RankRepositoryImpl.ignoreFanRankingCertificate((FanRankingCertificate) certificate);
   }

   public FanRankingCertificateMapper(int unused) {
   }
}
