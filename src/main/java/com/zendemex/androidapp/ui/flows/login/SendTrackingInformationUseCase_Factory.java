package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.auth.repository.SessionRepository;
import com.zendemex.data.customer.AdvertisingIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendTrackingInformationUseCase_Factory
    implements Factory<SendTrackingInformationUseCase> {
  /**
   * Holds a Provider of AdvertisingIdProvider; the use case receives the inner object returned by
   * get(), not this wrapper.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SendTrackingInformationUseCase_Factory(
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.advertisingIdProvider = advertisingIdProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SendTrackingInformationUseCase get() {
    // The advertising ID provider is resolved before the session repository, following Java's
    // left-to-right argument evaluation.
    return newInstance(advertisingIdProvider.get(), sessionRepositoryProvider.get());
  }

  public static SendTrackingInformationUseCase_Factory create(
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SendTrackingInformationUseCase_Factory(
        advertisingIdProvider, sessionRepositoryProvider);
  }

  /**
   * Shared by get() and direct callers, so the constructor call lives in one place.
   */
  public static SendTrackingInformationUseCase newInstance(
      AdvertisingIdProvider advertisingIdProvider, SessionRepository sessionRepository) {
    return new SendTrackingInformationUseCase(advertisingIdProvider, sessionRepository);
  }
}
