/*
 * Decides whether to show a box downgrade confirmation for one week and subscription. When the
 * feature flag is off, it answers false without reading any menu or subscription data. Otherwise
 * it reads three values once each: whether courses changed, how many courses are selected, and the
 * subscription's product type. The answer is true only when the selection changed and fewer
 * courses are selected than the product type's meals count.
 */
package com.zendemex.features.food.seamlessboxdowngrade.domain.usecase

import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.food.seamlessboxdowngrade.api.IsSeamlessBoxDowngradeEnabledUseCase
import com.zendemex.food.seamlessboxdowngrade.api.ShouldShowBoxDowngradeConfirmationUseCase
import io.reactivex.rxjava3.core.Single

class DefaultShouldShowBoxDowngradeConfirmationUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isSeamlessBoxDowngradeEnabledUseCase: IsSeamlessBoxDowngradeEnabledUseCase,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
) : ShouldShowBoxDowngradeConfirmationUseCase {

    override fun get(params: ShouldShowBoxDowngradeConfirmationUseCase.Params): Single<Boolean> {
        return isSeamlessBoxDowngradeEnabledUseCase.get(Unit)
            .flatMap { isEnabled ->
                if (isEnabled) {
                    // Params carries the week id and subscription id separately; they are joined
                    // into one WeekId, which all three lookups use.
                    shouldShowBoxDowngradeConfirmation(WeekId(params.weekId, params.subscriptionId))
                } else {
                    Single.just(false)
                }
            }
    }

    private fun shouldShowBoxDowngradeConfirmation(weekId: WeekId): Single<Boolean> {
        // zip subscribes to all three lookups and waits for every one; an error in any of them
        // fails the result. Example: courses changed, 2 selected and a product type with 4 meals
        // gives true; with 4 selected, or with an unchanged selection, it gives false.
        return Single.zip(
            hasCourseSelectionChanged(weekId = weekId),
            getSelectedCoursesCount(weekId = weekId),
            getProductType(weekId = weekId),
        ) { hasSelectionChanged, coursesCount, productType ->
            Triple(hasSelectionChanged, coursesCount, productType)
        }.map { (hasSelectionChanged, coursesCount, productType) ->
            hasSelectionChanged && coursesCount < productType.specs.meals
        }
    }

    private fun hasCourseSelectionChanged(weekId: WeekId): Single<Boolean> {
        // Takes only the first emission of the observed stream, so later updates are ignored; a
        // stream that completes without emitting gives a NoSuchElementException error.
        return getSelectionChangesUseCase.observe(weekId).map { it.coursesChanged }.firstOrError()
    }

    private fun getSelectedCoursesCount(weekId: WeekId): Single<Int> {
        return getSelectedCoursesCountUseCase.observe(params = weekId).firstOrError()
    }

    private fun getProductType(weekId: WeekId): Single<ProductType> {
        // The product type comes from the subscription found by the WeekId's subscription id, and
        // the week plays no part in that lookup.
        return getSubscriptionUseCase.observe(
            GetSubscriptionUseCase.Params(subscriptionId = weekId.subscriptionId),
        ).firstOrError().map { it.productType }
    }
}
