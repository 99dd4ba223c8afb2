/*
 * Builds GetInboxCardsUseCase objects for Dagger from a single AppboyProvider dependency. get()
 * resolves that dependency through the stored Provider at call time and passes it to newInstance,
 * which does the actual construction, while create only wraps the Provider.
 */
package com.zendemex.androidapp.domain.inbox.usecase;

import com.zendemex.androidapp.tracking.AppboyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInboxCardsUseCase_Factory implements Factory<GetInboxCardsUseCase> {
  private final Provider<AppboyProvider> appboyProvider;

  public GetInboxCardsUseCase_Factory(Provider<AppboyProvider> appboyProvider) {
    this.appboyProvider = appboyProvider;
  }

  @Override
  public GetInboxCardsUseCase get() {
    return newInstance(appboyProvider.get());
  }

  public static GetInboxCardsUseCase_Factory create(Provider<AppboyProvider> appboyProvider) {
    return new GetInboxCardsUseCase_Factory(appboyProvider);
  }

  public static GetInboxCardsUseCase newInstance(AppboyProvider appboyProvider) {
    return new GetInboxCardsUseCase(appboyProvider);
  }
}
