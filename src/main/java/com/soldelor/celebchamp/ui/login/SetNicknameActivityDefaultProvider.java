/*
 * Wraps SetNicknameActivity.provideDefault as a no-argument Kotlin function; each invoke calls
 * provideDefault anew and returns its result.
 */
package com.soldelor.celebchamp.ui.login;

import kotlin.jvm.functions.Function0;

public final class SetNicknameActivityDefaultProvider implements Function0 {
   public SetNicknameActivityDefaultProvider() {}

   @Override
   public final Object invoke() {
      return SetNicknameActivity.provideDefault();
   }

   public SetNicknameActivityDefaultProvider(int i) {}
}
