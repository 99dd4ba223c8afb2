/*
 * Decides whether to offer an app review prompt in the add-ons flow and returns one Boolean. It
 * returns false at once when app review is disabled. Otherwise it zips three streams: the order
 * summary dialog check, the freebies check and the add-ons flag. The first combined value gates a
 * loyalty-level and past-rating check, with a three-or-four-weeks check added when the flag is
 * true. Any error along the chain becomes false.
 */
package com.zendemex.features.legacy.features.editmodetoolbar.domain.usecase

import com.zendemex.appreview.domain.flag.IsAddOnsChangedFlag
import com.zendemex.appreview.domain.provider.IsAppReviewEnabled
import com.zendemex.appreview.domain.usecase.IsEditInThreeOrFourWeeksUseCase
import com.zendemex.appreview.domain.usecase.IsUserHasEnoughLoyaltyLevelUseCase
import com.zendemex.appreview.domain.usecase.IsUserHasLowPastRatingUseCase
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.core.hellofriends.mealchoiceslider.domain.model.HelloShareFreebiesVisibility
import com.zendemex.core.hellofriends.mealchoiceslider.domain.usecase.GetHelloShareFreebiesVisibilityUseCase
import com.zendemex.core.ordersummary.domain.usecase.ShowOrderSummaryDialogAutomaticallyUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class IsAppReviewEligibleInAddonsUseCase(
    private val isAppReviewEnabled: IsAppReviewEnabled,
    private val isUserHasEnoughLoyaltyLevelUseCase: IsUserHasEnoughLoyaltyLevelUseCase,
    private val isUserHasLowPastRatingUseCase: IsUserHasLowPastRatingUseCase,
    private val showOrderSummaryDialogAutomaticallyUseCase: ShowOrderSummaryDialogAutomaticallyUseCase,
    private val getHelloShareFreebiesVisibilityUseCase: GetHelloShareFreebiesVisibilityUseCase,
    private val isThreeOrFourWeeksUseCase: IsEditInThreeOrFourWeeksUseCase,
    private val isAddOnsSkippedFlag: IsAddOnsChangedFlag
) : UseCase<IsAppReviewEligibleInAddonsUseCase.Params, Boolean> {

    /**
     * weekId identifies the edited week. currentWeek replaces that week's id only for the rating
     * check.
     */
    data class Params(
        val weekId: WeekId,
        val currentWeek: String
    )

    override fun get(params: Params): Single<Boolean> {
        return if (isAppReviewEnabled()) {
            shouldShowAppReview(params)
        } else {
            Single.just(false)
        }
    }

    private fun shouldShowAppReview(params: Params): Single<Boolean> {
        // Zip combines emissions by index, so firstOrError uses only the first value of each
        // source. If any source completes without emitting, the resulting error is turned into
        // false by onErrorReturn.
        return Observable.zip(
            orderSummaryDialogCheck(params.weekId),
            freebiesCheck(),
            isAddOnsSkippedFlag.observe(),
            ::CombineData
        ).firstOrError()
            .flatMap { result ->
                if (result.orderSummary && result.freebiesCheck) {
                    // Reached only when the order summary dialog would not show automatically and
                    // the freebies dialog would not show, since both checks are inverted.
                    checkEntryPoint(result.isAddOnsSkipped, params)
                } else Single.just(false)
            }.onErrorReturn { false }
    }

    /**
     * When the add-ons flag is true, all three conditions must hold. Otherwise only loyalty and
     * rating must hold.
     */
    private fun checkEntryPoint(isSkippedAddOns: Boolean, params: Params): Single<Boolean> {
        return if (isSkippedAddOns) {
            Observable.zip(
                isThreeOrFourWeeksUseCase(params),
                loyaltyLevelCheck(),
                recipeRatingCheck(params.weekId.copy(id = params.currentWeek)),
                ::checkIfThreeConditionsAreSatisfied
            ).firstOrError()
        } else {
            Observable.zip(
                loyaltyLevelCheck(),
                recipeRatingCheck(params.weekId.copy(id = params.currentWeek)),
                ::checkIfBothConditionsAreSatisfied
            ).firstOrError()
        }
    }

    /**
     * The use case's value is inverted, so a dialog that would show automatically makes this check
     * fail.
     */
    private fun orderSummaryDialogCheck(weekId: WeekId): Observable<Boolean> {
        return showOrderSummaryDialogAutomaticallyUseCase.observe(
            params = ShowOrderSummaryDialogAutomaticallyUseCase.Params(weekId.subscriptionId, weekId.id)
        ).map(::checkIsPassOtherwise)
    }

    private fun freebiesCheck(): Observable<Boolean> {
        return getHelloShareFreebiesVisibilityUseCase
            .get(Unit)
            .map(::willShowFreebiesDialog)
            .map(::checkIsPassOtherwise)
            .toObservable()
    }

    private fun willShowFreebiesDialog(it: HelloShareFreebiesVisibility): Boolean {
        return it is HelloShareFreebiesVisibility.Show
    }

    private fun loyaltyLevelCheck(): Observable<Boolean> {
        return isUserHasEnoughLoyaltyLevelUseCase.observe(Unit)
    }

    /**
     * Inverted, so a low past rating gives false. The value passed on is true only when the rating
     * is not low.
     */
    private fun recipeRatingCheck(weekId: WeekId): Observable<Boolean> {
        return isUserHasLowPastRatingUseCase.get(weekId)
            .toObservable()
            .map(::checkIsPassOtherwise)
    }

    private fun isThreeOrFourWeeksUseCase(params: Params): Observable<Boolean> {
        // Pairs the edited week's id with the present year-week from YearWeek.now().
        val params = IsEditInThreeOrFourWeeksUseCase.Params(params.weekId.id, YearWeek.now())
        return isThreeOrFourWeeksUseCase.get(params).toObservable()
    }

    /**
     * Despite its name, the second argument is already inverted by recipeRatingCheck, so it is
     * true when the rating is not low.
     */
    private fun checkIfBothConditionsAreSatisfied(isUserHasSufficientLoyaltyLevel: Boolean, isUserHaveLowRating: Boolean): Boolean {
        return isUserHasSufficientLoyaltyLevel && isUserHaveLowRating
    }

    private fun checkIfThreeConditionsAreSatisfied(
        isEditInThreeOrFourWeeks: Boolean,
        isUserHasSufficientLoyaltyLevel: Boolean,
        isUserHaveLowRating: Boolean
    ): Boolean {
        return isEditInThreeOrFourWeeks && isUserHasSufficientLoyaltyLevel && isUserHaveLowRating
    }

    /**
     * Turns a "will show" or "is low" signal into a pass flag. For example, true becomes false and
     * blocks the prompt.
     */
    private fun checkIsPassOtherwise(isTrue: Boolean) = isTrue.not()

    /**
     * Holds the three zipped values in the order orderSummaryDialogCheck, freebiesCheck,
     * isAddOnsSkippedFlag.
     */
    data class CombineData(
        val orderSummary: Boolean,
        val freebiesCheck: Boolean,
        val isAddOnsSkipped: Boolean
    )
}
