/*
 * Wraps actionsContent from ComposableSingletons$CertificateScreenKt as a three-argument function;
 * the row scope, Composer and Integer are cast from Object and forwarded in that order.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ComposableSingletonActionsInvoker implements Function3 {
   public ComposableSingletonActionsInvoker() {
   }

   @Override // kotlin.jvm.functions.Function3
   public final Object invoke(Object p0, Object p1, Object p2) {
      return ComposableSingletons$CertificateScreenKt.actionsContent((RowScope) p0, (Composer) p1, (Integer) p2);
   }

   public ComposableSingletonActionsInvoker(int i) {
   }
}
