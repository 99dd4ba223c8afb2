/*
 * Chooses which delivery check-in success info to emit, returned as a Single. When the feature
 * flag is off, it emits the default success at once. When it is on, it takes the first editable
 * delivery date and asks whether early check-in should show for that date's subscription and id.
 * Only if the answer is true does it fetch the early check-in status details, which become the
 * EarlyCheckIn result. Each step starts from the previous step's value through flatMap, so an
 * error at any step fails the whole Single.
 */
package com.zendemex.domain.earlyanddeliverycheckin.usecase

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.earlycheckin.usecase.GetMyDeliveriesEarlyCheckInStatusDetailsUseCase
import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase
import com.zendemex.featureflagapi.FeatureFlagProvider
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Gets the information about handling a delivery check-in success page.
 *
 * It may return either [DeliveryCheckInInfo.Success.EarlyCheckIn] or [DeliveryCheckInInfo.Success.Default].
 */
class GetDeliveryCheckInSuccessInfoUseCase(
    private val getMyDeliveriesEarlyCheckInStatusDetailsUseCase: GetMyDeliveriesEarlyCheckInStatusDetailsUseCase,
    private val shouldShowDefaultEarlyCheckInUseCase: ShouldShowDefaultEarlyCheckInUseCase,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val rcsFeatureFlagProvider: FeatureFlagProvider
) : UseCase<Unit, DeliveryCheckInInfo> {

    /**
     * The flag is read when get is called, not when the returned Single is subscribed.
     */
    override fun get(params: Unit): Single<DeliveryCheckInInfo> =
        if (rcsFeatureFlagProvider.isEnabled(RCS_FLAGS_KEY)) {
            getEarlyCheckInBasedSuccessInfo()
        } else {
            returnDefaultSuccessInfo()
        }

    private fun getEarlyCheckInBasedSuccessInfo(): Single<DeliveryCheckInInfo> =
        getFirstEditableDeliveryDate().flatMap { deliveryDate ->
            shouldShowEarlyCheckIn(deliveryDate).flatMap { shouldShowEarlyCheckIn ->
                if (!shouldShowEarlyCheckIn) {
                    returnDefaultSuccessInfo()
                } else {
                    // Both lookups use the same delivery date, so the returned deliveryDateId
                    // comes from the early check-in details for that date.
                    getEarlyCheckInInfo(deliveryDate).map { details ->
                        DeliveryCheckInInfo.Success.EarlyCheckIn(
                            details.daysLeftUntilCutoff,
                            details.deliveryDateId
                        )
                    }
                }
            }
        }

    private fun returnDefaultSuccessInfo(): Single<DeliveryCheckInInfo> = Single.just(
        DeliveryCheckInInfo.Success.Default
    )

    /**
     * firstOrError keeps only the first emission; a stream that completes empty fails with
     * NoSuchElementException.
     */
    private fun getFirstEditableDeliveryDate() =
        getFirstEditableDeliveryDateUseCase.observe(Unit).firstOrError()

    /**
     * Only the first answer is used, so later changes to the stream do not affect this result.
     */
    private fun shouldShowEarlyCheckIn(deliveryDate: DeliveryDate) =
        shouldShowDefaultEarlyCheckInUseCase.observe(
            ShouldShowDefaultEarlyCheckInUseCase.Params(
                deliveryDate.subscriptionId,
                deliveryDate.id
            )
        ).firstOrError()

    private fun getEarlyCheckInInfo(deliveryDate: DeliveryDate) =
        getMyDeliveriesEarlyCheckInStatusDetailsUseCase.get(
            GetMyDeliveriesEarlyCheckInStatusDetailsUseCase.Params(
                deliveryDate.subscriptionId,
                deliveryDate.id
            )
        )

    companion object {
        private const val RCS_FLAGS_KEY = "earlyAndDeliveryCheckIn"
    }
}
