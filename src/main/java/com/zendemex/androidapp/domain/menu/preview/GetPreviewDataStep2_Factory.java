/*
 * Supplies GetPreviewDataStep2 objects to Dagger from four providers: a subscription lookup, a
 * sold-out check and two feature-enabled checks. The constructor only stores the providers, so
 * nothing is resolved until get() runs. Each get() call takes one instance from every provider and
 * forwards them to newInstance(). create() and the public constructor are two ways to build the
 * same factory, and newInstance() lets a caller skip the providers entirely.
 */
package com.zendemex.androidapp.domain.menu.preview;

import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase;
import com.zendemex.androidapp.domain.subscription.CheckSoldOutUseCase;
import com.zendemex.androidapp.domain.subscription.GetSubscriptionUseCase;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.IsSeamlessOneOffEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviewDataStep2_Factory implements Factory<GetPreviewDataStep2> {
  private final Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider;

  private final Provider<CheckSoldOutUseCase> checkSoldOutUseCaseProvider;

  private final Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider;

  private final Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider;

  /**
   * No provider is checked here; a null one only fails later, as a NullPointerException when get()
   * calls it.
   */
  public GetPreviewDataStep2_Factory(Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<CheckSoldOutUseCase> checkSoldOutUseCaseProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.checkSoldOutUseCaseProvider = checkSoldOutUseCaseProvider;
    this.isSeamlessOneOffEnabledUseCaseProvider = isSeamlessOneOffEnabledUseCaseProvider;
    this.isNewMealSelectionEnabledUseCaseProvider = isNewMealSelectionEnabledUseCaseProvider;
  }

  @Override
  public GetPreviewDataStep2 get() {
    // Arguments are evaluated left to right, so the providers are asked in declared order, from
    // subscription through new meal selection. Each result keeps its position when it is passed to
    // the GetPreviewDataStep2 constructor.
    return newInstance(getSubscriptionUseCaseProvider.get(), checkSoldOutUseCaseProvider.get(), isSeamlessOneOffEnabledUseCaseProvider.get(), isNewMealSelectionEnabledUseCaseProvider.get());
  }

  public static GetPreviewDataStep2_Factory create(
      Provider<GetSubscriptionUseCase> getSubscriptionUseCaseProvider,
      Provider<CheckSoldOutUseCase> checkSoldOutUseCaseProvider,
      Provider<IsSeamlessOneOffEnabledUseCase> isSeamlessOneOffEnabledUseCaseProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    return new GetPreviewDataStep2_Factory(getSubscriptionUseCaseProvider, checkSoldOutUseCaseProvider, isSeamlessOneOffEnabledUseCaseProvider, isNewMealSelectionEnabledUseCaseProvider);
  }

  /**
   * Builds the object directly without any provider, which is useful when all four dependencies
   * are already at hand.
   */
  public static GetPreviewDataStep2 newInstance(GetSubscriptionUseCase getSubscriptionUseCase,
      CheckSoldOutUseCase checkSoldOutUseCase,
      IsSeamlessOneOffEnabledUseCase isSeamlessOneOffEnabledUseCase,
      IsNewMealSelectionEnabledUseCase isNewMealSelectionEnabledUseCase) {
    return new GetPreviewDataStep2(getSubscriptionUseCase, checkSoldOutUseCase, isSeamlessOneOffEnabledUseCase, isNewMealSelectionEnabledUseCase);
  }
}
