/*
 * Loads the upcoming menu for a reactivation subscription. The subscription and the recipe
 * customization feature state are fetched together. The subscription's fields then build the
 * repository request for its next delivery week. Each menu the repository emits is paired with the
 * cutoff and delivery dates of the subscription's reactivation delivery option.
 */
package com.zendemex.core.reactivationfuturemenu.domain.usecase

import com.zendemex.core.reactivationfuturemenu.data.FutureMenuRepository
import com.zendemex.domain.menu.model.Menu
import com.zendemex.domain.reactivation.usecase.GetReactivationSubscriptionUseCase
import com.zendemex.food.recipe.customization.api.domain.usecase.GetRecipeCustomizationFeatureUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetFutureMenuUseCase(
    private val getReactivationSubscriptionUseCase: GetReactivationSubscriptionUseCase,
    private val futureMenuRepository: FutureMenuRepository,
    private val getRecipeCustomizationFeatureUseCase: GetRecipeCustomizationFeatureUseCase
) : ObservableUseCase<Unit, GetFutureMenuUseCase.Result> {

    /**
     * zip waits for both Singles to succeed, so an error from either one reaches the returned
     * Observable and the repository is never queried. Servings come from the number of specs on
     * the product type, so a product type with 2 specs requests 2 servings. The add-ons section is
     * always excluded. flatMapObservable emits one Result for each menu the repository emits.
     */
    override fun observe(params: Unit): Observable<Result> =
        Single.zip(
            getReactivationSubscriptionUseCase.get(GetReactivationSubscriptionUseCase.Params()),
            getRecipeCustomizationFeatureUseCase.get(Unit).map { it.isEnabled },
            { subscription, isRecipeCustomizationEnabled ->
                subscription to isRecipeCustomizationEnabled
            }
        ).flatMapObservable { (subscription, isRecipeCustomizationEnabled) ->
            futureMenuRepository.getMenu(
                FutureMenuRepository.Params(
                    deliveryOption = subscription.reactivationDeliveryOption.handle,
                    postcode = subscription.shippingAddress.postcode,
                    preset = subscription.preset,
                    productSku = subscription.product.sku,
                    servings = subscription.productType.specs.size,
                    subId = subscription.id,
                    week = subscription.nextDeliveryWeekId,
                    withAddonsSection = false
                )
            ).map { menu ->
                Result(
                    menu = menu,
                    cutoffDate = subscription.reactivationDeliveryOption.cutoffDate,
                    deliveryDate = subscription.reactivationDeliveryOption.deliveryDate
                )
            }
        }

    /**
     * The dates are copied as they are from the reactivation delivery option, without any parsing
     * or formatting.
     */
    data class Result(
        val menu: Menu,
        val cutoffDate: String,
        val deliveryDate: String
    )
}
