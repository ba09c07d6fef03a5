/*
 * Dagger factory that builds CertificateViewModel from two providers, one for the SavedStateHandle
 * and one for the RankRepository. create stores the providers once; each get asks both providers
 * and hands their values to newInstance, which can also be called directly when both dependencies
 * are already at hand.
 */
package com.soldelor.celebchamp.ui.certificate;

import androidx.lifecycle.SavedStateHandle;

import com.soldelor.celebchamp.domain.repository.rank.RankRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificateViewModel_Factory implements Factory<CertificateViewModel> {
   private final Provider<SavedStateHandle> savedStateHandleProvider;
   private final Provider<RankRepository> rankRepositoryProvider;

   private CertificateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<RankRepository> rankRepositoryProvider) {
     this.savedStateHandleProvider = savedStateHandleProvider;
     this.rankRepositoryProvider = rankRepositoryProvider;
   }

   @Override
   public CertificateViewModel get() {
     // Every call builds a new view model; the saved-state provider is asked first, then the
     // repository provider.
     return newInstance(savedStateHandleProvider.get(), rankRepositoryProvider.get());
   }

   public static CertificateViewModel_Factory create(
       Provider<SavedStateHandle> savedStateHandleProvider,
       Provider<RankRepository> rankRepositoryProvider) {
     return new CertificateViewModel_Factory(savedStateHandleProvider, rankRepositoryProvider);
   }

   /**
    * The only place that calls the constructor, so a change to CertificateViewModel's parameters
    * is mirrored here and in get.
    */
   public static CertificateViewModel newInstance(SavedStateHandle savedStateHandle,
       RankRepository rankRepository) {
     return new CertificateViewModel(savedStateHandle, rankRepository);
   }
}
