/*
 * Runs the manual voucher sheet's store over fakes, with the stored BehaviorSubject acting as the
 * voucher store. getCurrentVoucherCode returns the subject and updateVoucher pushes into it, so
 * stored.value shows what was persisted. The validation and storing vars let a test make the
 * backend check or the storing step fail. Each test opens the sheet with Init, waits for a title,
 * applies a code, and then inspects the recorded validation arguments, the stored voucher, the
 * state flags and the analytics events.
 */
package com.zendemex.features.reactivationnativevoucher.ui

import android.app.Application
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.reactivation.tracking.HFWeekProvider
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.ReactivationVoucherRepository
import com.zendemex.domain.reactivationvoucher.UpdateReactivationVoucherUseCase
import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.domain.subscription.repository.SubscriptionRepository
import com.zendemex.domain.subscription.repository.model.Subscription
import com.zendemex.domain.voucher.VoucherValidationUseCase
import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.features.reactivationnativevoucher.ui.mapper.ReactivationNativeVoucherUiMapper
import com.zendemex.features.reactivationnativevoucher.ui.middleware.ApplyVoucherManuallyMiddleware
import com.zendemex.features.reactivationnativevoucher.ui.middleware.CheckVoucherValidityMiddleware
import com.zendemex.features.reactivationnativevoucher.ui.middleware.LoadStoredReactivationVoucherMiddleware
import com.zendemex.features.reactivationnativevoucher.ui.middleware.NativeVoucherAnalyticsMiddleware
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherEvent
import com.zendemex.features.reactivationnativevoucher.ui.model.ReactivationNativeVoucherState
import com.zendemex.localisation.StringProvider
import com.zendemex.test.fake
import com.zendemex.test.json
import com.zendemex.tracking.AnalyticsEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Entering a reactivation voucher by hand: the voucher sheet's store with its reducer and four middlewares as the Hilt
 * component wires them, over a faked voucher store, voucher-validation backend, customer/subscription repositories
 * and analytics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactivationNativeVoucherTest {

    /**
     * Starts out holding WELCOME10, which is not from a deeplink, so the sheet has a voucher to
     * show when it opens.
     */
    private val stored = BehaviorSubject.createDefault(ReactivationVoucher("WELCOME10", isFromDeeplink = false, isValid = true))
    /**
     * Holds the argument list of each validateVoucher call, in call order.
     */
    private val validations = mutableListOf<List<Any?>>()
    /**
     * Returned by every validation call. A completed Completable means the backend accepted the
     * code.
     */
    private var validation: Completable = Completable.complete()
    private val sent = mutableListOf<AnalyticsEvent>()
    /**
     * When this is non-null, updateVoucher fails with it and the subject keeps its old value.
     */
    private var storing: Throwable? = null

    /**
     * fromAction delays the push until the returned Completable is subscribed. A store that never
     * subscribes to it would leave stored unchanged.
     */
    private val vouchers = fake<ReactivationVoucherRepository> { name, args ->
        when (name) {
            "getCurrentVoucherCode" -> stored
            "updateVoucher" -> storing?.let { Completable.error(it) } ?: Completable.fromAction { stored.onNext(args[0] as ReactivationVoucher) }
            else -> error(name)
        }
    }
    /**
     * Customer id 42 is used both by tracking and by validation. Any call other than getCustomer
     * throws.
     */
    private val customers = fake<CustomerRepository> { name, _ ->
        check(name == "getCustomer"); Observable.just(json<Customer>("""{"id":"42"}"""))
    }
    private val strings = object : StringProvider by StringProvider {
        override fun getString(key: String) = "text:$key"
    }

    private val store = BaseStore(
        ReactivationNativeVoucherState.EMPTY,
        ReactivationNativeVoucherReducer(),
        ReactivationNativeVoucherDelegate(
            LoadStoredReactivationVoucherMiddleware(GetStoredReactivationVoucherUseCase(vouchers), ReactivationNativeVoucherUiMapper(strings)),
            ApplyVoucherManuallyMiddleware(UpdateReactivationVoucherUseCase(vouchers)),
            NativeVoucherAnalyticsMiddleware(
                ReactivationTrackerHelper(fake(), customers, fake { name, args -> if (name == "send") synchronized(sent) { sent += args[0] as AnalyticsEvent }; null }, HFWeekProvider()),
            ),
            CheckVoucherValidityMiddleware(
                VoucherValidationUseCase(
                    fake<ConfigurationRepository> { name, _ -> check(name == "getCountry"); Country("DE", "de", "de-DE") },
                    customers,
                    fake<SubscriptionRepository> { name, args ->
                        check(name == "getSubscription" && args[0] == "123")
                        // The check only lets subscription 123 through. Its sku box-2 becomes the
                        // sku list passed to validation.
                        Observable.just(json<Subscription>("""{"id":"123","product":{"sku":"box-2"}}"""))
                    },
                    fake<VoucherRepository> { name, args ->
                        check(name == "validateVoucher"); validations += args.toList(); validation
                    },
                ),
            ),
        ),
    ).start()

    @After
    fun tearDown() {
        store.stop()
    }

    /**
     * Returns the first matching state and fails after 10 seconds if none arrives.
     */
    private fun awaitState(predicate: (ReactivationNativeVoucherState) -> Boolean): ReactivationNativeVoucherState =
        store.states.filter(predicate).timeout(10, TimeUnit.SECONDS).blockingFirst()

    /**
     * Polls until at least count distinct event names have been sent. It then copies the list
     * under the same lock the send fake appends with.
     */
    private fun awaitSent(count: Int): List<AnalyticsEvent> =
        Observable.interval(20, TimeUnit.MILLISECONDS).filter { sent.map { it.eventName }.toSet().size >= count }.timeout(10, TimeUnit.SECONDS).blockingFirst().let { synchronized(sent) { sent.toList() } }

    /**
     * Init carries the screen name and subscription id. A non-empty title means the stored voucher
     * has been mapped, and showWebView marks the end of a successful apply.
     */
    private fun openAndApply(code: String): ReactivationNativeVoucherState {
        store.accept(ReactivationNativeVoucherEvent.Ui.Init("ReactivationHome", "123"))
        awaitState { it.screenModel.title.isNotEmpty() }
        store.accept(ReactivationNativeVoucherEvent.Ui.OnApplyClick(code))
        return awaitState { it.showWebView }
    }

    @Test
    fun `a valid code is checked for the customer's subscription, stored, and the sheet hands over to the web view`() {
        val done = openAndApply("SPRING25")

        // Arguments traced through the fakes: the typed code, country DE, the subscription's skus,
        // customer 42 and subscription 123.
        assertEquals(listOf(listOf("SPRING25", "DE", listOf("box-2"), 42, 123)), validations)
        // The stored copy has isFromDeeplink set to true, even though the code was typed by hand.
        assertEquals(ReactivationVoucher("SPRING25", isFromDeeplink = true, isValid = true), stored.value)
        assertEquals(false, done.isActive)
        assertEquals(false, done.isLoading)
        // Waits for the home promo-code event and the apply event.
        val events = awaitSent(2)
        assertTrue(events.all { it.screenName == "ReactivationHome" })
        // WELCOME10 is already stored when the sheet opens, and the promo-code event reports
        // existing_voucher as "true".
        assertEquals("true", events.first { it.eventName == "Reactivate_homePromoCode" }.parameters["existing_voucher"])
        assertEquals(listOf("valid"), events.filter { it.eventName == "Reactivate_applyVoucher" }.map { it.parameters["voucher_validity"] })
    }

    @Test
    fun `a code the backend rejects is still stored, tracked as invalid, and a tap while checking is dropped`() {
        // The backend rejection arrives as an error from the validation Completable.
        validation = Completable.error(RuntimeException("voucher not applicable"))
        openAndApply("EXPIRED")

        // The rejected code is stored anyway.
        assertEquals("EXPIRED", stored.value!!.voucherCode)
        assertEquals(listOf("invalid"), awaitSent(2).filter { it.eventName == "Reactivate_applyVoucher" }.map { it.parameters["voucher_validity"] })

        // Calls the reducer directly with a state already checking a code. A second tap yields no
        // commands and leaves the state unchanged.
        val checking = ReactivationNativeVoucherState.EMPTY.copy(isLoading = true, subscriptionId = "123")
        val secondTap = ReactivationNativeVoucherReducer().reduce(ReactivationNativeVoucherEvent.Ui.OnApplyClick("AGAIN"), checking)
        assertEquals(emptyList<Any>(), secondTap.commands)
        assertEquals(checking, secondTap.state)
    }

    @Test
    fun `a code that can't be stored ends the check with the sheet still open, and the next tap checks again`() {
        // Makes every updateVoucher call fail, while the backend validation still succeeds.
        storing = IllegalStateException("voucher store unavailable")
        store.accept(ReactivationNativeVoucherEvent.Ui.Init("ReactivationHome", "123"))
        awaitState { it.screenModel.title.isNotEmpty() }
        store.accept(ReactivationNativeVoucherEvent.Ui.OnApplyClick("SPRING25"))
        // Waits until the first code has reached validation before looking at the loading flag.
        Observable.interval(20, TimeUnit.MILLISECONDS).filter { validations.size == 1 }.timeout(10, TimeUnit.SECONDS).blockingFirst()

        // The sheet stays active, does not hand over to the web view, and the store keeps
        // WELCOME10.
        val failed = awaitState { !it.isLoading }
        assertEquals(true, failed.isActive)
        assertEquals(false, failed.showWebView)
        assertEquals("WELCOME10", stored.value!!.voucherCode)

        // Another tap after the failure starts a second validation, this time with the new code.
        store.accept(ReactivationNativeVoucherEvent.Ui.OnApplyClick("SPRING26"))
        Observable.interval(20, TimeUnit.MILLISECONDS).filter { validations.size == 2 }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals("SPRING26", validations.last().first())
    }
}
