/*
 * Builds the voucher apply use case from the real validation, expiry, attachment and replace use
 * cases. Fakes log each repository call as name(args) into calls and each analytics event name
 * into sent. apply() blocks on the result for one subscription, plan and code. The logged order
 * shows the path: delivery weeks for the subscription, then voucher lookup, then attachment check,
 * then the subscription patch. The voucher fake reads voucher and attachment on every call, so
 * changing them between apply() calls steers the next run into another branch.
 */
package com.zendemex.features.giftsanddiscounts.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDateSpecs
import com.zendemex.domain.delivery.deliverydate.model.DeliveryOption
import com.zendemex.domain.delivery.deliverydate.model.TrackDelivery
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.discount.communication.ValidateVoucherExpirationForDeliveryWeekUseCase
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.VoucherType
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.voucher.ReplaceCouponCodeUseCase
import com.zendemex.domain.voucher.ValidateVoucherAttachmentUseCase
import com.zendemex.domain.voucher.model.ConflictingVoucherError
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.domain.voucher.repository.model.Voucher
import com.zendemex.errors.ServerException
import com.zendemex.features.giftsanddiscounts.domain.model.ApplyVoucherCodeResult
import com.zendemex.features.giftsanddiscounts.domain.model.ValidateVoucherCodeResult
import com.zendemex.features.giftsanddiscounts.domain.tracking.DiscountsTrackingHelper
import com.zendemex.test.fake
import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.HFAnalytics
import com.zendemex.tracking.ScreenNameTracker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Redeeming a voucher from gifts & discounts (the combined validation the discounts screen uses): the app's apply,
 * validate, expiry, attachment and replace use cases, wired as the Hilt component does, over faked customer,
 * delivery date, voucher and subscription repositories.
 */
class ApplyVoucherCodeTest {

    /**
     * Filled by the voucher, delivery-date and subscription fakes in call order; the first test
     * compares it whole.
     */
    private val calls = mutableListOf<String>()
    private val sent = mutableListOf<String>()
    /**
     * Starts valid with code SAVE10; the second test narrows its type and validity step by step.
     */
    private var voucher = Voucher.EMPTY.copy(voucherCode = "SAVE10", isValid = true)
    /**
     * A completed check lets the code through; the error variants below select the conflict or
     * unknown-failure result.
     */
    private var attachment: Completable = Completable.complete()

    /**
     * The single week the delivery-date fake returns, for subscription sub-1. Fields the flow
     * doesn't read are blanks or EMPTY defaults.
     */
    private val week = DeliveryDate(
        "2026-W10", "", "", "", "", "", "", false, DeliveryDate.EMPTY.status, DeliveryDate.EMPTY.state, DeliveryDate.EMPTY.subStatus,
        "2099-01-01T00:00:00+0000", DeliveryDateSpecs.EMPTY, DeliveryOption("", "", "", -1), "sub-1",
        TrackDelivery("", "", "", "", ""), "", false, false, false, false, false, false,
    )
    /**
     * Fixed locale and zone values, so date parsing and comparison don't depend on the machine.
     */
    private val dateTimeUtils = DateTimeUtils({ Locale.UK }, { "UTC" }, { "en" }, { "GB" })
    /**
     * Answers only getVoucher and validateVoucherAttachment; any other method throws with its name
     * and fails the test.
     */
    private val vouchers = fake<VoucherRepository> { name, args ->
        calls += "$name(${args.joinToString()})"
        when (name) {
            "getVoucher" -> Observable.just(voucher)
            "validateVoucherAttachment" -> attachment
            else -> error(name)
        }
    }
    private val tracking = DiscountsTrackingHelper(
        fake<ScreenNameTracker> { _, _ -> "Gifts And Discounts" },
        fake<HFAnalytics> { _, args -> sent += (args[0] as AnalyticsEvent).eventName; Unit },
    )
    /**
     * The active-subscription repository throws on any call, so a passing run shows this path
     * works from the subscription id alone. The replace fake logs only its first and seventh
     * arguments, which the first test expects to be the subscription id and the code.
     */
    private val applyVoucherCode = ApplyVoucherCodeUseCase(
        ValidateVoucherCodeUseCase(
            fake<CustomerRepository> { _, _ -> Observable.just(Customer.EMPTY.copy(uuid = "customer-1")) },
            GetFirstEditableDeliveryDateUseCase(
                GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake<CustomerSubscriptionRepository> { name, _ -> error(name) })),
                fake<DeliveryDateRepository> { name, args -> calls += "$name(${args.joinToString()})"; Observable.just(listOf(week)) },
                dateTimeUtils,
            ),
            ValidateVoucherAttachmentUseCase(vouchers),
            ValidateVoucherExpirationForDeliveryWeekUseCase(dateTimeUtils, vouchers),
            fake<ConfigurationRepository> { _, _ -> Country("GB", "en", "en-GB") },
        ),
        ReplaceCouponCodeUseCase(fake<SubscriptionRepository> { name, args -> calls += "$name(${args[0]}, ${args[6]})"; Single.just(Unit) }),
        tracking,
    )

    /**
     * The attachment log line shows where its inputs come from: code and plan from these params,
     * country from the configuration fake, customer from the customer fake.
     */
    private fun apply() = applyVoucherCode.get(ApplyVoucherCodeUseCase.Params("sub-1", "plan-1", "SAVE10")).blockingGet()

    @Test
    fun `a valid code is checked against the subscription's first editable week, attached and tracked`() {
        assertEquals(ApplyVoucherCodeResult.Replaced, apply())
        assertEquals(
            listOf(
                "getAllDeliveryDatesBySubscription(sub-1)",
                "getVoucher(SAVE10)",
                "validateVoucherAttachment(SAVE10, GB, plan-1, customer-1)",
                "patchSubscription(sub-1, SAVE10)",
            ),
            calls,
        )
        // One submit event, sent only on success.
        assertEquals(listOf("Settings_SubmitVoucher"), sent)
    }

    @Test
    fun `an expired one-time code, a conflicting code and a failed check are not attached`() {
        // A one-time code with this validTo is reported as Expired, wrapped as an attachment
        // error.
        voucher = voucher.copy(voucherType = VoucherType.ONE_TIME, validTo = "2026-01-01T00:00:00Z")
        assertEquals(ApplyVoucherCodeResult.VoucherAttachmentError(ValidateVoucherCodeResult.Expired), apply())

        // A later validTo clears expiry, so the run reaches the attachment check, which now
        // reports a conflict.
        voucher = voucher.copy(validTo = "2100-01-01T00:00:00Z")
        attachment = Completable.error(ConflictingVoucherError)
        // A conflict asks the user to confirm instead of failing.
        assertEquals(ApplyVoucherCodeResult.AskConfirmation, apply())

        val failure = ServerException(500, "down")
        attachment = Completable.error(failure)
        // Any other failure is wrapped as an unknown attachment error carrying the same exception,
        // which equals matches here.
        assertEquals(ApplyVoucherCodeResult.VoucherAttachmentError(ValidateVoucherCodeResult.UnknownAttachmentError(failure)), apply())
        // None of the three runs patched the subscription or tracked anything.
        assertEquals(0, calls.count { it.startsWith("patchSubscription") })
        assertEquals(emptyList<String>(), sent)
    }
}
