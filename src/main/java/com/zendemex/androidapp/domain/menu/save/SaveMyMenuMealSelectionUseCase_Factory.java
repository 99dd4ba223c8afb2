/*
 * Creates SaveMyMenuMealSelectionUseCase for Dagger from a DeliveryDateRepository, a
 * SubscriptionRepository and a SaveMealChoiceUseCase. It sits one level above
 * SaveMealChoiceUseCase_Factory, because the SaveMealChoiceUseCase it receives is itself assembled
 * from the BFF and API v2 save use cases. The constructor and create() store providers only. get()
 * resolves all three and calls newInstance, so each call yields a new use case.
 */
package com.zendemex.androidapp.domain.menu.save;

import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMyMenuMealSelectionUseCase_Factory implements Factory<SaveMyMenuMealSelectionUseCase> {
  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  /**
   * Resolving this provider can build the whole SaveMealChoiceUseCase chain. Depending on how that
   * binding is scoped, each get() here may therefore create the chain anew.
   */
  private final Provider<SaveMealChoiceUseCase> saveMealChoiceUseCaseProvider;

  public SaveMyMenuMealSelectionUseCase_Factory(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SaveMealChoiceUseCase> saveMealChoiceUseCaseProvider) {
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.saveMealChoiceUseCaseProvider = saveMealChoiceUseCaseProvider;
  }

  @Override
  public SaveMyMenuMealSelectionUseCase get() {
    // Java evaluates these arguments left to right. The delivery-date repository is resolved
    // first, then the subscription repository, then the save use case. If one provider throws, the
    // later ones are not called and no use case is returned.
    return newInstance(deliveryDateRepositoryProvider.get(), subscriptionRepositoryProvider.get(), saveMealChoiceUseCaseProvider.get());
  }

  public static SaveMyMenuMealSelectionUseCase_Factory create(
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SaveMealChoiceUseCase> saveMealChoiceUseCaseProvider) {
    return new SaveMyMenuMealSelectionUseCase_Factory(deliveryDateRepositoryProvider, subscriptionRepositoryProvider, saveMealChoiceUseCaseProvider);
  }

  public static SaveMyMenuMealSelectionUseCase newInstance(
      DeliveryDateRepository deliveryDateRepository,
      SubscriptionRepository subscriptionRepository, SaveMealChoiceUseCase saveMealChoiceUseCase) {
    // The argument order matches the SaveMyMenuMealSelectionUseCase constructor, and the three
    // distinct types make a mismatch a compile error.
    return new SaveMyMenuMealSelectionUseCase(deliveryDateRepository, subscriptionRepository, saveMealChoiceUseCase);
  }
}
