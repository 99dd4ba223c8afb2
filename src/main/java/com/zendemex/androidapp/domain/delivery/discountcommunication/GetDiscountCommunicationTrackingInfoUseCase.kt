/*
 * Produces discount-communication tracking info for one subscription and week. It falls back to
 * Empty when tracking is off, when the screen's experiment is inactive, when the subscription is
 * not active, when the discount is neither a voucher nor a credit, or when a step fails. Control
 * runs from build through the origin-based experiment check and the active-subscription lookup
 * into getDiscountCommunicationTrackingData. That method resolves the discount category and
 * branches to a voucher or credit builder, and both builders load the voucher by its code.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication

import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.domain.repository.FreeFoodRepository
import com.zendemex.androidapp.domain.subscription.GetActiveSubscriptionsUseCase
import io.reactivex.rxjava3.core.Single

class GetDiscountCommunicationTrackingInfoUseCase(
    private val voucherRepository: VoucherRepository,
    private val getDiscountCategoryUseCase: GetDiscountCategoryUseCase,
    private val freeFoodRepository: FreeFoodRepository,
    private val getDiscountCommunicationStatusUseCase: GetDiscountCommunicationStatusUseCase,
    private val activeSubscriptionsUseCase: GetActiveSubscriptionsUseCase
) {
    /**
     * When shouldGetTrackingData is false, build calls no repository or use case.
     */
    class Params(
        val shouldGetTrackingData: Boolean,
        val subscriptionId: String,
        val userId: String,
        val productHandle: String,
        val origin: Origin,
        val weekId: String
    )

    enum class Origin { MY_DELIVERIES, MANAGE_WEEK }

    /**
     * The inner onErrorReturnItem covers failures in loading subscriptions or building the data,
     * and the outer one covers a failing experiment check, so subscribers see Empty instead of an
     * error.
     */
    fun build(params: Params): Single<DiscountCommunicationTrackingInfo> =
        if (params.shouldGetTrackingData) {
            isExperimentActive(params.origin)
                .flatMap { experimentActive ->
                    if (experimentActive) {
                        // Only active subscriptions are searched, and a missing id yields Empty. A
                        // null voucherInfo passes 0 shipped discounted boxes, while a value of 3
                        // passes through as 3.
                        activeSubscriptionsUseCase.build(Unit)
                            .flatMap { activeSubscriptions ->
                                activeSubscriptions
                                    .firstOrNull { it.id == params.subscriptionId }
                                    ?.let { selectedSubscription ->
                                        getDiscountCommunicationTrackingData(
                                            params.subscriptionId,
                                            params.productHandle,
                                            params.userId,
                                            params.weekId,
                                            selectedSubscription.voucherInfo?.shippedDiscountedBoxes ?: 0
                                        )
                                    } ?: Single.just(DiscountCommunicationTrackingInfo.Empty)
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

    /**
     * Any category other than Voucher or Credit maps to Empty, and so does any error from the
     * category lookup or from the builders.
     */
    internal fun getDiscountCommunicationTrackingData(
        subscriptionId: String,
        productHandle: String,
        userId: String,
        weekId: String,
        shippedDiscountedBoxes: Int
    ): Single<DiscountCommunicationTrackingInfo> = getDiscountCategory(subscriptionId, productHandle)
        .flatMap { category ->
            when (category) {
                is DiscountCategory.Voucher -> getVoucherTrackingData(category, subscriptionId, userId, weekId, shippedDiscountedBoxes)

                is DiscountCategory.Credit -> getCreditTrackingData(category, subscriptionId, userId, weekId, shippedDiscountedBoxes)

                else -> Single.just(DiscountCommunicationTrackingInfo.Empty)
            }
        }
        .onErrorReturnItem(DiscountCommunicationTrackingInfo.Empty)

    /**
     * Only the first emission of getVoucher is used, and a stream that completes empty makes
     * firstOrError fail, which the caller turns into Empty. The amount comes from the category,
     * while the discount and voucher types come from the loaded voucher.
     */
    private fun getVoucherTrackingData(
        voucher: DiscountCategory.Voucher,
        subscriptionId: String,
        userId: String,
        weekId: String,
        shippedDiscountedBoxes: Int
    ): Single<DiscountCommunicationTrackingInfo> = voucherRepository.getVoucher(voucher.voucherCode)
        .firstOrError()
        .map { voucherModel ->
            DiscountCommunicationTrackingInfo.Voucher(
                voucher.discount,
                voucherModel.discountType,
                voucherModel.voucherType,
                userId,
                subscriptionId,
                weekId,
                shippedDiscountedBoxes
            )
        }

    /**
     * A Credit result still needs the voucher lookup to emit at least once; otherwise the caller's
     * fallback returns Empty.
     */
    private fun getCreditTrackingData(
        credit: DiscountCategory.Credit,
        subscriptionId: String,
        userId: String,
        weekId: String,
        shippedDiscountedBoxes: Int
    ): Single<DiscountCommunicationTrackingInfo> = voucherRepository.getVoucher(credit.voucherCode)
        .firstOrError()
        .map {
            // The credit balance is read at the moment the voucher emits, not when the Single is
            // built.
            DiscountCommunicationTrackingInfo.Credit(
                credit.discount,
                freeFoodRepository.readHelloshareCreditBalance(),
                userId, subscriptionId,
                weekId,
                shippedDiscountedBoxes
            )
        }

    private fun getDiscountCategory(subscriptionId: String, productHandle: String) =
        getDiscountCategoryUseCase.build(GetDiscountCategoryUseCase.Params(subscriptionId, productHandle))

    /**
     * MY_DELIVERIES checks the TOOLTIP status, and every other origin checks MANAGE_WEEK.
     */
    private fun isExperimentActive(origin: Origin) =
        if (origin == Origin.MY_DELIVERIES) {
            getDiscountCommunicationStatusUseCase.build(GetDiscountCommunicationStatusUseCase.Param.TOOLTIP)
        } else {
            getDiscountCommunicationStatusUseCase.build(GetDiscountCommunicationStatusUseCase.Param.MANAGE_WEEK)
        }
}
