/*
 * Gathers what an editable delivery week needs: the subscription, the delivery date with its menu,
 * the maximum meal size and the product types available per meal. build prepares three streams and
 * merges their latest values into EditableWeekData, while a private helper zips the two
 * week-scoped lookups into one stream. Because combineLatest is used, nothing is emitted until
 * every stream has produced a value. After that, each new delivery date and menu emission yields a
 * fresh result that reuses the cached subscription and meal values.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.usecase.wip

import com.zendemex.rx.extensions.pair
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.model.WeekId
import com.zendemex.domain.menu.GetDeliveryDateAndMenuUseCase
import com.zendemex.domain.menu.GetMealsAvailableToProductTypeUseCase
import com.zendemex.domain.menu.editable.GetMaxMealSizeUseCase
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.menu.repository.model.MenuNotFoundError
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.repository.model.Subscription
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetEditableWeekDataUseCaseWIP(
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val getDeliveryDateAndMenuUseCase: GetDeliveryDateAndMenuUseCase,
    private val getMaxMealSizeUseCase: GetMaxMealSizeUseCase,
    private val getMealsAvailableToProductTypeUseCase: GetMealsAvailableToProductTypeUseCase
) {

    fun build(params: Params): Observable<EditableWeekData> {
        // Only the first emitted subscription is used, and firstOrError fails if the stream
        // completes empty, which in turn fails the combined stream.
        val subscription =
            getSubscriptionUseCase
                .build(
                    GetSubscriptionUseCase.Params(subscriptionId = params.subscriptionId)
                )
                .firstOrError()
        val deliveryDateAndMenu =
            getDeliveryDateAndMenuUseCase
                .build(
                    GetDeliveryDateAndMenuUseCase.Params(
                        subscriptionId = params.subscriptionId,
                        deliveryDateId = params.deliveryDateId
                    )
                )
        val maxMealSizeAndmealsAvailableToProductType = loadMaxMealSizeAndMealsAvailableToProductType(
            weekId = WeekId(
                deliveryDateId = params.deliveryDateId,
                subscriptionId = params.subscriptionId
            )
        )
        return Observable
            .combineLatest(
                subscription.toObservable(),
                deliveryDateAndMenu,
                maxMealSizeAndmealsAvailableToProductType,
                { subscription, deliveryDateAndMenu, maxMealSizeAndMealsAvailableToProductType ->
                    // A delivery date without a menu cannot be edited
                    val menu = deliveryDateAndMenu.second ?: throw MenuNotFoundError
                    EditableWeekData(
                        subscription = subscription,
                        menu = menu,
                        deliveryDate = deliveryDateAndMenu.first,
                        maxMealSize = maxMealSizeAndMealsAvailableToProductType.first,
                        mealsAvailableToProductType = maxMealSizeAndMealsAvailableToProductType.second
                    )
                }
            )
    }

    /**
     * Both lookups share the same WeekId, and zip waits for both and fails if either fails. The
     * single combined emission, read below through first and second, is turned into an Observable
     * so it can join combineLatest.
     */
    private fun loadMaxMealSizeAndMealsAvailableToProductType(weekId: WeekId) =
        Single
            .zip(
                getMaxMealSizeUseCase.build(weekId),
                getMealsAvailableToProductTypeUseCase.build(weekId),
                pair()
            )
            .toObservable()

    data class EditableWeekData(
        val menu: Menu,
        val deliveryDate: DeliveryDate,
        val subscription: Subscription,
        val maxMealSize: Int,
        val mealsAvailableToProductType: Map<Int, ProductType>
    )

    class Params(val subscriptionId: String, val deliveryDateId: String)
}
