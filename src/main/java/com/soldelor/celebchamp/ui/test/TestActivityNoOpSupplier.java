/*
 * Exposes TestActivityActivity.noOpUnit as a Kotlin Function0; invoke forwards the call and
 * returns whatever that method returns.
 */
package com.soldelor.celebchamp.ui.test;

import kotlin.jvm.functions.Function0;

public final class TestActivityNoOpSupplier implements Function0 {
  public TestActivityNoOpSupplier() {
  }

  public TestActivityNoOpSupplier(int i) {
  }

  @Override
  public final Object invoke() {
    return TestActivityActivity.noOpUnit();
  }
}
