/*
 * Supplies IsOneOffNeededForSavingUseCase objects for Dagger from a GetSelectedCoursesCountUseCase
 * provider and a GetDeliveryDateUseCase provider. get() resolves both on each call and passes them
 * to newInstance, so each call returns a new use case.
 */
package com.zendemex.domain.menu.save;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetSelectedCoursesCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsOneOffNeededForSavingUseCase_Factory implements Factory<IsOneOffNeededForSavingUseCase> {
  /**
   * Source of the selected course count; its type lives in the menu package, one level above this
   * factory's save package.
   */
  private final Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider;

  /**
   * The same delivery date type that GetSelectedRecipesUseCase_Factory and
   * HasMenuChangedUseCase_Factory take.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public IsOneOffNeededForSavingUseCase_Factory(
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.getSelectedCoursesCountUseCaseProvider = getSelectedCoursesCountUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public IsOneOffNeededForSavingUseCase get() {
    return newInstance(getSelectedCoursesCountUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get());
  }

  /**
   * Keeps both providers unresolved, matching the constructor.
   */
  public static IsOneOffNeededForSavingUseCase_Factory create(
      Provider<GetSelectedCoursesCountUseCase> getSelectedCoursesCountUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new IsOneOffNeededForSavingUseCase_Factory(getSelectedCoursesCountUseCaseProvider, getDeliveryDateUseCaseProvider);
  }

  public static IsOneOffNeededForSavingUseCase newInstance(
      GetSelectedCoursesCountUseCase getSelectedCoursesCountUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new IsOneOffNeededForSavingUseCase(getSelectedCoursesCountUseCase, getDeliveryDateUseCase);
  }
}
