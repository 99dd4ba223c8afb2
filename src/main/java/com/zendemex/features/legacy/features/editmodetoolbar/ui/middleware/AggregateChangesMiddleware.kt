/*
 * Builds the edit-mode toolbar's content from the latest menu mode of a week. invoke feeds
 * MenuMode and SavingCall intents into two BehaviorSubjects. The output stream, created once at
 * construction, follows the latest menu mode. In view modes it hides the toolbar. Otherwise it
 * combines delivery date, week info, meal counts, saving state and the interaction flag into a
 * ShowToolbar intent through EditModeToolbarInfoMapper. The state stream passed to invoke is not
 * read.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.middleware

import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.toDeliveryDateParams
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.editable.model.EditableMenuMode
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.modularAddonsQuantity
import com.zendemex.features.legacy.features.editmodetoolbar.domain.model.EditModeToolbarMealSelectionInfo
import com.zendemex.features.legacy.features.editmodetoolbar.domain.model.EditModeToolbarWeekInfo
import com.zendemex.features.legacy.features.editmodetoolbar.domain.usecase.GetEditModeToolbarWeekInfoUseCase
import com.zendemex.features.legacy.features.editmodetoolbar.ui.mapper.EditModeToolbarInfoMapper
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarIntent
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.EditableMenuToolbarState
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ToolbarMenuMode
import com.zendemex.features.legacy.features.editmodetoolbar.ui.model.ToolbarSavingCallState
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.savedpilll.api.domain.flag.SaveStateComponent
import com.zendemex.base.presentation.mvi.MviMiddleware

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class AggregateChangesMiddleware(
    private val getEditModeToolbarWeekInfoUseCase: GetEditModeToolbarWeekInfoUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val editModeToolbarInfoMapper: EditModeToolbarInfoMapper,
    private val saveStateComponent: SaveStateComponent,
) : MviMiddleware<EditableMenuToolbarIntent, EditableMenuToolbarState> {
    /**
     * This subject has no initial value, so the output emits nothing until the first MenuMode
     * intent arrives.
     */
    private val menuModeSubject: BehaviorSubject<ToolbarMenuMode> = BehaviorSubject.create()
    /**
     * Starts at Idle so that the combineLatest in handleMenuModeChanged does not wait for a first
     * SavingCall intent.
     */
    private val savingCallSubject: BehaviorSubject<ToolbarSavingCallState> =
        BehaviorSubject.createDefault(ToolbarSavingCallState.Idle)

    /**
     * switchMap drops the previous mode's inner stream whenever a new, different mode arrives, so
     * only one week's data is combined at a time. onErrorReturn turns the first error into an
     * Error.Unknown intent and then completes, which ends all later output.
     */
    private var outputIntents: Observable<EditableMenuToolbarIntent> =
        menuModeSubject
            .distinctUntilChanged()
            .switchMap(::handleMenuModeChanged)
            .onErrorReturn(::getErrorHandler)

    override operator fun invoke(
        intents: Observable<EditableMenuToolbarIntent>,
        state: Observable<EditableMenuToolbarState>,
    ): Observable<EditableMenuToolbarIntent> {
        intents
            .ofType(EditableMenuToolbarIntent.StateChanged.MenuMode::class.java)
            .map { it.mode }
            .subscribe(menuModeSubject)
        intents
            .ofType(EditableMenuToolbarIntent.StateChanged.SavingCall::class.java)
            .map { it.state }
            .subscribe(savingCallSubject)
        return outputIntents
    }

    private fun getErrorHandler(throwable: Throwable): EditableMenuToolbarIntent.Error.Unknown =
        EditableMenuToolbarIntent.Error.Unknown(throwable)

    private fun handleMenuModeChanged(newValue: ToolbarMenuMode): Observable<EditableMenuToolbarIntent> {
        // In any other mode, combineLatest emits only once each of the seven sources has produced
        // a value. After that it emits again whenever one of them changes; the week id and mode
        // stay fixed for this inner stream. The trailing distinctUntilChanged skips a ShowToolbar
        // equal to the previous one.
        return when (newValue.menuMode) {
            EditableMenuMode.VIEW, EditableMenuMode.VIEW_WEEK_MEALS ->
                Observable.just(EditableMenuToolbarIntent.HideToolbar)

            else -> Observable.combineLatest(
                getDeliveryDate(newValue.weekId),
                getToolbarWeekData(newValue.weekId),
                getMealSelection(newValue.weekId),
                Observable.just(newValue.weekId),
                Observable.just(newValue.menuMode),
                savingCallSubject.distinctUntilChanged(),
                saveStateComponent.observeInteractionsEnabled(newValue.weekId.id), ::aggregateData
            )
                .distinctUntilChanged()
        }
    }

    private fun getDeliveryDate(weekId: WeekId): Observable<DeliveryDate> =
        getDeliveryDateUseCase
            .observe(weekId.toDeliveryDateParams())
            .distinctUntilChanged()

    private fun getToolbarWeekData(weekId: WeekId): Observable<EditModeToolbarWeekInfo> =
        getEditModeToolbarWeekInfoUseCase.get(weekId).toObservable()

    /**
     * Sums item quantities rather than counting entries. For example, courses with quantities 2
     * and 1 plus one addon with quantity 3 give courseQuantity 3 and addonQuantity 3.
     */
    private fun getMealSelection(weekId: WeekId): Observable<EditModeToolbarMealSelectionInfo> {
        return getSelectedRecipesUseCase
            .observe(GetSelectedRecipesUseCase.Params(weekId))
            .map { selectedRecipes ->
                var courseQuantity = 0
                var addonQuantity = 0
                selectedRecipes.selectedCourses.forEach {
                    courseQuantity += it.quantity
                }
                selectedRecipes.selectedAddons.forEach {
                    addonQuantity += it.quantity
                }
                val modularAddons = selectedRecipes.selectedCourses.modularAddonsQuantity
                EditModeToolbarMealSelectionInfo(
                    courseQuantity,
                    addonQuantity,
                    modularAddons
                )
            }
            .distinctUntilChanged()
    }

    /**
     * Called by combineLatest with the latest value from each source, in the order the sources are
     * listed there.
     */
    private fun aggregateData(
        deliveryDate: DeliveryDate,
        weekData: EditModeToolbarWeekInfo,
        mealSelectionData: EditModeToolbarMealSelectionInfo,
        weekId: WeekId,
        editMode: EditableMenuMode,
        savingCall: ToolbarSavingCallState,
        isEnabled: Boolean,
    ): EditableMenuToolbarIntent {
        // Arguments are positional and follow the Params field order, with the week's id string
        // passed as weekID.
        val params =
            EditModeToolbarInfoMapper.Params(
                weekId.id,
                deliveryDate,
                weekData,
                mealSelectionData,
                editMode,
                savingCall,
                isEnabled
            )
        return EditableMenuToolbarIntent.ShowToolbar(editModeToolbarInfoMapper.apply(params))
    }
}
