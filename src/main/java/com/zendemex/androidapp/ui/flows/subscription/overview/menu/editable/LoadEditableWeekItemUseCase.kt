/*
 * Loads the meals and addons for one delivery week and maps them into UI models. The meal and
 * addon use cases are built from the split Params and combined with Single.zip, so the result
 * emits once both succeed and fails if either fails. Meals come first, then addons, and each is
 * mapped with the same preset.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.domain.EditableWeekRecipeUiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.repository.model.Addon
import com.zendemex.domain.menu.repository.model.Course

import io.reactivex.rxjava3.core.Single

class LoadEditableWeekItemUseCase(
    private val loadEditableWeekMealsUseCase: LoadEditableWeekMealsUseCase,
    private val loadEditableWeekAddonsUseCase: LoadEditableWeekAddonsUseCase,
    private val editableWeekItemMapper: EditableWeekItemMapper,
) {
    fun build(params: Params): Single<List<EditableWeekRecipeUiModel>> {
        val loadEditableWeekMealsUseCaseParams = LoadEditableWeekMealsUseCase.Params(
            params.subscriptionId,
            params.deliveryDateRaw.id,
            params.courses,
            params.isSeamlessUpgradeAvailable,
        )
        // Addons need only their list, while meals take the subscription, delivery date id,
        // courses and upgrade flag.
        val loadEditableWeekAddonsUseCaseParams = LoadEditableWeekAddonsUseCase.Params(params.addons)

        return Single.zip(
            loadEditableWeekMealsUseCase.build(loadEditableWeekMealsUseCaseParams),
            loadEditableWeekAddonsUseCase.build(loadEditableWeekAddonsUseCaseParams)
        ) { editableMeals, editableAddons ->
            val zip = editableMeals + editableAddons

            zip.map { editableWeekItemMapper.apply(it, params.preset) }
        }
    }

    data class Params(
        val preset: String,
        val subscriptionId: String,
        val courses: List<Course>,
        val addons: List<Addon>,
        val deliveryDateRaw: DeliveryDate,
        val isSeamlessUpgradeAvailable: Boolean,
    )
}
