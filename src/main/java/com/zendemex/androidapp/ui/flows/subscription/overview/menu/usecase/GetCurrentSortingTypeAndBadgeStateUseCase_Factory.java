/*
 * Supplies GetCurrentSortingTypeAndBadgeStateUseCase instances to Dagger by combining three
 * providers: the menu sorting type repository, the message repository and the menu sorting
 * experiment. The constructor and create only store the providers. Each get call resolves all
 * three and hands the results to newInstance, so every request constructs a separate use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase;

import com.zendemex.domain.menu.editable.experiment.MenuSortingExperiment;
import com.zendemex.domain.menu.repository.MenuSortingTypeRepository;
import com.zendemex.domain.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentSortingTypeAndBadgeStateUseCase_Factory implements Factory<GetCurrentSortingTypeAndBadgeStateUseCase> {
  /**
   * Kept unresolved until get runs, so creating the factory never obtains a repository.
   */
  private final Provider<MenuSortingTypeRepository> menuSortingTypeTypeRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MenuSortingExperiment> menuSortingExperimentProvider;

  public GetCurrentSortingTypeAndBadgeStateUseCase_Factory(
      Provider<MenuSortingTypeRepository> menuSortingTypeTypeRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MenuSortingExperiment> menuSortingExperimentProvider) {
    this.menuSortingTypeTypeRepositoryProvider = menuSortingTypeTypeRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.menuSortingExperimentProvider = menuSortingExperimentProvider;
  }

  @Override
  public GetCurrentSortingTypeAndBadgeStateUseCase get() {
    // Providers are queried left to right (sorting type repository, message repository,
    // experiment) before the constructor runs. A null provider given at construction would surface
    // here as a NullPointerException.
    return newInstance(menuSortingTypeTypeRepositoryProvider.get(), messageRepositoryProvider.get(), menuSortingExperimentProvider.get());
  }

  public static GetCurrentSortingTypeAndBadgeStateUseCase_Factory create(
      Provider<MenuSortingTypeRepository> menuSortingTypeTypeRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MenuSortingExperiment> menuSortingExperimentProvider) {
    return new GetCurrentSortingTypeAndBadgeStateUseCase_Factory(menuSortingTypeTypeRepositoryProvider, messageRepositoryProvider, menuSortingExperimentProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, without
   * going through the providers.
   */
  public static GetCurrentSortingTypeAndBadgeStateUseCase newInstance(
      MenuSortingTypeRepository menuSortingTypeTypeRepository, MessageRepository messageRepository,
      MenuSortingExperiment menuSortingExperiment) {
    return new GetCurrentSortingTypeAndBadgeStateUseCase(menuSortingTypeTypeRepository, messageRepository, menuSortingExperiment);
  }
}
