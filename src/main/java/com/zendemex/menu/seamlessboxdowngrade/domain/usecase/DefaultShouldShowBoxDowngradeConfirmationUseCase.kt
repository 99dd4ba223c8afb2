/*
 * Decides whether a box downgrade confirmation should be shown for one menu week. The
 * seamless-downgrade enabled check runs first, and the week lookups are subscribed only after it
 * emits true. Those three lookups then run together and are combined once all have emitted. Each
 * lookup takes just the first value of a stream it observes, so the answer is a one-time snapshot.
 */
package com.zendemex.menu.seamlessboxdowngrade.domain.usecase

import com.zendemex.domain.subscription.repository.model.ProductType
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.menu.api.domain.usecase.GetSelectedCoursesCountUseCase
import com.zendemex.food.menu.api.domain.usecase.GetSelectionChangesUseCase
import com.zendemex.menu.seamlessboxdowngrade.api.IsSeamlessBoxDowngradeEnabledUseCase
import com.zendemex.menu.seamlessboxdowngrade.api.ShouldShowBoxDowngradeConfirmationUseCase

import io.reactivex.rxjava3.core.Single

class DefaultShouldShowBoxDowngradeConfirmationUseCase(
    private val getSelectedCoursesCountUseCase: GetSelectedCoursesCountUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val isSeamlessBoxDowngradeEnabledUseCase: IsSeamlessBoxDowngradeEnabledUseCase,
    private val getSelectionChangesUseCase: GetSelectionChangesUseCase,
) : ShouldShowBoxDowngradeConfirmationUseCase {
    override fun get(params: ShouldShowBoxDowngradeConfirmationUseCase.Params): Single<Boolean> =
        isSeamlessBoxDowngradeEnabledUseCase.get(Unit)
            .flatMap {
                if (it) {
                    // The params' week and subscription ids are combined into one WeekId shared by
                    // all three lookups.
                    shouldShowBoxDowngradeConfirmation(WeekId(params.weekId, params.subscriptionId))
                } else {
                    Single.just(false)
                }
            }

    // Confirmation is needed when courses changed and fewer meals are selected than the plan includes.
    private fun shouldShowBoxDowngradeConfirmation(weekId: WeekId): Single<Boolean> {
        // zip emits only after all three sources succeed, and any error fails the whole result
        // instead of yielding false. Example: courses changed, 2 selected, plan of 3 meals gives
        // true; with 3 selected it gives false.
        return Single.zip(
            hasCourseSelectionChanged(weekId),
            getSelectedCoursesCount(weekId),
            getProductType(weekId),
        ) { hasCourseSelectionChanged, selectedCoursesCount, productType ->
            hasCourseSelectionChanged && selectedCoursesCount < productType.specs.meals
        }
    }

    /**
     * firstOrError turns the observed stream into a single snapshot, and it errors if the stream
     * completes without emitting.
     */
    private fun hasCourseSelectionChanged(weekId: WeekId): Single<Boolean> =
        getSelectionChangesUseCase.observe(weekId)
            .map { it.coursesChanged }
            .firstOrError()

    private fun getSelectedCoursesCount(weekId: WeekId): Single<Int> =
        getSelectedCoursesCountUseCase.observe(weekId).firstOrError()

    /**
     * Only the subscription id is used here; the week id does not affect the product type, whose
     * specs.meals is the compared plan size.
     */
    private fun getProductType(weekId: WeekId): Single<ProductType> =
        getSubscriptionUseCase.observe(GetSubscriptionUseCase.Params(weekId.subscriptionId))
            .firstOrError()
            .map { it.productType }
}
