/*
 * Assigns a quantity and modularity footer, built by QuantityAndModularityFooterMapper, to each
 * non-addon recipe model. The whole pass is skipped when the delivery's box specs carry no people
 * count. A recipe without its own default serving size falls back to the box's number of people.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.decorator

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.QuantityAndModularityFooterMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

class QuantityAndModularityFooterDecorator(
    private val quantityAndModularityFooterMapper: QuantityAndModularityFooterMapper
) {

    fun decorate(models: List<MenuRecipeUiModel>, deliveryDate: DeliveryDate, minMealQuantity: Int) {
        // A missing people count means no footers at all, not even for recipes that have their own
        // serving size.
        if (deliveryDate.boxSpecs.numberOfPeople == NO_VALUE) return
        models.filter { it.isAddon.not() }
            .forEach {
                // For example, a recipe with defaultServingSize -1 in a box for 2 people uses 2,
                // while a recipe with 4 keeps 4.
                val defaultServingSize = if(it.defaultServingSize == NO_VALUE) deliveryDate.boxSpecs.numberOfPeople else it.defaultServingSize
                it.quantityAndModularityFooterUiModel = quantityAndModularityFooterMapper.toEditableRecipeFooterUiModel(
                    it,
                    defaultServingSize,
                    minMealQuantity
                )
            }
    }

    companion object {
        /**
         * -1 marks a missing people count or serving size in both checks above.
         */
        const val NO_VALUE = -1
    }
}
