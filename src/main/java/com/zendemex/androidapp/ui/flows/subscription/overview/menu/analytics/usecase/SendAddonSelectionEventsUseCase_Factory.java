/*
 * Builds SendAddonSelectionEventsUseCase objects from providers of the menu use case, the
 * selected-recipes use case and MyMenuTrackingHelper. Nothing is resolved until get(), which asks
 * each provider once and hands the results to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase;

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper;
import com.zendemex.domain.menu.GetMenuUseCase;
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAddonSelectionEventsUseCase_Factory implements Factory<SendAddonSelectionEventsUseCase> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider;

  private final Provider<MyMenuTrackingHelper> trackingHelperProvider;

  /**
   * Keeps the three providers in final fields and does not call or check them here.
   */
  public SendAddonSelectionEventsUseCase_Factory(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.getSelectedRecipesUseCaseProvider = getSelectedRecipesUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * Resolves menu, selected recipes and tracking helper in that order and creates a new use case
   * on every call; if one provider throws, the later ones are not reached.
   */
  @Override
  public SendAddonSelectionEventsUseCase get() {
    return newInstance(getMenuUseCaseProvider.get(), getSelectedRecipesUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static SendAddonSelectionEventsUseCase_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<GetSelectedRecipesUseCase> getSelectedRecipesUseCaseProvider,
      Provider<MyMenuTrackingHelper> trackingHelperProvider) {
    return new SendAddonSelectionEventsUseCase_Factory(getMenuUseCaseProvider, getSelectedRecipesUseCaseProvider, trackingHelperProvider);
  }

  /**
   * Constructs the use case from instances the caller already holds, with no providers involved.
   */
  public static SendAddonSelectionEventsUseCase newInstance(GetMenuUseCase getMenuUseCase,
      GetSelectedRecipesUseCase getSelectedRecipesUseCase, MyMenuTrackingHelper trackingHelper) {
    return new SendAddonSelectionEventsUseCase(getMenuUseCase, getSelectedRecipesUseCase, trackingHelper);
  }
}
