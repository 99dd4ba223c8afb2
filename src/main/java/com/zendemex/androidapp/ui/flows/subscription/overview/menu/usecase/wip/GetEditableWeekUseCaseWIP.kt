/*
 * Builds an editable week by chaining other use cases with RxJava. The week configuration is
 * fetched once, then week data is loaded and paired with it. The menu is passed through sorting
 * and filtering, selected quantities are updated, and each selection is turned into a list of
 * recipe UI models. Callers receive only a Unit signal for each list produced.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.LoadEditableWeekItemUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain.EditableWeekRecipeUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.usecase.UpdateSelectedMenuQuantitiesUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip.GetEditableWeekConfigurationUseCaseWIP.EditableWeekConfiguration
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip.GetEditableWeekDataUseCaseWIP.EditableWeekData
import io.reactivex.rxjava3.core.Observable

class GetEditableWeekUseCaseWIP(
    private val getEditableWeekConfigurationUseCaseWIP: GetEditableWeekConfigurationUseCaseWIP,
    private val getEditableWeekDataUseCaseWIP: GetEditableWeekDataUseCaseWIP,
    private val sortAndFilterMenuUseCaseWIP: SortAndFilterMenuUseCaseWIP,
    private val updateSelectedMenuQuantitiesUseCase: UpdateSelectedMenuQuantitiesUseCase,
    private val loadEditableWeekItemUseCase: LoadEditableWeekItemUseCase,
) {
    // Step #1: get week configuration
    // Step #2: load week data
    // Step #3: sort, filter, update selections and load the week items

    fun build(params: Params): Observable<Unit> {
        // flatMapObservable runs once on the configuration result. Each switchMap disposes any
        // work still running for the previous value when week data or the sorted menu emits again,
        // so only the latest value reaches later steps.
        return getEditableWeekConfiguration(params)
            .flatMapObservable { getEditableWeekData(params, it) }
            .switchMap { sortAndFilterMenu(it) }
            .switchMap { updateMenuSelections(it) }
            .map { Unit }
    }

    /**
     * The configuration and data requests are built from the same subscription and delivery date
     * ids.
     */
    private fun getEditableWeekConfiguration(params: Params) =
        getEditableWeekConfigurationUseCaseWIP.build(
            GetEditableWeekConfigurationUseCaseWIP.Params(params.subscriptionId, params.deliveryDateId)
        )

    /**
     * The single configuration value is captured here and attached to every week data emission, so
     * later steps read both without fetching the configuration again.
     */
    private fun getEditableWeekData(
        params: Params,
        config: EditableWeekConfiguration
    ): Observable<EditableWeekConfigurationAndData> =
        getEditableWeekDataUseCaseWIP.build(
            GetEditableWeekDataUseCaseWIP.Params(params.subscriptionId, params.deliveryDateId)
        )
            .map { EditableWeekConfigurationAndData(config, it) }

    /**
     * The nested copy replaces only the menu inside data; configuration, subscription and delivery
     * date carry over unchanged.
     */
    private fun sortAndFilterMenu(
        editableWeekConfigurationAndData: EditableWeekConfigurationAndData
    ): Observable<EditableWeekConfigurationAndData> =
        sortAndFilterMenuUseCaseWIP.build(
            SortAndFilterMenuUseCaseWIP.Params(editableWeekConfigurationAndData.data.menu)
        ).map { editableWeekConfigurationAndData.copy(data = editableWeekConfigurationAndData.data.copy(menu = it)) }

    private fun updateMenuSelections(editableWeekConfigurationAndData: EditableWeekConfigurationAndData): Observable<List<EditableWeekRecipeUiModel>> {
        // The menu passed here is the one already sorted and filtered.
        val updatedMenuSelections = updateSelectedMenuQuantitiesUseCase.build(
            UpdateSelectedMenuQuantitiesUseCase.Params(
                editableWeekConfigurationAndData.data.deliveryDate.id,
                editableWeekConfigurationAndData.data.subscription.id,
                editableWeekConfigurationAndData.data.menu,
            )
        )

        // Unlike the outer switchMap, flatMap lets item loads for successive selections run side
        // by side. Courses and addons come from the updated selection, not from the menu in data,
        // and a null preset is sent as an empty string.
        return updatedMenuSelections.flatMap { selection ->
            val editableWeekParams = LoadEditableWeekItemUseCase.Params(
                subscriptionPreset = editableWeekConfigurationAndData.data.subscription.preset.orEmpty(),
                subscriptionId = editableWeekConfigurationAndData.data.subscription.id,
                courses = selection.menu.meals.courses,
                addons = selection.menu.extras.addons,
                deliveryDate = editableWeekConfigurationAndData.data.deliveryDate,
                isAddonsEnabled = editableWeekConfigurationAndData.configuration.isMegaAddonsEnabled
            )
            loadEditableWeekItemUseCase.build(editableWeekParams)
                .toObservable()
        }
    }

    data class Params(
        val subscriptionId: String,
        val deliveryDateId: String,
    )

    data class EditableWeekConfigurationAndData(
        val configuration: EditableWeekConfiguration,
        val data: EditableWeekData,
    )
}
