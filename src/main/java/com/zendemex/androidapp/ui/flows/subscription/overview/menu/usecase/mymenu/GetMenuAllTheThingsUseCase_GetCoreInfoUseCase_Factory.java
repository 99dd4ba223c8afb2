/*
 * Builds GetMenuAllTheThingsUseCase.GetCoreInfoUseCase objects for Dagger from providers of
 * GetMinMealSizeUseCase, GetMaxMealSizeUseCase, GetMealsAvailableToProductTypeUseCase,
 * GetDeliveryDateUseCase and GetMenuUseCase. Its output type is exactly what
 * GetMenuAllTheThingsUseCase_Factory asks for in its first provider, which puts this factory one
 * level below that one in the dependency chain. Nothing is resolved until get(), which pulls all
 * five values and passes them to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.mymenu;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase;
import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase;
import com.zendemex.domain.menu.editable.GetMinMealSizeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuAllTheThingsUseCase_GetCoreInfoUseCase_Factory implements Factory<GetMenuAllTheThingsUseCase.GetCoreInfoUseCase> {
  private final Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider;

  private final Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider;

  private final Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  public GetMenuAllTheThingsUseCase_GetCoreInfoUseCase_Factory(
      Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    // The providers are stored as given, so a null one is only noticed as a NullPointerException
    // on the first get().
    this.getMinMealSizeUseCaseProvider = getMinMealSizeUseCaseProvider;
    this.getMaxMealSizeUseCaseProvider = getMaxMealSizeUseCaseProvider;
    this.getMealsAvailableToProductTypeUseCaseProvider = getMealsAvailableToProductTypeUseCaseProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
  }

  @Override
  public GetMenuAllTheThingsUseCase.GetCoreInfoUseCase get() {
    // The providers are called in declaration order: min size, max size, meals available, delivery
    // date, then menu. If one throws, construction stops before any later provider is touched.
    return newInstance(getMinMealSizeUseCaseProvider.get(), getMaxMealSizeUseCaseProvider.get(), getMealsAvailableToProductTypeUseCaseProvider.get(), getDeliveryDateUseCaseProvider.get(), getMenuUseCaseProvider.get());
  }

  public static GetMenuAllTheThingsUseCase_GetCoreInfoUseCase_Factory create(
      Provider<GetMinMealSizeUseCase> getMinMealSizeUseCaseProvider,
      Provider<GetMaxMealSizeUseCase> getMaxMealSizeUseCaseProvider,
      Provider<GetMealsAvailableToProductTypeUseCase> getMealsAvailableToProductTypeUseCaseProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetMenuUseCase> getMenuUseCaseProvider) {
    // Each create call returns a separate factory that keeps references to the providers it is
    // given.
    return new GetMenuAllTheThingsUseCase_GetCoreInfoUseCase_Factory(getMinMealSizeUseCaseProvider, getMaxMealSizeUseCaseProvider, getMealsAvailableToProductTypeUseCaseProvider, getDeliveryDateUseCaseProvider, getMenuUseCaseProvider);
  }

  public static GetMenuAllTheThingsUseCase.GetCoreInfoUseCase newInstance(
      GetMinMealSizeUseCase getMinMealSizeUseCase, GetMaxMealSizeUseCase getMaxMealSizeUseCase,
      GetMealsAvailableToProductTypeUseCase getMealsAvailableToProductTypeUseCase,
      GetDeliveryDateUseCase getDeliveryDateUseCase, GetMenuUseCase getMenuUseCase) {
    // The nested class is built through its outer name with no enclosing instance, which compiles
    // only because GetCoreInfoUseCase is static. The argument order must follow its constructor.
    return new GetMenuAllTheThingsUseCase.GetCoreInfoUseCase(getMinMealSizeUseCase, getMaxMealSizeUseCase, getMealsAvailableToProductTypeUseCase, getDeliveryDateUseCase, getMenuUseCase);
  }
}
