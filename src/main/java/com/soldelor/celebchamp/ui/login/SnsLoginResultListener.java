/*
 * Callback contract for a social login attempt: one method reports failure with a non-null
 * message, the other reports success.
 */
package com.soldelor.celebchamp.ui.login;

import com.soldelor.celebchamp.model.enum_.SnsType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SnsLoginResultListener {
   void snsLoginError(@NotNull String message);

   /**
    * Only snsType is annotated non-null; id, name and email may each be null.
    */
   void snsLoginSuccess(@Nullable String snsId, @Nullable String userName, @Nullable String email, @NotNull SnsType snsType);
}
