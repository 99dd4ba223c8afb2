/*
 * Supplies ModularityDialogPresenter objects to Dagger from seven providers covering menu loading,
 * mapping, tracking, accessibility, strings, saving temporary modularity updates and the new meal
 * selection check. The constructor stores the providers without calling them; get then calls each
 * one and hands the seven results to newInstance, which forwards them unchanged to the presenter
 * constructor. The static create method does the same as calling the constructor. Argument order
 * is identical across the constructor, create, get and newInstance, so adding or reordering a
 * dependency means editing all four together.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity;

import com.zendemex.androidapp.domain.menu.bff.usecase.GetMenuUseCase;
import com.zendemex.androidapp.domain.menu.modularity.SaveTempModularityUpdatesUseCase;
import com.zendemex.androidapp.domain.menu.newmealselection.IsNewMealSelectionEnabledUseCase;
import com.zendemex.androidapp.platform.i18n.StringProvider;
import com.zendemex.system.services.AccessibilityHelper;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.modularity.ModularityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModularityDialogPresenter_Factory implements Factory<ModularityDialogPresenter> {
  private final Provider<GetMenuUseCase> getMenuUseCaseProvider;

  private final Provider<ModularityMapper> modularityMapperProvider;

  private final Provider<ModularityTrackingHelper> modularityTrackingHelperProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * A Provider of StringProvider; its shorter name follows the same pattern used by the other
   * factories here.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<SaveTempModularityUpdatesUseCase> saveTempModularityUpdatesUseCaseProvider;

  private final Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider;

  /**
   * Only stores the providers; no dependency is requested until get is called, so constructing the
   * factory does not create any of the presenter's collaborators.
   */
  public ModularityDialogPresenter_Factory(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ModularityMapper> modularityMapperProvider,
      Provider<ModularityTrackingHelper> modularityTrackingHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<SaveTempModularityUpdatesUseCase> saveTempModularityUpdatesUseCaseProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    this.getMenuUseCaseProvider = getMenuUseCaseProvider;
    this.modularityMapperProvider = modularityMapperProvider;
    this.modularityTrackingHelperProvider = modularityTrackingHelperProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.stringProvider = stringProvider;
    this.saveTempModularityUpdatesUseCaseProvider = saveTempModularityUpdatesUseCaseProvider;
    this.isNewMealSelectionEnabledUseCaseProvider = isNewMealSelectionEnabledUseCaseProvider;
  }

  @Override
  public ModularityDialogPresenter get() {
    // Each call queries every provider in parameter order and builds a new presenter; nothing is
    // cached here, so two calls yield two distinct presenters.
    return newInstance(getMenuUseCaseProvider.get(), modularityMapperProvider.get(), modularityTrackingHelperProvider.get(), accessibilityHelperProvider.get(), stringProvider.get(), saveTempModularityUpdatesUseCaseProvider.get(), isNewMealSelectionEnabledUseCaseProvider.get());
  }

  public static ModularityDialogPresenter_Factory create(
      Provider<GetMenuUseCase> getMenuUseCaseProvider,
      Provider<ModularityMapper> modularityMapperProvider,
      Provider<ModularityTrackingHelper> modularityTrackingHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<StringProvider> stringProvider,
      Provider<SaveTempModularityUpdatesUseCase> saveTempModularityUpdatesUseCaseProvider,
      Provider<IsNewMealSelectionEnabledUseCase> isNewMealSelectionEnabledUseCaseProvider) {
    return new ModularityDialogPresenter_Factory(getMenuUseCaseProvider, modularityMapperProvider, modularityTrackingHelperProvider, accessibilityHelperProvider, stringProvider, saveTempModularityUpdatesUseCaseProvider, isNewMealSelectionEnabledUseCaseProvider);
  }

  /**
   * Usable without Dagger, for example to build a presenter from hand-made dependencies; arguments
   * must follow the presenter constructor's order exactly.
   */
  public static ModularityDialogPresenter newInstance(GetMenuUseCase getMenuUseCase,
      ModularityMapper modularityMapper, ModularityTrackingHelper modularityTrackingHelper,
      AccessibilityHelper accessibilityHelper, StringProvider stringProvider,
      SaveTempModularityUpdatesUseCase saveTempModularityUpdatesUseCase,
      IsNewMealSelectionEnabledUseCase isNewMealSelectionEnabledUseCase) {
    return new ModularityDialogPresenter(getMenuUseCase, modularityMapper, modularityTrackingHelper, accessibilityHelper, stringProvider, saveTempModularityUpdatesUseCase, isNewMealSelectionEnabledUseCase);
  }
}
