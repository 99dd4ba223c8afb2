/*
 * Supplies a MenuStickyPillHandler that MenuStickyPillHandlerModule.Companion assembles from six
 * inputs. They are the editable-menu mode handler, three use cases (extra meal, below minimum
 * required meals, max meals reached), a mapper from MenuStickyPillInfo to MenuStickyPillUiModel,
 * and a tracking handler. The factory stores one provider per input. get() pulls all six in
 * constructor order and passes them to the static method, which forwards them unchanged and
 * rejects a null result. Nothing is cached, so every get() returns whatever the module method
 * gives for freshly fetched inputs.
 */
package com.zendemex.menu.stickypill.di;

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler;
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCase;
import com.zendemex.food.extrameal.domain.usecase.GetExtraMealStickyPillInfoUseCase;
import com.zendemex.food.maxmealsreachedstickypill.api.domain.usecase.GetMaxMealsReachedStickyPillInfoUseCase;
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo;
import com.zendemex.food.stickypill.api.ui.handler.MenuStickyPillHandler;
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel;
import com.zendemex.menu.stickypill.ui.analytics.MenuStickyPillTrackingHandler;
import com.zendemex.usecase.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The $menu_sticky_pill_release suffix in the static method name must match the module method it
 * calls exactly. Renaming one side without the other breaks that call.
 */
public final class MenuStickyPillHandlerModule_Companion_ProvideMenuStickyPillHandler$menu_sticky_pill_releaseFactory implements Factory<MenuStickyPillHandler> {
  /**
   * Read first in get(), before any of the use case providers.
   */
  private final Provider<EditableMenuModeHandler> editableMenuModeHandlerProvider;

  private final Provider<GetExtraMealStickyPillInfoUseCase> getExtraMealStickyPillInfoUseCaseProvider;

  private final Provider<GetBelowMinRequiredMealsStickyPillInfoUseCase> getBelowMinRequiredMealsStickyPillInfoUseCaseProvider;

  private final Provider<GetMaxMealsReachedStickyPillInfoUseCase> getMaxMealsReachedStickyPillInfoUseCaseProvider;

  /**
   * Provides the mapper itself, not mapped values. The module method receives the mapper and never
   * a MenuStickyPillUiModel.
   */
  private final Provider<Mapper<MenuStickyPillInfo, MenuStickyPillUiModel>> menuStickyPillUiModelsProvider;

  private final Provider<MenuStickyPillTrackingHandler> menuStickyPillTrackingHandlerProvider;

  /**
   * All six parameters have distinct types. A mismatched order in create or get() therefore fails
   * to compile instead of wiring the wrong dependency.
   */
  public MenuStickyPillHandlerModule_Companion_ProvideMenuStickyPillHandler$menu_sticky_pill_releaseFactory(Provider<EditableMenuModeHandler> editableMenuModeHandlerProvider, Provider<GetExtraMealStickyPillInfoUseCase> getExtraMealStickyPillInfoUseCaseProvider, Provider<GetBelowMinRequiredMealsStickyPillInfoUseCase> getBelowMinRequiredMealsStickyPillInfoUseCaseProvider, Provider<GetMaxMealsReachedStickyPillInfoUseCase> getMaxMealsReachedStickyPillInfoUseCaseProvider, Provider<Mapper<MenuStickyPillInfo, MenuStickyPillUiModel>> menuStickyPillUiModelsProvider, Provider<MenuStickyPillTrackingHandler> menuStickyPillTrackingHandlerProvider) {
    this.editableMenuModeHandlerProvider = editableMenuModeHandlerProvider;
    this.getExtraMealStickyPillInfoUseCaseProvider = getExtraMealStickyPillInfoUseCaseProvider;
    this.getBelowMinRequiredMealsStickyPillInfoUseCaseProvider = getBelowMinRequiredMealsStickyPillInfoUseCaseProvider;
    this.getMaxMealsReachedStickyPillInfoUseCaseProvider = getMaxMealsReachedStickyPillInfoUseCaseProvider;
    this.menuStickyPillUiModelsProvider = menuStickyPillUiModelsProvider;
    this.menuStickyPillTrackingHandlerProvider = menuStickyPillTrackingHandlerProvider;
  }

  @Override
  public MenuStickyPillHandler get() {
    // Each get() calls every provider once, left to right. A provider that builds a new object per
    // call therefore gives each handler its own instance.
    return provideMenuStickyPillHandler$menu_sticky_pill_release(editableMenuModeHandlerProvider.get(), getExtraMealStickyPillInfoUseCaseProvider.get(), getBelowMinRequiredMealsStickyPillInfoUseCaseProvider.get(), getMaxMealsReachedStickyPillInfoUseCaseProvider.get(), menuStickyPillUiModelsProvider.get(), menuStickyPillTrackingHandlerProvider.get());
  }

  public static MenuStickyPillHandlerModule_Companion_ProvideMenuStickyPillHandler$menu_sticky_pill_releaseFactory create(Provider<EditableMenuModeHandler> editableMenuModeHandlerProvider, Provider<GetExtraMealStickyPillInfoUseCase> getExtraMealStickyPillInfoUseCaseProvider, Provider<GetBelowMinRequiredMealsStickyPillInfoUseCase> getBelowMinRequiredMealsStickyPillInfoUseCaseProvider, Provider<GetMaxMealsReachedStickyPillInfoUseCase> getMaxMealsReachedStickyPillInfoUseCaseProvider, Provider<Mapper<MenuStickyPillInfo, MenuStickyPillUiModel>> menuStickyPillUiModelsProvider, Provider<MenuStickyPillTrackingHandler> menuStickyPillTrackingHandlerProvider) {
    // create only stores the providers and calls none of them, so no dependency is built until
    // get() runs.
    return new MenuStickyPillHandlerModule_Companion_ProvideMenuStickyPillHandler$menu_sticky_pill_releaseFactory(editableMenuModeHandlerProvider, getExtraMealStickyPillInfoUseCaseProvider, getBelowMinRequiredMealsStickyPillInfoUseCaseProvider, getMaxMealsReachedStickyPillInfoUseCaseProvider, menuStickyPillUiModelsProvider, menuStickyPillTrackingHandlerProvider);
  }

  public static MenuStickyPillHandler provideMenuStickyPillHandler$menu_sticky_pill_release(
      EditableMenuModeHandler editableMenuModeHandler,
      GetExtraMealStickyPillInfoUseCase getExtraMealStickyPillInfoUseCase,
      GetBelowMinRequiredMealsStickyPillInfoUseCase getBelowMinRequiredMealsStickyPillInfoUseCase,
      GetMaxMealsReachedStickyPillInfoUseCase getMaxMealsReachedStickyPillInfoUseCase,
      Mapper<MenuStickyPillInfo, MenuStickyPillUiModel> menuStickyPillUiModels,
      MenuStickyPillTrackingHandler menuStickyPillTrackingHandler) {
    // Passes all six values straight through and throws NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(MenuStickyPillHandlerModule.Companion.provideMenuStickyPillHandler$menu_sticky_pill_release(editableMenuModeHandler, getExtraMealStickyPillInfoUseCase, getBelowMinRequiredMealsStickyPillInfoUseCase, getMaxMealsReachedStickyPillInfoUseCase, menuStickyPillUiModels, menuStickyPillTrackingHandler));
  }
}
