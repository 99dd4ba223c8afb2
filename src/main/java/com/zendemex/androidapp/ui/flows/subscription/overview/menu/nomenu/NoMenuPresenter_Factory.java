/*
 * Builds NoMenuPresenter objects for Dagger from three providers: one for GetNoMenuInfoUseCase,
 * one for NoMenuPlaceholderMapper and one for StringProvider. The constructor and create only
 * store the providers. get reads one value from each, in that order, and passes them to
 * newInstance, which calls the presenter constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nomenu;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.NoMenuPlaceholderMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoMenuPresenter_Factory implements Factory<NoMenuPresenter> {
  private final Provider<GetNoMenuInfoUseCase> getNoMenuInfoUseCaseProvider;

  private final Provider<NoMenuPlaceholderMapper> noMenuPlaceholderMapperProvider;

  /**
   * The field is named stringProvider, but it is a Provider whose get yields the StringProvider,
   * not the string source itself.
   */
  private final Provider<StringProvider> stringProvider;

  public NoMenuPresenter_Factory(Provider<GetNoMenuInfoUseCase> getNoMenuInfoUseCaseProvider,
      Provider<NoMenuPlaceholderMapper> noMenuPlaceholderMapperProvider,
      Provider<StringProvider> stringProvider) {
    this.getNoMenuInfoUseCaseProvider = getNoMenuInfoUseCaseProvider;
    this.noMenuPlaceholderMapperProvider = noMenuPlaceholderMapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NoMenuPresenter get() {
    // Each call makes a new presenter. Whether the three dependencies are shared between
    // presenters depends on the providers passed in.
    return newInstance(getNoMenuInfoUseCaseProvider.get(), noMenuPlaceholderMapperProvider.get(), stringProvider.get());
  }

  public static NoMenuPresenter_Factory create(
      Provider<GetNoMenuInfoUseCase> getNoMenuInfoUseCaseProvider,
      Provider<NoMenuPlaceholderMapper> noMenuPlaceholderMapperProvider,
      Provider<StringProvider> stringProvider) {
    return new NoMenuPresenter_Factory(getNoMenuInfoUseCaseProvider, noMenuPlaceholderMapperProvider, stringProvider);
  }

  /**
   * Static, for building the presenter from dependencies already in hand.
   */
  public static NoMenuPresenter newInstance(GetNoMenuInfoUseCase getNoMenuInfoUseCase,
      NoMenuPlaceholderMapper noMenuPlaceholderMapper, StringProvider stringProvider) {
    return new NoMenuPresenter(getNoMenuInfoUseCase, noMenuPlaceholderMapper, stringProvider);
  }
}
