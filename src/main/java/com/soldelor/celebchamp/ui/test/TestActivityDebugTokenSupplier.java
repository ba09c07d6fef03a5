/*
 * Wraps TestActivityActivity.seedDebugToken as a Kotlin Function0, so each invoke call delegates
 * to it and returns its result unchanged.
 */
package com.soldelor.celebchamp.ui.test;

import kotlin.jvm.functions.Function0;

public final class TestActivityDebugTokenSupplier implements Function0 {
  public TestActivityDebugTokenSupplier() {
  }

  public TestActivityDebugTokenSupplier(int i) {
  }

  @Override
  public final Object invoke() {
    return TestActivityActivity.seedDebugToken();
  }
}
