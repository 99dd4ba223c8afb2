/*
 * Turns the reactivation screen's current selections into domain objects: the selected plan size
 * becomes a ProductType and the selected delivery window becomes a valid delivery option. Each
 * selection is read from the state's list items and then matched by handle against a fetched list.
 * The two lookups are zipped into one Result.
 */
package com.zendemex.androidapp.domain.settings.reactivation

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.ProductType
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.domain.settings.deliveryoptions.GetValidDeliveryOptionsUseCase
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.models.ReactivationUiModel
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetSelectedReactivationItemsUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getValidDeliveryOptionsUseCase: GetValidDeliveryOptionsUseCase
){

    /**
     * Both Singles must succeed. If either one errors, zip errors and no Result is emitted.
     */
    fun build(params: Param): Single<Result> = Single.zip(
        getSelectedMealSize(params.state),
        getSelectedDeliveryDayAndTime(params.state)
    ) { productType, deliveryOptionInfo -> Result(productType, deliveryOptionInfo) }

    private fun getSelectedMealSize(state: ReactivationState): Single<ProductType> =
        with(state) {
            // When no plan size option is selected, first throws NoSuchElementException right
            // here, before any Single exists. In that case build itself throws instead of
            // returning a failing Single.
            val selectedPlanSize = internalItems
                .filter { it.id == "PlanSizeSectionId" }
                .flatMap(ReactivationUiModel.ReactivationListItem::sectionOptions)
                .filterIsInstance<ReactivationUiModel.PlanSizeOption>()
                .first { it.isSelected }

            // Every product of every product option is flattened into one stream, and the first
            // product whose handle equals the selected option's is kept. With no match,
            // firstOrError fails with NoSuchElementException.
            subscriptionRepository.getProductOptions(subscriptionId.toString(), null)
                .flattenAsObservable { it.items }
                .map(ProductOptions::products)
                .flatMap(Observable::fromIterable)
                .filter { selectedPlanSize.handle == it.handle }
                .firstOrError()
        }

    private fun getSelectedDeliveryDayAndTime(state: ReactivationState): Single<DeliveryOptionInfo.Valid> =
        with(state) {
            // Uses the same rule as the plan size: only the first selected window in the delivery
            // date section counts, and if none is selected this throws immediately.
            val deliveryWindowOption = internalItems
                .filter { it.id == "DeliveryDateSectionId" }
                .flatMap(ReactivationUiModel.ReactivationListItem::sectionOptions)
                .filterIsInstance<ReactivationUiModel.DeliveryWindowOption>()
                .first { it.isSelected }

            // Options are fetched for the state's own product type handle and address zip code,
            // not for the product matched above, so the two lookups do not depend on each other.
            getValidDeliveryOptionsUseCase.build(GetValidDeliveryOptionsUseCase.Params(productTypeHandle, selectedAddress.zipCode))
                .flattenAsObservable { it }
                .filter{it.handle==deliveryWindowOption.handle}
                .firstOrError()
        }

    class Result(
        val productType: ProductType,
        val deliveryOption: DeliveryOptionInfo.Valid
    )

    class Param(val state: ReactivationState)
}
