/*
 * Builds FeedbackUiModelMapper objects for Dagger. It stores a Provider of StringProvider, and
 * each get resolves it and passes the result to newInstance, which calls the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackUiModelMapper_Factory implements Factory<FeedbackUiModelMapper> {
  private final Provider<StringProvider> stringProvider;

  public FeedbackUiModelMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public FeedbackUiModelMapper get() {
    // Resolves StringProvider on every call and returns a new mapper, since this class caches
    // nothing.
    return newInstance(stringProvider.get());
  }

  public static FeedbackUiModelMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new FeedbackUiModelMapper_Factory(stringProvider);
  }

  public static FeedbackUiModelMapper newInstance(StringProvider stringProvider) {
    return new FeedbackUiModelMapper(stringProvider);
  }
}
