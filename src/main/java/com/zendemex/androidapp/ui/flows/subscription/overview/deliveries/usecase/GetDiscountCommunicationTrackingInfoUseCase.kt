/*
 * Builds the discount-communication tracking info for one subscription week, falling back to Empty
 * whenever a gate fails. build checks the caller's flag, then the experiment status selected by
 * Origin, then looks up the subscription among the active ones. It passes that subscription's
 * customer id and shipped discounted box count to getDiscountCommunicationTrackingData. That
 * method loads the week's discount category and builds a Voucher result from the fetched voucher,
 * or a Credit result from the stored credit balance; any other category gives Empty. Nothing is
 * shared between calls except the injected collaborators.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo
import com.zendemex.domain.discount.GetDiscountCategoryUseCase
import com.zendemex.domain.discount.communication.GetDiscountCommunicationStatusUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase
import com.zendemex.domain.voucher.repository.VoucherRepository
import io.reactivex.rxjava3.core.Single

class GetDiscountCommunicationTrackingInfoUseCase(
    private val voucherRepository: VoucherRepository,
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val freeFoodRepository: FreeFoodRepository,
    private val getDiscountCommunicationStatusUseCase: GetDiscountCommunicationStatusUseCase,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) {

    /**
     * When shouldGetTrackingData is false, build returns Empty without calling any collaborator;
     * origin only decides which experiment status is queried; subscriptionId must equal the id of
     * an active subscription.
     */
    class Params(
        val shouldGetTrackingData: Boolean,
        val subscriptionId: String,
        val origin: Origin,
        val weekId: String
    )

    /**
     * MY_DELIVERIES queries the TOOLTIP status and MANAGE_WEEK queries the MANAGE_WEEK status, as
     * mapped in isExperimentActive.
     */
    enum class Origin {
        MY_DELIVERIES,
        MANAGE_WEEK
    }

    fun build(params: Params): Single<DiscountCommunicationTrackingInfo> {
        return if (params.shouldGetTrackingData.not()) {
            Single.just(DiscountCommunicationTrackingInfo.Empty)
        } else {
            // The onErrorReturnItem below is attached only to the subscription lookup chain, so an
            // error from isExperimentActive itself is passed on to the subscriber.
            isExperimentActive(params.origin).flatMap {
                if (it.not()) {
                    Single.just(DiscountCommunicationTrackingInfo.Empty)
                } else {
                    // firstOrError takes only the first emitted list, and an empty stream becomes
                    // an error; that error, like any later failure in this chain, is turned into
                    // Empty by onErrorReturnItem.
                    getActiveSubscriptionsUseCase.build(Unit).firstOrError().flatMap { subscriptions ->
                        val subscription = subscriptions.find { subscription -> subscription.id == params.subscriptionId }
                        // If no id matches, for example subscriptionId "123" when only "456" is
                        // active, the result is Empty rather than an error.
                        if (subscription == null) {
                            Single.just(DiscountCommunicationTrackingInfo.Empty)
                        } else {
                            val shippedDiscountedBoxesCount = subscription.voucherInfo.shippedDiscountedBoxes
                            getDiscountCommunicationTrackingData(
                                params.subscriptionId,
                                subscription.customer.id,
                                params.weekId,
                                shippedDiscountedBoxesCount
                            )
                        }
                    }.onErrorReturnItem(DiscountCommunicationTrackingInfo.Empty)
                }
            }
        }
    }

    /**
     * Category loading and both builders share one onErrorReturnItem, so a failed voucher fetch
     * also produces Empty.
     */
    private fun getDiscountCommunicationTrackingData(
        subscriptionId: String,
        userId: String,
        weekId: String,
        shippedDiscountedBoxes: Int
    ): Single<DiscountCommunicationTrackingInfo> {
        return getDiscountCategory(subscriptionId, weekId).flatMap {
            // Only Voucher and Credit categories produce tracking data; the else branch covers
            // every other DiscountCategory.
            when (it) {
                is DiscountCategory.Voucher -> getVoucherTrackingData(it, subscriptionId, userId, weekId, shippedDiscountedBoxes)
                is DiscountCategory.Credit -> getCreditTrackingData(it, subscriptionId, userId, weekId, shippedDiscountedBoxes)
                else -> Single.just(DiscountCommunicationTrackingInfo.Empty)
            }
        }.onErrorReturnItem(DiscountCommunicationTrackingInfo.Empty)
    }

    private fun getVoucherTrackingData(
        voucher: DiscountCategory.Voucher,
        subscriptionId: String,
        userId: String,
        weekId: String,
        shippedDiscountedBoxes: Int
    ): Single<DiscountCommunicationTrackingInfo> {
        // The discount amount comes from the category, while the discount type and tag come from
        // the voucher fetched by its code. firstOrError turns an empty stream into an error, which
        // the caller maps to Empty.
        return voucherRepository.getVoucher(voucher.voucherCode)
            .firstOrError()
            .map { fetchedVoucher ->
                DiscountCommunicationTrackingInfo.Voucher(
                    discount = voucher.discount,
                    discountType = fetchedVoucher.discountType,
                    voucherTag = fetchedVoucher.voucherType,
                    userId = userId,
                    subscriptionId = subscriptionId,
                    weekId = weekId,
                    shippedDiscountedBoxes = shippedDiscountedBoxes,
                )
            }
    }

    private fun getCreditTrackingData(
        credit: DiscountCategory.Credit,
        subscriptionId: String,
        userId: String,
        weekId: String,
        shippedDiscountedBoxes: Int
    ): Single<DiscountCommunicationTrackingInfo> {
        // The voucher is fetched here as well, so a Credit result is only built after a voucher
        // with this code emits.
        return voucherRepository.getVoucher(credit.voucherCode)
            .firstOrError()
            .map {
                // The balance is read synchronously inside map, on the thread that delivers the
                // voucher emission.
                val balance = freeFoodRepository.readHelloshareCreditBalance()
                DiscountCommunicationTrackingInfo.Credit(
                    discount = credit.discount,
                    creditBalance = balance,
                    userId = userId,
                    subscriptionId = subscriptionId,
                    weekId = weekId,
                    shippedDiscountedBoxes = shippedDiscountedBoxes,
                )
            }
    }

    private fun getDiscountCategory(subscriptionId: String, weekId: String): Single<DiscountCategory> {
        val discountCategoryParams = GetDiscountCategoryUseCase.Params(subscriptionId = subscriptionId, weekId = weekId)
        return getDiscountCategoryUseCase.build(discountCategoryParams)
    }

    private fun isExperimentActive(origin: Origin): Single<Boolean> {
        return if (origin == Origin.MY_DELIVERIES) {
            getDiscountCommunicationStatusUseCase.build(GetDiscountCommunicationStatusUseCase.Param.TOOLTIP)
        } else {
            getDiscountCommunicationStatusUseCase.build(GetDiscountCommunicationStatusUseCase.Param.MANAGE_WEEK)
        }
    }
}
