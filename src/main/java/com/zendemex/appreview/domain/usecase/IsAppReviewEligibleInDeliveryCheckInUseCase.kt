/*
 * Emits a single Boolean saying whether the app review prompt may appear on delivery check-in.
 * This requires app review to be enabled, the MY_MENU access flow, the one-shot flag being set,
 * enough loyalty, and a check-in result that is not EarlyCheckIn. Whenever the flag is read, it is
 * reset to false once the chain ends.
 */
package com.zendemex.appreview.domain.usecase

import com.zendemex.appreview.domain.flag.ShouldShowAppReviewOnDeliveryCheckInFlag
import com.zendemex.appreview.domain.provider.IsAppReviewEnabled
import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.domain.earlyanddeliverycheckin.usecase.GetDeliveryCheckInSuccessInfoUseCase
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsAppReviewEligibleInDeliveryCheckInUseCase(
    private val isAppReviewEnabled: IsAppReviewEnabled,
    private val hasUserEnoughLoyaltyLevelUseCase: IsUserHasEnoughLoyaltyLevelUseCase,
    private val shouldShowAppReviewOnDeliveryCheckInFlag: ShouldShowAppReviewOnDeliveryCheckInFlag,
    private val getDeliveryCheckInSuccessInfoUseCase: GetDeliveryCheckInSuccessInfoUseCase,
) : UseCase<String, Boolean> {

    override fun get(params: String): Single<Boolean> {
        // The enabled check runs when get is called, not on subscription, so the returned Single
        // keeps that answer.
        return if (isAppReviewEnabled()) {
            checkAccessFlow(accessFlow = params)
        } else {
            Single.just(false)
        }
    }

    private fun checkAccessFlow(accessFlow: String): Single<Boolean> {
        // The params string is compared with the constant's name, "MY_MENU". Any other string
        // returns false and never touches the flag.
        return if (accessFlow == DeliveryCheckInRoute.DeliveryCheckInAccessFlow.MY_MENU.name) {
            checkShouldShowAppReview()
                .flatMap { shouldShowAppReview ->
                    if (shouldShowAppReview) {
                        checkLoyaltyLevelAndDeliveryCheckIn()
                    } else {
                        Single.just(false)
                    }
                }.doFinally {
                    shouldShowAppReviewOnDeliveryCheckInFlag.update(false)
                }
        } else {
            Single.just(false)
        }
    }

    private fun checkLoyaltyLevelAndDeliveryCheckIn(): Single<Boolean> {
        // Zip waits for both sources and emits their AND. An error from either source fails the
        // result.
        return Single.zip(
            hasUserEnoughLoyaltyLevelUseCase.observe(Unit).firstOrError(),
            checkEarlyCheckInIsNotDisplayed(),
        ) { isUserHasEnoughLoyaltyLevel, isEarlyCheckInNotDisplayed ->
            isUserHasEnoughLoyaltyLevel && isEarlyCheckInNotDisplayed
        }
    }

    private fun checkShouldShowAppReview(): Single<Boolean> {
        return shouldShowAppReviewOnDeliveryCheckInFlag.observe()
            .firstOrError()
    }

    private fun checkEarlyCheckInIsNotDisplayed(): Single<Boolean> {
        return getDeliveryCheckInSuccessInfoUseCase.get(Unit)
            .map {
                it !is DeliveryCheckInInfo.Success.EarlyCheckIn
            }
    }
}
