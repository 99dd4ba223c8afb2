/*
 * Turns editable-menu mode changes for the current week into view updates. initMenuModeUpdates
 * subscribes one observer to the mode stream; each emitted mode is stored in shared state and then
 * dispatched to a handler that switches the view and starts that mode's side effects. View mode
 * re-sorts meals, resets filters and hides the unskip button. Edit mode sends tracking and
 * restores the scroll position. Week-meals mode loads the skipped-store button. Stream errors go
 * to the menu loading error handler, and all subscriptions are registered through
 * subscribeToDisposeLater.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.model.UnskipFloatingButtonUiModel
import com.zendemex.core.food.skippedstore.api.ui.unskipbutton.provider.UnskipFloatingButtonUiModelProvider
import com.zendemex.domain.menu.editable.handler.EditableMenuModeHandler
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.repository.MenuMealsSorter
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.StartMealChoiceTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.features.menu.editable.ui.handler.ListScrollHandler
import com.zendemex.features.legacy.features.menu.editable.ui.view.scroll.InstantScrollStrategy
import com.zendemex.features.realtimeinappmsgs.domain.usecase.CheckRealtimeInAppDisplayUseCase
import com.zendemex.food.collections.domain.usecase.UpdateFiltersInfoUseCase
import com.zendemex.food.editableweek.domain.model.EditableWeekRecipeInfo
import com.zendemex.rx.extensions.withDefaultSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import timber.log.Timber

class EditableMenuModeUpdatesComponent(
    private val listScrollHandler: ListScrollHandler,
    private val startMealChoiceTrackingHelper: StartMealChoiceTrackingHelper,
    private val analyticsComponent: AnalyticsComponent,
    private val editableMenuModeHandler: EditableMenuModeHandler,
    private val menuLoadingDataErrorInternal: MyMenuContract.MenuLoadingDataError.Internal,
    private val checkRealtimeInAppMsgDisplayUseCase: CheckRealtimeInAppDisplayUseCase,
    private val menuMealsSorter: MenuMealsSorter,
    private val unskipFloatingButtonUiModelProvider: UnskipFloatingButtonUiModelProvider,
    private val updateFiltersInfoUseCase: UpdateFiltersInfoUseCase,
) : BaseEditableMenuAssociate(),
    MyMenuContract.EditableMenuModeUpdates.Internal {

    // Kept as a field so that an active subscription is not started twice
    private var modeObserver: LambdaObserver<EditableMenuMode> = createModeObserver()

    /**
     * Sends each mode to handleMenuMode and any error to onLoadingDataError, and ignores
     * completion and the subscription callback; once disposed, a LambdaObserver cannot be
     * subscribed again, so initMenuModeUpdates builds a new one.
     */
    private fun createModeObserver(): LambdaObserver<EditableMenuMode> = LambdaObserver(
        ::handleMenuMode,
        ::onLoadingDataError,
        Functions.EMPTY_ACTION,
        Functions.emptyConsumer(),
    )

    private fun handleMenuMode(menuMode: EditableMenuMode) {
        // The mode is written to state before dispatch, so the handlers below and anything else
        // reading state see the new mode; modes outside the four listed only update state.
        state.currentMenuMode = menuMode
        when (menuMode) {
            EditableMenuMode.VIEW -> showViewMode()
            EditableMenuMode.EDIT -> enableEditMode()
            EditableMenuMode.EDIT_ADDONS -> enableEditAddonsMode()
            EditableMenuMode.VIEW_WEEK_MEALS -> enableWeekMealsMode()
            else -> Unit
        }
    }

    private fun showViewMode() {
        Timber.tag("EditableMenuModeUpdatesComponent").i("showViewMode")
        // The sort runs as a fire-and-forget subscription; its result is not read here.
        subscribeToDisposeLater(menuMealsSorter.sort(state.weekId).withDefaultSchedulers())
        view?.showViewMode()
        // The unskip button is shown only in week-meals mode, so leaving for view mode hides it
        // explicitly.
        view?.onSkippedStore(UnskipFloatingButtonUiModel.Hidden)
        resetFilters()
    }

    private fun resetFilters() {
        subscribeToDisposeLater(updateFiltersInfoUseCase.resetFilters(state.weekId).withDefaultSchedulers())
    }

    private fun enableEditAddonsMode() {
        Timber.tag("EditableMenuModeUpdatesComponent").i("enableEditAddonsMode")
        view?.scroll(InstantScrollStrategy.toTop())
        view?.showEditMode()
    }

    private fun enableEditMode() {
        Timber.tag("EditableMenuModeUpdatesComponent").i("enableEditMode")
        view?.showEditMode()

        startMealChoiceTrackingHelper.sendStartMealChoiceEvent(
            subscriptionId = state.weekId.subscriptionId,
            weekId = state.weekId.id,
            customerId = state.currentMenuInfo?.customerId.orEmpty(),
        )
        analyticsComponent.trackEvent(MyMenuTrackingEvent.EditModeRendered)
        // Restoring the position needs an attached view, so it is skipped when view is null.
        view?.let(::restoreFirstVisibleRecipePosition)

        subscribeToDisposeLater(checkRealtimeInAppMsgDisplayUseCase.execute(Unit).withDefaultSchedulers())
    }

    private fun restoreFirstVisibleRecipePosition(view: MyMenuContract.View) {
        listScrollHandler.firstVisibleRecipe?.let { recipe ->
            val (recipeId, offset) = recipe
            // The index is taken over the full item list, non-recipe items included; for example,
            // if the saved recipe is ("r7", 40) and r7 sits at position 3, the list scrolls to
            // index 3 with offset 40. If no item matches, indexOfFirst yields -1 and that value is
            // passed on as is.
            val newIndex = state.editableMenuItemList
                .indexOfFirst { (it as? EditableWeekRecipeInfo)?.recipeInfo?.id == recipeId }
            view.scroll(InstantScrollStrategy(newIndex, offset))
        }
    }

    /**
     * Returns the view or null; callers ignore the result.
     */
    private fun enableWeekMealsMode() = view?.apply {
        scroll(InstantScrollStrategy.toTop())

        showWeekMealsMode()
        showSkippedStore()
    }

    private fun MyMenuContract.View.showSkippedStore() {
        // firstOrError takes only the first model the provider emits, so the button reflects the
        // state at the moment the mode is entered; an empty stream ends in an error instead.
        subscribeToDisposeLater(
            unskipFloatingButtonUiModelProvider.get(state.weekId.id)
                .firstOrError()
                .withDefaultSchedulers(),
            this::onSkippedStore,
        )
    }

    private fun onLoadingDataError(throwable: Throwable) {
        menuLoadingDataErrorInternal.onLoadingDataError(throwable)
    }

    override fun initMenuModeUpdates() {
        // A null get() means the observer was never subscribed; a disposed one has ended. In both
        // cases a new subscription is started, and otherwise a live subscription already exists
        // and the call does nothing.
        if (modeObserver.get() == null || modeObserver.isDisposed) {
            if (modeObserver.isDisposed) {
                modeObserver = createModeObserver()
            }
            subscribeToDisposeLater(
                editableMenuModeHandler.observeMode(state.weekId).withDefaultSchedulers(),
                modeObserver,
            )
        }
    }

    companion object
}
