/*
 * Inserts a header model built by PreferenceHeaderMapper into a mutable list of menu models, ahead
 * of the first unselected recipe. It does this only for qualifying delivery dates and only when at
 * least one non-addon recipe is still unselected.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.extension.doWithSafeFirst
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.PreferenceHeaderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.menu.repository.model.Menu

class MenuPreferenceDecorator(
    internal val mapper: PreferenceHeaderMapper
) {

    fun decorate(models: MutableList<UiModel>, deliveryDate: DeliveryDate, menu: Menu) {
        // Other statuses leave the list untouched. A DELIVERED date still qualifies when meal
        // choice is enabled.
        if (!deliveryDate.shouldDecorate()) return
        models.addEditableModels(menu)
    }

    private fun MutableList<UiModel>.addEditableModels(menu: Menu) {
        // The count excludes addons, so a list whose only unselected recipes are addons gets no
        // header.
        if (getUnselectedMealsCount() > 0) {
            // The position predicate does not check isAddon, so the header is inserted before the
            // first unselected recipe model of any kind, and everything from that index shifts
            // down by one.
            doWithSafeFirst(
                predicate = {
                    it is MenuRecipeUiModel && !it.isSelected
                },
                doSomething = {
                    add(it, mapper.toUnselectedModel(menu))
                }
            )
        }
    }

    private fun List<UiModel>.getUnselectedMealsCount() =
        count { it is MenuRecipeUiModel && !it.isAddon && !it.isSelected }

    /**
     * Only RUNNING dates, and DELIVERED dates with meal choice enabled, qualify.
     */
    private fun DeliveryDate.shouldDecorate() =
        status == DeliveryDate.Status.RUNNING ||
                (status == DeliveryDate.Status.DELIVERED && isMealChoiceEnabled)
}
