/*
 * Builds MainViewModel from two providers, one for UserRepository and one for TnkOfferwall. get()
 * pulls one value from each and passes them to newInstance, which calls the view-model
 * constructor. The factory itself is built only through create(), because its constructor is
 * private.
 */
package com.soldelor.celebchamp.ui.main;

import com.soldelor.celebchamp.domain.repository.user.UserRepository;
import com.tnkfactory.ad.TnkOfferwall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TnkOfferwall> offerwallProvider;

  private MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TnkOfferwall> offerwallProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.offerwallProvider = offerwallProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call asks both providers again, repository first and offerwall second, and returns a
    // new view model.
    return newInstance(userRepositoryProvider.get(), offerwallProvider.get());
  }

  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<TnkOfferwall> offerwallProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, offerwallProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without
  // providers.
  public static MainViewModel newInstance(UserRepository userRepository, TnkOfferwall offerwall) {
    return new MainViewModel(userRepository, offerwall);
  }
}
