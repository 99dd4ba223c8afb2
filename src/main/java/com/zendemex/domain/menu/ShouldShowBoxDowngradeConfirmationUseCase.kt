/*
 * Decides whether to confirm a box downgrade before saving. It checks only when seamless downgrade
 * is enabled, comparing the week's selected course count with the meal count of the subscription's
 * product. The flag check comes first, and the two lookups run only after it.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.menu.editable.IsSeamlessBoxDowngradeEnabledUseCase
import com.zendemex.domain.subscription.GetSubscriptionUseCase
import com.zendemex.domain.subscription.repository.model.ProductType
import io.reactivex.rxjava3.core.Single

@JvmSuppressWildcards
class ShouldShowBoxDowngradeConfirmationUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isSeamlessBoxDowngradeEnabledUseCase: IsSeamlessBoxDowngradeEnabledUseCase
) {

    /**
     * When the flag is not true, it emits false without querying the course count or the
     * subscription.
     */
    fun build(params: Params): Single<Boolean> =
        isSeamlessBoxDowngradeEnabledUseCase.build(Unit)
            .flatMap {
                if (it == true) {
                    shouldShowBoxDowngradeConfirmation(params)
                } else {
                    Single.just(false)
                }
            }

    /**
     * Both lookups are subscribed together and take their first emission. If either completes
     * empty or fails, the result is an error.
     */
    private fun shouldShowBoxDowngradeConfirmation(params: Params): Single<Boolean> {
        return Single.zip(
            getSelectedCoursesCountUseCase.build(GetSelectedCoursesCountUseCase.Params(params.subscriptionId, params.weekId))
                .firstOrError(),
            getSubscriptionUseCase.build(GetSubscriptionUseCase.Params(params.subscriptionId))
                .firstOrError()
                .map { it.productType },
            ::shouldShowBoxDowngradeConfirmation
        )
    }

    private fun shouldShowBoxDowngradeConfirmation(selectedRecipesCount: Int, productType: ProductType): Boolean {
        // For example, with 4 meals in the product: 3 selected gives true, while 4 or more gives
        // false.
        return selectedRecipesCount < productType.specs.meals
    }

    data class Params(val subscriptionId: String, val weekId: String)
}
