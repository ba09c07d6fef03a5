/*
 * Builds one message from prefix, then e's string form, then suffix, with no separators added.
 */
package com.soldelor.celebchamp.data.repository.billing;

public final class BillingErrorMessageBuilder {
   public static String buildErrorMessage(String prefix, Throwable e, String suffix) {
      return new StringBuilder(prefix).append(e).append(suffix).toString();
   }
}
