/*
 * Builds discount-communication tracking data for one subscription and week, returning Empty
 * whenever tracking is off, the gating experiment is inactive, the subscription is not found, the
 * discount is neither a voucher nor a credit, or any step fails. get() checks the flag, chooses
 * the experiment from the origin, and reads the first active-subscriptions emission for the
 * customer id and shipped discounted-box count. It then calls
 * getDiscountCommunicationTrackingData, which resolves the discount category and, for vouchers or
 * credits, loads the voucher by code and maps it to the matching tracking variant.
 */
package com.zendemex.domain.discount.communication

import com.zendemex.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.domain.discount.GetDiscountCategoryUseCase
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.freefood.FreeFoodRepository
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetDiscountCommunicationTrackingInfoUseCase(
    private val voucherRepository: VoucherRepository,
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val freeFoodRepository: FreeFoodRepository,
    private val getDiscountCommunicationStatusUseCase: GetDiscountCommunicationStatusUseCase,
    private val getActiveSubscriptionsUseCase: GetActiveSubscriptionsUseCase,
) : UseCase<GetDiscountCommunicationTrackingInfoUseCase.Params, DiscountCommunicationTrackingInfo> {

    override fun get(params: Params): Single<DiscountCommunicationTrackingInfo> {
        // When shouldGetTrackingData is false, no repository or use case is called and Empty is
        // returned at once.
        return if (params.shouldGetTrackingData) {
            isExperimentActive(params.origin)
                .flatMap { isExperimentActive ->
                    if (isExperimentActive) {
                        // Only the first emission of the observed stream is used. If the stream
                        // completes without emitting, firstOrError fails, and the
                        // onErrorReturnItem below turns that failure into Empty.
                        getActiveSubscriptionsUseCase.observe(
                            GetActiveSubscriptionsUseCase.Params(),
                        ).firstOrError()
                            .flatMap { subscriptions ->
                                subscriptions.find { it.id == params.subscriptionId }?.let {
                                    // The shipped discounted-box count is passed through
                                    // unchanged, so a subscription that has shipped 3 discounted
                                    // boxes reports discountedBoxesCount = 3.
                                    val discountedBoxes = it.voucherInfo.shippedDiscountedBoxes
                                    getDiscountCommunicationTrackingData(
                                        subscriptionId = params.subscriptionId,
                                        userId = it.customer.id,
                                        weekId = params.weekId,
                                        discountedBoxesCount = discountedBoxes,
                                    )
                                }
                                    ?: Single.just(DiscountCommunicationTrackingInfo.Empty)
                            }
                            .onErrorReturnItem(DiscountCommunicationTrackingInfo.Empty)
                    } else {
                        Single.just(DiscountCommunicationTrackingInfo.Empty)
                    }
                }
                .onErrorReturnItem(DiscountCommunicationTrackingInfo.Empty)
        } else {
            Single.just(DiscountCommunicationTrackingInfo.Empty)
        }
    }

    /**
     * Internal, so module code can call it directly and skip the flag, experiment and subscription
     * checks; the caller then supplies userId and the box count itself. Errors from the category
     * lookup, the voucher lookup or the mapping all become Empty.
     */
    internal fun getDiscountCommunicationTrackingData(
        subscriptionId: String,
        userId: String,
        weekId: String,
        discountedBoxesCount: Int,
    ): Single<DiscountCommunicationTrackingInfo> =
        getDiscountCategory(subscriptionId, weekId)
            .flatMap {
                // Only the Voucher and Credit categories produce data; every other category maps
                // to Empty.
                when (it) {
                    is DiscountCategory.Voucher -> getVoucherTrackingData(
                        voucher = it,
                        subscriptionId = subscriptionId,
                        userId = userId,
                        weekId = weekId,
                        discountedBoxesCount = discountedBoxesCount,
                    )

                    is DiscountCategory.Credit -> getCreditTrackingData(
                        credit = it,
                        subscriptionId = subscriptionId,
                        userId = userId,
                        weekId = weekId,
                        discountedBoxesCount = discountedBoxesCount,
                    )

                    else -> Single.just(DiscountCommunicationTrackingInfo.Empty)
                }
            }
            .onErrorReturnItem(DiscountCommunicationTrackingInfo.Empty)

    private fun getVoucherTrackingData(
        voucher: DiscountCategory.Voucher,
        subscriptionId: String,
        userId: String,
        weekId: String,
        discountedBoxesCount: Int,
    ): Single<DiscountCommunicationTrackingInfo> =
        voucherRepository.getVoucher(voucher.voucherCode)
            .firstOrError()
            .map {
                // The discount amount comes from the category, while the discount type and voucher
                // type come from the fetched voucher.
                DiscountCommunicationTrackingInfo.Voucher(
                    discountAmount = voucher.discount,
                    discountType = it.discountType,
                    voucherType = it.voucherType,
                    userId = userId,
                    subscriptionId = subscriptionId,
                    weekId = weekId,
                    discountedBoxesCount = discountedBoxesCount,
                )
            }

    private fun getCreditTrackingData(
        credit: DiscountCategory.Credit,
        subscriptionId: String,
        userId: String,
        weekId: String,
        discountedBoxesCount: Int,
    ): Single<DiscountCommunicationTrackingInfo> =
        voucherRepository.getVoucher(credit.voucherCode)
            .firstOrError()
            .map {
                // None of the fetched voucher's fields are read here, but the lookup must still
                // emit before this value is built. The credit balance is read synchronously inside
                // map, so if that read throws, the caller turns the error into Empty.
                DiscountCommunicationTrackingInfo.Credit(
                    discountAmount = credit.discount,
                    totalCreditAmount = freeFoodRepository.readHelloshareCreditBalance(),
                    userId = userId,
                    subscriptionId = subscriptionId,
                    weekId = weekId,
                    discountedBoxesCount = discountedBoxesCount,
                )
            }

    /**
     * Takes only the first category emission for this subscription and week. A stream that
     * completes without emitting becomes an error, which the callers turn into Empty.
     */
    private fun getDiscountCategory(subscriptionId: String, weekId: String): Single<DiscountCategory> {
        val useCaseParams = GetDiscountCategoryUseCase.Params(subscriptionId, weekId)
        return getDiscountCategoryUseCase.observe(useCaseParams).firstOrError()
    }

    // My Deliveries is gated by the tooltip experiment, everything else by the edit delivery one
    private fun isExperimentActive(origin: Origin): Single<Boolean> =
        if (origin == Origin.MY_DELIVERIES) {
            getDiscountCommunicationStatusUseCase.get(GetDiscountCommunicationStatusUseCase.Type.TOOLTIP)
        } else {
            getDiscountCommunicationStatusUseCase.get(GetDiscountCommunicationStatusUseCase.Type.EDIT_DELIVERY)
        }

    /**
     * shouldGetTrackingData gates all work; origin selects the experiment; subscriptionId and
     * weekId identify the delivery being tracked.
     */
    data class Params(
        val shouldGetTrackingData: Boolean,
        val subscriptionId: String,
        val origin: Origin,
        val weekId: String,
    )

    /**
     * Only MY_DELIVERIES selects the TOOLTIP experiment; EDIT_DELIVERY takes the else branch in
     * isExperimentActive.
     */
    enum class Origin {
        MY_DELIVERIES,
        EDIT_DELIVERY,
    }
}
