/*
 * Exposes CelebRepositoryImpl.setMyCelebs as a Kotlin Function1, casting the argument to a raw
 * List and returning that call's result.
 */
package com.soldelor.celebchamp.data.repository.celeb;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CelebListMapper implements Function1 {
   public CelebListMapper() {
   }

   @Override
   public final Object invoke(Object celebList) {
      return CelebRepositoryImpl.setMyCelebs((List) celebList);
   }

   public CelebListMapper(int unused) {
   }
}
