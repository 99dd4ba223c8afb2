/*
 * Checks whether a voucher code can be applied to a subscription's plan, returning an outcome
 * value rather than a plain yes or no. Get first checks the code's expiry against the
 * subscription's first editable delivery date, and only when the code has not expired does it ask
 * the attachment use case whether the code fits the current customer, plan and country. The steps
 * are chained with flatMap, so the customer is read only after the expiry check passes, and an
 * error in any step ends the Single with that error.
 */
package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.domain.voucher.ValidateVoucherAttachmentUseCase
import com.zendemex.domain.voucher.model.AttachmentValidation
import com.zendemex.features.giftsanddiscounts.domain.model.ValidateVoucherCodeResult
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import kotlin.collections.listOf

class ValidateVoucherCodeUseCase(
    private val customerRepository: CustomerRepository,
    private val getFirstEditableDeliveryDateUseCase: GetFirstEditableDeliveryDateUseCase,
    private val validateVoucherAttachmentUseCase: ValidateVoucherAttachmentUseCase,
    private val validateVoucherExpiryUseCase: ValidateVoucherExpirationForDeliveryWeekUseCase,
    private val configurationRepository: ConfigurationRepository,
) : UseCase<ValidateVoucherCodeUseCase.Params, ValidateVoucherCodeResult> {

    /**
     * Equality and hashing cover all three strings, so two Params built from the same
     * subscription, plan and code compare equal and produce the same hash.
     */
    class Params(
        val subscriptionId: String,
        val customerPlanId: String,
        val voucherCode: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false

            if (subscriptionId != other.subscriptionId) return false
            if (customerPlanId != other.customerPlanId) return false
            if (voucherCode != other.voucherCode) return false

            return true
        }

        override fun hashCode(): Int {
            var result = subscriptionId.hashCode()
            result = 31 * result + customerPlanId.hashCode()
            result = 31 * result + voucherCode.hashCode()
            return result
        }

        override fun toString(): String {
            return "Params(subscriptionId=$subscriptionId, customerPlanId=$customerPlanId, voucherCode=$voucherCode)"
        }
    }

    /**
     * An expired code yields Expired straight away, without reading the customer or calling the
     * attachment validation.
     */
    override fun get(params: Params): Single<ValidateVoucherCodeResult> {
        return isVoucherExpirationValid(params).flatMap { isNotExpired ->
            if (isNotExpired) {
                validateVoucherAttachment(params)
            } else {
                Single.just(ValidateVoucherCodeResult.Expired)
            }
        }
    }

    private fun validateVoucherAttachment(params: Params): Single<ValidateVoucherCodeResult> {
        // Only the customer's first emission is used, and an empty stream fails with
        // NoSuchElementException. Each attachment outcome, including UnknownFailure, becomes a
        // successful result value, so the caller handles attachment failures as results rather
        // than as stream errors.
        return customerRepository.getCustomer().firstOrError().flatMap { customer ->
            validateVoucherAttachmentUseCase.get(
                ValidateVoucherAttachmentUseCase.Params(
                    customerId = customer.uuid,
                    planId = params.customerPlanId,
                    voucherCode = params.voucherCode,
                    country = configurationRepository.country.code,
                ),
            ).flatMap { validation ->
                when (validation) {
                    is AttachmentValidation.Conflict -> Single.just(ValidateVoucherCodeResult.VoucherConflict)
                    is AttachmentValidation.Success -> Single.just(ValidateVoucherCodeResult.Replace)
                    is AttachmentValidation.UnknownFailure -> Single.just(
                        ValidateVoucherCodeResult.UnknownAttachmentError(validation.exception),
                    )
                }
            }
        }
    }
    private fun isVoucherExpirationValid(params: Params): Single<Boolean> {
        // Only the first emitted delivery date is used, and it is passed both as the id and as the
        // only entry of the date list.
        return getFirstEditableDeliveryDateUseCase.observe(params.subscriptionId).firstOrError().flatMap { deliveryDate ->
            validateVoucherExpiryUseCase.get(
                ValidateVoucherExpirationForDeliveryWeekUseCase.Params(
                    voucherCode = params.voucherCode,
                    deliveryDateId = deliveryDate.id,
                    deliveryDates = listOf(deliveryDate),
                ),
            )
        }
    }
}
