/*
 * Decides, when a discard-selection check starts for a week, whether to finish at once or show the
 * auto-save discard dialog. With the auto-save flag off it calls onDismissWithoutAction straight
 * away. Otherwise it loads the missing-meal count, the minimum course count and the current save
 * state together, and opens the dialog only when meals are missing and the menu is not saving. The
 * dialog's two choices send a tracking event before running the caller's callback. Every
 * subscription goes into one CompositeDisposable, which dispose() clears.
 */
package com.zendemex.features.food.discard.selection

import com.zendemex.food.autosave.api.domain.components.AutoSaveTracker
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderCancelEventKey
import com.zendemex.food.autosave.api.domain.components.ShoppingActionsHeaderDiscardEventKey
import com.zendemex.food.autosave.api.domain.components.trackCompletable
import com.zendemex.food.autosave.api.domain.usecase.AutoSaveFeatureFlagState
import com.zendemex.food.discard.selection.api.DiscardSelectionFeature
import com.zendemex.food.discard.selection.api.domain.usecase.GetMissingMealsQuantityUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetMinCoursesUseCase
import com.zendemex.food.savedpilll.api.domain.flag.MenuSelectionSavedPillComponent
import com.zendemex.food.savedpilll.api.domain.flag.SaveState
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.route.AutoSaveDiscardSelectionRoute
import com.zendemex.rx.extensions.addTo
import com.zendemex.rx.extensions.withDefaultSchedulers

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class DefaultDiscardSelectionFeature(
    private val getMissingMealsQuantityUseCase: GetMissingMealsQuantityUseCase,
    private val getMinCoursesUseCase: GetMinCoursesUseCase,
    private val autoSaveFeatureFlagState: AutoSaveFeatureFlagState,
    private val menuSelectionSavedPillComponent: MenuSelectionSavedPillComponent,
    private val routeNavigator: RouteCoordinator,
    private val autoSaveTracker: AutoSaveTracker,
) : DiscardSelectionFeature {

    /**
     * Holds both the data-loading and the tracking subscriptions; clear() cancels pending ones but
     * keeps the container usable for a later start call.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun start(
        weekId: WeekId,
        onDismissWithoutAction: () -> Unit,
        onDiscardSelection: () -> Unit,
        onContinueSelection: () -> Unit,
    ) {
        if (autoSaveFeatureFlagState.isEnabled()) {
            // Each caller callback is wrapped so its tracking event is sent first; tracking is
            // fire-and-forget, so the caller's callback runs without waiting for it to complete.
            triggerAutoSaveFlow(
                weekId = weekId,
                onDiscardSelection = {
                    autoSaveTracker.trackCompletable(ShoppingActionsHeaderDiscardEventKey)
                        .withDefaultSchedulers()
                        .subscribe()
                        .addTo(compositeDisposable)
                    onDiscardSelection()
                },
                onContinueSelection = {
                    autoSaveTracker.trackCompletable(ShoppingActionsHeaderCancelEventKey)
                        .withDefaultSchedulers()
                        .subscribe()
                        .addTo(compositeDisposable)
                    onContinueSelection()
                },
                onAboveMinimumMeals = onDismissWithoutAction,
            )
        } else {
            onDismissWithoutAction()
        }
    }

    /**
     * Single.zip waits for all three sources; firstOrError takes only the save state current at
     * subscription, so later changes are ignored. On any error the empty handler runs and no
     * callback is invoked.
     */
    private fun triggerAutoSaveFlow(
        weekId: WeekId,
        onDiscardSelection: () -> Unit,
        onContinueSelection: () -> Unit,
        onAboveMinimumMeals: () -> Unit,
    ) = Single.zip(
        getMissingMealsQuantityUseCase.get(weekId),
        getMinCoursesUseCase.get(weekId),
        menuSelectionSavedPillComponent.observe(weekId.id).firstOrError(),
    ) { missingMealsQuantity, minCourses, saveState ->
        Triple(missingMealsQuantity, minCourses, saveState)
    }
        .withDefaultSchedulers()
        .subscribe({ (missingMealsQuantity, minCourses, saveState) ->
            // avoid showing the modal when menu is in saving state
            if (saveState == SaveState.SAVING) return@subscribe

            // Example: 2 missing meals with a 4-course minimum opens the dialog with
            // numberOfCoursesMissing 2 and planSize 4; a count of 0 or less skips the dialog.
            if (missingMealsQuantity > 0) {
                routeNavigator.navigateTo(
                    AutoSaveDiscardSelectionRoute(
                        numberOfCoursesMissing = missingMealsQuantity,
                        planSize = minCourses,
                        onDismiss = onDiscardSelection,
                        onSelectCourses = onContinueSelection,
                    ),
                )
            } else {
                onAboveMinimumMeals.invoke()
            }
        }, { })
        .addTo(compositeDisposable)

    /**
     * Cancels any in-flight loading or tracking, so a dialog or callback still pending is dropped.
     */
    override fun dispose() {
        compositeDisposable.clear()
    }
}
