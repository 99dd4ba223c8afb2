/*
 * Decides whether the add-ons screen may offer an app review, returning a Single<Boolean>. The
 * feature switch is checked first, and only when it is on are the order-summary dialog, the
 * freebies visibility and the add-ons flag zipped and read once. Both dialog checks must pass,
 * meaning neither dialog would show, before the loyalty and rating checks run. A week-range check
 * is added when the flag is set. Any error after the feature switch yields false.
 */
package com.zendemex.features.legacy.features.appreview.domain.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.food.menu.api.WeekId
import com.zendemex.features.legacy.features.appreview.domain.flag.IsAddOnsChangedFlag
import com.zendemex.features.legacy.features.helloshare.model.HelloShareFreebiesVisibility
import com.zendemex.features.legacy.features.helloshare.usecase.GetHelloShareFreebiesVisibilityUseCase
import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryDialogAutomaticallyUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class IsAppReviewEligibleInAddonsUseCase(
    private val isAppReviewInAddOnsEnabledUseCase: IsAppReviewInAddOnsEnabledUseCase,
    private val isUserHasEnoughLoyaltyLevelUseCase: IsUserHasEnoughLoyaltyLevelUseCase,
    private val isUserHasLowPastRatingUseCase: IsUserHasLowPastRatingUseCase,
    private val showOrderSummaryDialogAutomaticallyUseCase: ShowOrderSummaryDialogAutomaticallyUseCase,
    private val getHelloShareFreebiesVisibilityUseCase: GetHelloShareFreebiesVisibilityUseCase,
    private val isThreeOrFourWeeksUseCase: IsEditInThreeOrFourWeeksUseCase,
    private val isAddOnsSkippedFlag: IsAddOnsChangedFlag
) : UseCase<IsAppReviewEligibleInAddonsUseCase.Params, Boolean> {

    data class Params(
        val weekId: WeekId,
        val currentWeek: String
    )

    /**
     * Holds the first values of the three zipped sources; its field order matches the zip argument
     * order, which the destructuring in shouldShowAppReview relies on.
     */
    data class CombineData(
        val orderSummary: Boolean,
        val freebiesCheck: Boolean,
        val isAddOnsSkipped: Boolean
    )

    /**
     * Errors from the feature-switch check are not caught here and reach the subscriber; only the
     * later stages map errors to false.
     */
    override fun get(params: Params): Single<Boolean> {
        return isAppReviewInAddOnsEnabledUseCase.get(Unit)
            .flatMap {
                if (it) {
                    shouldShowAppReview(params)
                } else {
                    Single.just(false)
                }
            }
    }

    private fun shouldShowAppReview(params: Params): Single<Boolean> {
        // zip pairs the nth emission of each source, and firstOrError keeps only the first triple,
        // so later changes to the flag or dialog state are ignored. If a source completes without
        // emitting, the resulting error becomes false through onErrorReturn.
        return Observable.zip(
            orderSummaryDialogCheck(params.weekId),
            freebiesCheck(),
            isAddOnsSkippedFlag.observe(),
            ::CombineData
        )
            .firstOrError()
            .flatMap { (orderSummary, freebiesCheck, isAddOnsSkipped) ->
                if (orderSummary && freebiesCheck) {
                    checkEntryPoint(isAddOnsSkipped, params)
                } else {
                    Single.just(false)
                }
            }
            .onErrorReturn { false }
    }

    /**
     * Both branches check the rating for the week named by currentWeek, copying weekId with only
     * its id replaced and its other fields kept.
     */
    private fun checkEntryPoint(isAddOnsSkipped: Boolean, params: Params): Single<Boolean> {
        // With the flag set, all three checks must hold: for example, loyalty true, rating true
        // and week range false gives false.
        return if (isAddOnsSkipped) {
            Observable.zip(
                isThreeOrFourWeeksUseCase(params),
                loyaltyLevelCheck(),
                recipeRatingCheck(params.weekId.copy(id = params.currentWeek)),
                ::checkIfThreeConditionsAreSatisfied
            ).firstOrError()
        } else {
            // Without the flag, the loyalty and rating checks alone decide.
            Observable.zip(
                loyaltyLevelCheck(),
                recipeRatingCheck(params.weekId.copy(id = params.currentWeek)),
                ::checkIfBothConditionsAreSatisfied
            ).firstOrError()
        }
    }

    /**
     * Passes only when the use case reports that the order summary dialog will not show
     * automatically; the week id is sent as deliveryDateId.
     */
    private fun orderSummaryDialogCheck(weekId: WeekId): Observable<Boolean> {
        return showOrderSummaryDialogAutomaticallyUseCase
            .observe(
                ShowOrderSummaryDialogAutomaticallyUseCase.Params(
                    subscriptionId = weekId.subscriptionId,
                    deliveryDateId = weekId.id
                )
            )
            .map(::checkIsPassOtherwise)
    }

    /**
     * Passes only for visibility other than Show: Show maps to true and is then inverted to false.
     */
    private fun freebiesCheck() =
        getHelloShareFreebiesVisibilityUseCase.get(Unit)
            .map(::willShowFreebiesDialog)
            .map(::checkIsPassOtherwise)
            .toObservable()

    private fun willShowFreebiesDialog(freebiesVisibility: HelloShareFreebiesVisibility): Boolean {
        return freebiesVisibility is HelloShareFreebiesVisibility.Show
    }

    private fun loyaltyLevelCheck(): Observable<Boolean> =
        isUserHasEnoughLoyaltyLevelUseCase.observe(Unit)

    /**
     * The result is inverted, so true from the low-rating use case fails this check and false
     * passes it.
     */
    private fun recipeRatingCheck(weekId: WeekId): Observable<Boolean> =
        isUserHasLowPastRatingUseCase.get(weekId)
            .toObservable()
            .map(::checkIsPassOtherwise)

    /**
     * Compares the edited week's id with the calendar week at call time, not with
     * params.currentWeek.
     */
    private fun isThreeOrFourWeeksUseCase(params: Params): Observable<Boolean> {
        return isThreeOrFourWeeksUseCase.get(
            IsEditInThreeOrFourWeeksUseCase.Params(
                weekId = params.weekId.id,
                currentWeek = YearWeek.now()
            )
        ).toObservable()
    }

    private fun checkIfBothConditionsAreSatisfied(eligibleLoyaltyLevel: Boolean, hasLowRating: Boolean): Boolean =
        eligibleLoyaltyLevel && hasLowRating

    private fun checkIfThreeConditionsAreSatisfied(
        eligibleLoyaltyLevel: Boolean,
        hasLowRating: Boolean,
        isThreeOrFourWeeks: Boolean
    ): Boolean = (eligibleLoyaltyLevel && hasLowRating && isThreeOrFourWeeks)

    /**
     * Inverts a check so that a dialog that would show, or a low past rating, becomes a failing
     * false.
     */
    private fun checkIsPassOtherwise(check: Boolean): Boolean =
        !check
}
