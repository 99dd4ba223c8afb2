/*
 * Builds the menu sticky-pill handler by passing the editable menu mode handler, the three
 * sticky-pill info use cases, the domain-to-UI mapper and the tracking handler straight into
 * DefaultMenuStickyPillHandler. The function adds no logic of its own: it takes every dependency
 * as a parameter and returns the handler typed as the MenuStickyPillHandler interface, so callers
 * never depend on the concrete class.
 */
package com.zendemex.menu.stickypill.di

import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.food.belowminrequiredmealsstickypill.api.domain.usecase.GetBelowMinRequiredMealsStickyPillInfoUseCase
import com.zendemex.food.extrameal.domain.usecase.GetExtraMealStickyPillInfoUseCase
import com.zendemex.food.maxmealsreachedstickypill.api.domain.usecase.GetMaxMealsReachedStickyPillInfoUseCase
import com.zendemex.food.stickypill.api.domain.model.MenuStickyPillInfo
import com.zendemex.food.stickypill.api.ui.handler.MenuStickyPillHandler
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.menu.stickypill.ui.analytics.MenuStickyPillTrackingHandler
import com.zendemex.menu.stickypill.ui.handler.DefaultMenuStickyPillHandler
import com.zendemex.usecase.Mapper

abstract class MenuStickyPillHandlerModule {

    companion object {

        /**
         * JvmName fixes the JVM name of this internal function to the name-plus-module form Kotlin
         * uses for internal members, so it keeps the same name whatever the compiler would
         * otherwise choose.
         */
        @JvmName("provideMenuStickyPillHandler\$menu_sticky_pill_release")
        internal fun provideMenuStickyPillHandler(
            menuModeHandler: EditableMenuModeHandler,
            getExtraMealStickyPillInfoUseCase: GetExtraMealStickyPillInfoUseCase,
            getBelowMinRequiredMealsStickyPillInfoUseCase: GetBelowMinRequiredMealsStickyPillInfoUseCase,
            getMaxMealsReachedStickyPillInfoUseCase: GetMaxMealsReachedStickyPillInfoUseCase,
            mapper: Mapper<MenuStickyPillInfo, MenuStickyPillUiModel>,
            menuStickyPillTrackingHandler: MenuStickyPillTrackingHandler
        ): MenuStickyPillHandler {
            // Each call constructs a new handler; nothing is cached here, so any reuse depends on
            // how often the caller invokes this function.
            return DefaultMenuStickyPillHandler(
                menuModeHandler = menuModeHandler,
                getExtraMealStickyPillInfoUseCase = getExtraMealStickyPillInfoUseCase,
                getBelowMinRequiredMealsStickyPillInfoUseCase = getBelowMinRequiredMealsStickyPillInfoUseCase,
                getMaxMealsReachedStickyPillInfoUseCase = getMaxMealsReachedStickyPillInfoUseCase,
                mapper = mapper,
                menuStickyPillTrackingHandler = menuStickyPillTrackingHandler
            )
        }
    }
}
