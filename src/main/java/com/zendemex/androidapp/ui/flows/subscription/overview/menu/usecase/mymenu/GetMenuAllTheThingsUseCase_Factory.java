/*
 * Builds GetMenuAllTheThingsUseCase objects for Dagger from five providers: the nested
 * GetCoreInfoUseCase, GetMenuUiModelsUseCase, GetCurrentSortingTypeAndBadgeStateUseCase,
 * MessageRepository and IsAddonsCarouselEnabledUseCase. The first provider is the link to
 * GetMenuAllTheThingsUseCase_GetCoreInfoUseCase_Factory, which builds that nested type from
 * lower-level use cases. Building this factory resolves nothing; all five dependencies are pulled
 * only when get() runs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator.GetMenuUiModelsUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.GetCurrentSortingTypeAndBadgeStateUseCase;
import com.zendemex.domain.menu.editable.IsAddonsCarouselEnabledUseCase;
import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuAllTheThingsUseCase_Factory implements Factory<GetMenuAllTheThingsUseCase> {
  /**
   * The nested GetCoreInfoUseCase is its own binding with its own factory, so it is supplied here
   * like any other dependency rather than being built inside the outer use case.
   */
  private final Provider<GetMenuAllTheThingsUseCase.GetCoreInfoUseCase> getCoreInfoUseCaseProvider;

  private final Provider<GetMenuUiModelsUseCase> getMenuUiModelsUseCaseProvider;

  private final Provider<GetCurrentSortingTypeAndBadgeStateUseCase> getCurrentSortingTypeAndBadgeStateUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IsAddonsCarouselEnabledUseCase> isAddonsCarouselEnabledUseCaseProvider;

  public GetMenuAllTheThingsUseCase_Factory(
      Provider<GetMenuAllTheThingsUseCase.GetCoreInfoUseCase> getCoreInfoUseCaseProvider,
      Provider<GetMenuUiModelsUseCase> getMenuUiModelsUseCaseProvider,
      Provider<GetCurrentSortingTypeAndBadgeStateUseCase> getCurrentSortingTypeAndBadgeStateUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IsAddonsCarouselEnabledUseCase> isAddonsCarouselEnabledUseCaseProvider) {
    this.getCoreInfoUseCaseProvider = getCoreInfoUseCaseProvider;
    this.getMenuUiModelsUseCaseProvider = getMenuUiModelsUseCaseProvider;
    this.getCurrentSortingTypeAndBadgeStateUseCaseProvider = getCurrentSortingTypeAndBadgeStateUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.isAddonsCarouselEnabledUseCaseProvider = isAddonsCarouselEnabledUseCaseProvider;
  }

  @Override
  public GetMenuAllTheThingsUseCase get() {
    // The five providers are evaluated left to right, so one that throws stops construction before
    // the later providers are called. Every call returns a new GetMenuAllTheThingsUseCase, and
    // whether dependencies are shared between results depends only on what the providers return.
    return newInstance(getCoreInfoUseCaseProvider.get(), getMenuUiModelsUseCaseProvider.get(), getCurrentSortingTypeAndBadgeStateUseCaseProvider.get(), messageRepositoryProvider.get(), isAddonsCarouselEnabledUseCaseProvider.get());
  }

  public static GetMenuAllTheThingsUseCase_Factory create(
      Provider<GetMenuAllTheThingsUseCase.GetCoreInfoUseCase> getCoreInfoUseCaseProvider,
      Provider<GetMenuUiModelsUseCase> getMenuUiModelsUseCaseProvider,
      Provider<GetCurrentSortingTypeAndBadgeStateUseCase> getCurrentSortingTypeAndBadgeStateUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IsAddonsCarouselEnabledUseCase> isAddonsCarouselEnabledUseCaseProvider) {
    // Gives each caller a separate factory that holds the given providers. It checks nothing and
    // resolves nothing.
    return new GetMenuAllTheThingsUseCase_Factory(getCoreInfoUseCaseProvider, getMenuUiModelsUseCaseProvider, getCurrentSortingTypeAndBadgeStateUseCaseProvider, messageRepositoryProvider, isAddonsCarouselEnabledUseCaseProvider);
  }

  public static GetMenuAllTheThingsUseCase newInstance(
      GetMenuAllTheThingsUseCase.GetCoreInfoUseCase getCoreInfoUseCase,
      GetMenuUiModelsUseCase getMenuUiModelsUseCase,
      GetCurrentSortingTypeAndBadgeStateUseCase getCurrentSortingTypeAndBadgeStateUseCase,
      MessageRepository messageRepository, IsAddonsCarouselEnabledUseCase isAddonsCarouselEnabledUseCase) {
    // Takes dependencies that are already built, so a caller such as a test can construct the use
    // case without providers. The argument order must stay in step with the
    // GetMenuAllTheThingsUseCase constructor.
    return new GetMenuAllTheThingsUseCase(getCoreInfoUseCase, getMenuUiModelsUseCase, getCurrentSortingTypeAndBadgeStateUseCase, messageRepository, isAddonsCarouselEnabledUseCase);
  }
}
