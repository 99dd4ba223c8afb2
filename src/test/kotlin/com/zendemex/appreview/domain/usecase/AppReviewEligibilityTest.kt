/*
 * Builds IsAppReviewEligibleInDeliveryCheckInUseCase from its real collaborators, faking only the
 * leaf repositories. Three mutable inputs steer its answer: the remote appReview toggle, the
 * customer's boxesReceived, and an in-memory map that the fake FlagsRepository reads and writes
 * for session flags. Each ask() runs the use case synchronously for one check-in entry. Together
 * the tests show that a true answer spends the session flag, that an entry-point refusal leaves it
 * set, and that a refusal for too few boxes clears it.
 */
package com.zendemex.appreview.domain.usecase

import com.zendemex.appreview.domain.flag.ShouldShowAppReviewOnDeliveryCheckInFlag
import com.zendemex.appreview.domain.provider.DefaultIsAppReviewEnabled
import com.zendemex.calendar.DateTimeUtils
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.DeliveryRangeHelper
import com.zendemex.domain.delivery.deliverydate.usecase.GetDeliveryDatesUseCase
import com.zendemex.domain.delivery.deliverydate.usecase.GetFirstEditableDeliveryDateUseCase
import com.zendemex.domain.delivery.GetMaxWeekCountOfDeliveriesUseCase
import com.zendemex.domain.earlyanddeliverycheckin.usecase.GetDeliveryCheckInSuccessInfoUseCase
import com.zendemex.domain.earlycheckin.usecase.GetMyDeliveriesEarlyCheckInStatusDetailsUseCase
import com.zendemex.domain.earlycheckin.usecase.HasUserCompletedAnyEarlyCheckInTaskUseCase
import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase
import com.zendemex.domain.subscription.usecase.GetActiveSubscriptionsUseCase
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.domain.subscription.usecase.GetSubscriptionUseCase
import com.zendemex.flag.FlagsRepository
import com.zendemex.route.DeliveryCheckInRoute.DeliveryCheckInAccessFlow
import com.zendemex.test.fake
import com.zendemex.test.json
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Whether to ask for an app review after a delivery check-in: the eligibility use case as the Hilt component builds
 * it for MyDeliveriesPresenter (which requests the review dialog when it answers true), over faked remote flags,
 * session flags and customer repository.
 */
class AppReviewEligibilityTest {

    /**
     * Read on every remote-flag query, so changing it between ask calls changes the next answer.
     */
    private var appReviewOn = true
    /**
     * Interpolated into the customer JSON on every getCustomer call. The tests treat 2 and 5 as
     * enough boxes and 1 as too few.
     */
    private var boxesReceived = 2
    /**
     * Keyed by flag name and written only by saveFlagForSession, so anything the session flag
     * stores lands here.
     */
    private val sessionFlags = mutableMapOf<String, Any?>()

    /**
     * Answers only the two calls the flag class makes; any other call fails with the method name.
     * observe emits the stored value, or its second argument when nothing is stored. The !! makes
     * a null second argument fail.
     */
    private val flags = fake<FlagsRepository> { name, args ->
        when (name) {
            "saveFlagForSession" -> { sessionFlags[args[0] as String] = args[1]; null }
            "observe" -> Observable.just(sessionFlags[args[0] as String] ?: args[1]!!)
            else -> error(name)
        }
    }
    /**
     * A fixed German locale and UTC zone keep date handling the same on every machine.
     */
    private val dates = DateTimeUtils({ Locale.GERMANY }, { "UTC" }, { "de" }, { "DE" })
    private val showReviewFlag = ShouldShowAppReviewOnDeliveryCheckInFlag(flags)

    /**
     * The enabled fake answers true only for isEnabled with the key appReview, and only while
     * appReviewOn is set. The customer fake fails on any call but getCustomer. In the check-in
     * info chain every leaf is a bare fake except the last, which answers false to every call.
     */
    private val eligibility = IsAppReviewEligibleInDeliveryCheckInUseCase(
        DefaultIsAppReviewEnabled(fake { name, args -> name == "isEnabled" && args[0] == "appReview" && appReviewOn }),
        IsUserHasEnoughLoyaltyLevelUseCase(fake<CustomerRepository> { name, _ ->
            check(name == "getCustomer"); Observable.just(json<Customer>("""{"id":"42","boxesReceived":$boxesReceived}"""))
        }),
        showReviewFlag,
        GetDeliveryCheckInSuccessInfoUseCase(
            GetMyDeliveriesEarlyCheckInStatusDetailsUseCase(GetDeliveryDateUseCase(fake()), dates),
            ShouldShowDefaultEarlyCheckInUseCase(
                dates,
                GetDeliveryDatesUseCase(DeliveryRangeHelper(), fake(), GetMaxWeekCountOfDeliveriesUseCase(fake()), dates),
                GetSubscriptionUseCase(fake()),
                HasUserCompletedAnyEarlyCheckInTaskUseCase(fake()),
            ),
            GetFirstEditableDeliveryDateUseCase(GetCurrentActiveSubscriptionUseCase(GetActiveSubscriptionsUseCase(fake())), fake(), dates),
            fake { _, _ -> false },
        ),
    )

    /**
     * MY_MENU is the default entry. The flow goes in by its enum name, and blockingGet waits for
     * the single result.
     */
    private fun ask(flow: DeliveryCheckInAccessFlow = DeliveryCheckInAccessFlow.MY_MENU) = eligibility.get(flow.name).blockingGet()

    @Test
    fun `a loyal customer checking in from My Menu is asked once, after which the session flag is spent`() {
        // Sets the session flag, which reaches sessionFlags through saveFlagForSession.
        showReviewFlag.update(true)
        assertEquals(true, ask())
        // A true answer writes the flag back to false, so a second ask in the same session is
        // refused.
        assertEquals(false, sessionFlags["ShouldShowAppReviewOnDeliveryCheckInFlag"])
        assertEquals(false, ask())
    }

    @Test
    fun `no review is asked with the feature off, from another entry, before two boxes, or without the session flag`() {
        showReviewFlag.update(true)
        appReviewOn = false
        // With the feature off the answer is false. The flag is still true afterwards, as the
        // check after the HOME ask confirms.
        assertEquals(false, ask())
        appReviewOn = true

        // HOME is refused, and the flag stays true, so this refusal does not spend it.
        assertEquals(false, ask(DeliveryCheckInAccessFlow.HOME))
        assertEquals(true, sessionFlags["ShouldShowAppReviewOnDeliveryCheckInFlag"])

        boxesReceived = 1
        // One box is below the threshold. Unlike the entry refusal, this one clears the session
        // flag.
        assertEquals(false, ask())
        assertEquals(false, sessionFlags["ShouldShowAppReviewOnDeliveryCheckInFlag"])

        boxesReceived = 5
        // Five boxes pass the loyalty check again, but the cleared flag alone keeps the answer
        // false.
        assertEquals(false, ask())
    }
}
