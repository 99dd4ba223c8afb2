/*
 * Decides, as a Single<Boolean>, whether an app review may follow a delivery check-in. The
 * experiment gate is checked first. Only then does the MY_MENU access flow with the flag set lead
 * to the loyalty check and the check-in result check, which are combined with a logical AND. The
 * flag is reset to false whenever that flag-driven chain ends.
 */
package com.zendemex.features.legacy.features.appreview.domain.usecase

import com.zendemex.domain.appreview.ShouldShowAppReviewOnDeliveryCheckInFlag
import com.zendemex.domain.deliverycheckin.model.DeliveryCheckInInfo
import com.zendemex.domain.earlyanddeliverycheckin.usecase.GetDeliveryCheckInSuccessInfoUseCase
import com.zendemex.route.DeliveryCheckInRoute
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsAppReviewEligibleInDeliveryCheckInUseCase(
    private val hasUserEnoughLoyaltyLevelUseCase: IsUserHasEnoughLoyaltyLevelUseCase,
    private val shouldShowAppReviewOnDeliveryCheckInFlag: ShouldShowAppReviewOnDeliveryCheckInFlag,
    private val isAppReviewInDeliveryCheckInEnabledUseCase: IsAppReviewInDeliveryCheckInEnabledUseCase,
    private val getDeliveryCheckInSuccessInfoUseCase: GetDeliveryCheckInSuccessInfoUseCase,
) : UseCase<String, Boolean> {

    /**
     * When the experiment gate returns false, neither the flag nor the customer is read, and the
     * flag is left as it is.
     */
    override fun get(params: String): Single<Boolean> =
        isAppReviewInDeliveryCheckInEnabledUseCase.get(Unit).flatMap { isAppReviewInDeliveryCheckInEnabled ->
            return@flatMap if (isAppReviewInDeliveryCheckInEnabled) {
                checkAccessFlow(params)
            } else {
                Single.just(false)
            }
        }

    /**
     * Any params other than the MY_MENU flow name yields false without reading or resetting the
     * flag. doFinally also runs on error or disposal, so the flag is cleared even when a lookup
     * fails.
     */
    private fun checkAccessFlow(params: String) =
        if (params == DeliveryCheckInRoute.DeliveryCheckInAccessFlow.MY_MENU.name) {
            checkShouldShowAppReview().flatMap { isAccessFlowRight ->
                if (isAccessFlowRight) {
                    checkLoyaltyLevelAndDeliveryCheckIn()
                } else {
                    Single.just(false)
                }
            }.doFinally {
                // Must be turned off once the check has finished
                shouldShowAppReviewOnDeliveryCheckInFlag.update(false)
            }
        } else {
            Single.just(false)
        }

    /**
     * Both sources are subscribed, and an error from either fails the whole Single. The result is
     * true only when the customer has at least two boxes and the check-in was not an early one.
     */
    private fun checkLoyaltyLevelAndDeliveryCheckIn() =
        Single.zip(
            hasUserEnoughLoyaltyLevelUseCase.observe(Unit).firstOrError(),
            checkEarlyCheckInIsNotDisplayed(),
        ) { isToggleEnabled, isEarlyCheckInResult ->
            isToggleEnabled && isEarlyCheckInResult
        }

    private fun checkShouldShowAppReview() = shouldShowAppReviewOnDeliveryCheckInFlag.observe().firstOrError()

    /**
     * Only Success.EarlyCheckIn maps to false; every other DeliveryCheckInInfo maps to true.
     */
    private fun checkEarlyCheckInIsNotDisplayed(): Single<Boolean> =
        getDeliveryCheckInSuccessInfoUseCase.get(Unit)
            .map { it !is DeliveryCheckInInfo.Success.EarlyCheckIn }
}
