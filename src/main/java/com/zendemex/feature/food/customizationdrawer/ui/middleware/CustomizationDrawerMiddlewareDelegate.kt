/*
 * Routes each drawer command to the middleware that handles its kind and returns that middleware's
 * event stream unchanged. Data loading, meal-selector actions, three analytics groups and
 * meal-selector observation each go to a separate injected middleware. The delegate keeps no state
 * of its own.
 */
package com.zendemex.feature.food.customizationdrawer.ui.middleware

import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate

import io.reactivex.rxjava3.core.Observable

class CustomizationDrawerMiddlewareDelegate(
    private val middleware: CustomizationDrawerMiddleware,
    private val mealSelectorActionMiddleware: MealSelectorActionMiddleware,
    private val drawerAnalyticsMiddleware: CustomizationDrawerAnalyticsMiddleware,
    private val carouselAnalyticsMiddleware: CustomizationCarouselAnalyticsMiddleware,
    private val addonsAnalyticsMiddleware: AddonsCarouselAnalyticsMiddleware,
    private val mealSelectorObserveMiddleWare: MealSelectorObserveMiddleWare
) : MiddlewareDelegate<CustomizationDrawerCommand, CustomizationDrawerEvent.Internal> {

    override fun processCommands(command: CustomizationDrawerCommand): Observable<CustomizationDrawerEvent.Internal> {
        // The when is used as a value with no else branch, so it must cover every command subtype.
        // A new subtype will not compile until it gets a branch here.
        return when (command) {
            is CustomizationDrawerCommand.LoadInitialData -> middleware.execute(command)
            is CustomizationDrawerCommand.MealSelectorAction.AddCourse,
            is CustomizationDrawerCommand.MealSelectorAction.SelectVariation,
            is CustomizationDrawerCommand.MealSelectorAction.ToggleAddonPairingSelection,
            is CustomizationDrawerCommand.MealSelectorAction.DiscardCourse -> {
                // The four action subtypes share one branch, so the explicit cast hands the
                // command to the action middleware as a MealSelectorAction. A new
                // MealSelectorAction subtype must also be added to this branch list, or the when
                // no longer covers it.
                mealSelectorActionMiddleware.execute(command as CustomizationDrawerCommand.MealSelectorAction)
            }

            is CustomizationDrawerCommand.Analytics.Drawer -> drawerAnalyticsMiddleware.execute(command)
            is CustomizationDrawerCommand.Analytics.CustomizationCarousel -> carouselAnalyticsMiddleware.execute(command)
            is CustomizationDrawerCommand.Analytics.AddonsCarousel -> addonsAnalyticsMiddleware.execute(command)
            is CustomizationDrawerCommand.InitMealSelectorObserve -> mealSelectorObserveMiddleWare.execute(command)
        }
    }
}
