/*
 * Applies a voucher to a subscription by validating the code first, then acting on the result.
 * Depending on the result, it replaces the subscription's coupon, reports an attachment error or
 * asks the user to confirm. Only the Replace outcome calls the replace use case and sends the
 * submit-voucher analytics event. The other outcomes return at once and change nothing.
 */
package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.domain.voucher.ReplaceCouponCodeUseCase
import com.zendemex.features.giftsanddiscounts.domain.model.ApplyVoucherCodeResult
import com.zendemex.features.giftsanddiscounts.domain.model.ValidateVoucherCodeResult
import com.zendemex.features.giftsanddiscounts.domain.tracking.DiscountsTrackingHelper
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ApplyVoucherCodeUseCase(
    private val validateVoucherCodeUseCase: ValidateVoucherCodeUseCase,
    private val replaceCouponCodeUseCase: ReplaceCouponCodeUseCase,
    private val trackingHelper: DiscountsTrackingHelper
) : UseCase<ApplyVoucherCodeUseCase.Params, ApplyVoucherCodeResult> {

    override fun get(params: Params): Single<ApplyVoucherCodeResult> {
        // customerPlanId is used only here, for validation. Inside flatMap, Expired and
        // UnknownAttachmentError are wrapped unchanged in VoucherAttachmentError. VoucherConflict
        // yields AskConfirmation without replacing anything.
        return validateVoucherCodeUseCase.get(
            ValidateVoucherCodeUseCase.Params(
                subscriptionId = params.subscriptionId,
                customerPlanId = params.customerPlanId,
                voucherCode = params.voucherCode
            )
        ).flatMap { validatedVoucherResult ->
            when (validatedVoucherResult) {
                is ValidateVoucherCodeResult.Expired, is ValidateVoucherCodeResult.UnknownAttachmentError ->
                    Single.just(ApplyVoucherCodeResult.VoucherAttachmentError(validatedVoucherResult))
                is ValidateVoucherCodeResult.Replace -> replaceImmediately(params.subscriptionId, params.voucherCode)
                is ValidateVoucherCodeResult.VoucherConflict -> Single.just(ApplyVoucherCodeResult.AskConfirmation)
            }
        }
    }

    /**
     * The submit event is tracked only after the replace completes. If the replace fails, the
     * error passes through, no event is sent and Replaced is not emitted.
     */
    private fun replaceImmediately(subscriptionId: String, voucherCode: String): Single<ApplyVoucherCodeResult.Replaced> {
        return replaceCouponCodeUseCase.execute(ReplaceCouponCodeUseCase.Params(subscriptionId, voucherCode))
            .doOnComplete { trackingHelper.sendSubmitCodeEvent(voucherCode, subscriptionId) }
            .andThen(Single.just(ApplyVoucherCodeResult.Replaced))
    }

    /**
     * Input for get; validation receives all three values, and the replace step uses only
     * subscriptionId and voucherCode.
     */
    data class Params(
        val subscriptionId: String,
        val customerPlanId: String,
        val voucherCode: String
    )
}
