/*
 * Runs a SaveCartCommand as a chain of Completables. DoNothing completes at once. SaveSelection
 * saves the cart through MenuRepository, then reloads the meal selection, then updates the
 * delivery date product only when a new product type is set. Each step starts only after the
 * previous one completes, so an error stops the rest of the chain.
 */
package com.zendemex.food.saveselection.domain.executor

import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.menu.repository.MenuRepository
import com.zendemex.food.mealselection.domain.MealsSelectionRepository
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.saveselection.domain.model.SaveCartCommand
import io.reactivex.rxjava3.core.Completable

class SaveCartCommandExecutor(
    private val deliveryDateRepository: DeliveryDateRepository,
    private val menuRepository: MenuRepository,
    private val mealsSelectionRepository: MealsSelectionRepository
) : Executor<SaveCartCommand> {
    override fun execute(command: SaveCartCommand): Completable{
        // The when is an expression with no else branch, so it must cover every SaveCartCommand
        // subtype. The smart cast sends SaveSelection to the private overload rather than back
        // into this method.
        return when (command) {
            is SaveCartCommand.DoNothing -> Completable.complete()
            is SaveCartCommand.SaveSelection -> execute(command)
        }
    }

    /**
     * The andThen arguments are built when this method runs, but each one is subscribed only after
     * the previous step completes.
     */
    private fun execute(saveSelection: SaveCartCommand.SaveSelection): Completable =
        menuRepository.saveCartSelection(
            weekId = saveSelection.weekId.id,
            subscriptionId = saveSelection.weekId.subscriptionId,
            productSku = saveSelection.selectionProduct.sku,
            customerId = saveSelection.info.customerId,
            preference = saveSelection.info.subscriptionPreference,
            selectedCourses = saveSelection.selection.courses,
            selectedAddons = saveSelection.selection.addons,
            shouldInvalidateCache = saveSelection.selection.shouldInvalidateMenuCache
        ).andThen(mealsSelectionRepository.reload()).andThen(
            updateDeliveryDateProduct(saveSelection.selectionProduct, saveSelection.weekId),
        )

    /**
     * A null newProductType yields an already-completed Completable, so this step is skipped.
     */
    private fun updateDeliveryDateProduct(
        selectionProduct: SaveCartCommand.SaveSelection.SelectionProduct,
        weekId: WeekId
    ): Completable =
        selectionProduct.newProductType?.let {
            deliveryDateRepository.updateDeliveryDateProduct(
                subscriptionId = weekId.subscriptionId,
                deliveryDateId = weekId.id,
                productType = it,
            )
        } ?: Completable.complete()
}
