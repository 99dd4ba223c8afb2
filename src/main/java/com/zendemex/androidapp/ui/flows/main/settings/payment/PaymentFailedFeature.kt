/*
 * Decides whether a failed-payment dialog comes before the remaining in-app messages, and shows it
 * on a suitable resumed activity. verify runs the use case on the io scheduler; a failed result
 * starts promptPaymentFailed with a budget of three rounds, while a non-failed result or any error
 * calls the stored continuation at once. The lifecycle callbacks point currentActivity at the
 * resumed activity and clear it when that same instance pauses, stops or is destroyed. Each round
 * waits for a valid activity and, if none appears, re-emits a lower count through
 * numberOfTriesUpdateSubject; proceedInAppMessages runs once the dialog is answered or the count
 * reaches zero.
 */
package com.zendemex.androidapp.ui.flows.main.settings.payment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.zendemex.androidapp.HfLifecycleCallbacks
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.web.view.WebActivity
import com.zendemex.androidapp.ui.message.DialogFactory
import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.payment.PaymentFailedUseCase
import com.zendemex.domain.utils.UrlGenerator
import com.zendemex.i18n.StringProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class PaymentFailedFeature(
    private val paymentFailedUseCase: PaymentFailedUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val urlGenerator: UrlGenerator,
    private val stringProvider: StringProvider,
    private val trackingHelper: PaymentFailedTrackingHelper,
    private val customerRepository: CustomerRepository
) : HfLifecycleCallbacks.LifecycleInterceptor {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Carries the later retry rounds; its subscriber in verify calls promptPaymentFailed on the io
     * scheduler.
     */
    private val numberOfTriesUpdateSubject: PublishSubject<Int> = PublishSubject.create()
    private var currentActivity: Activity? = null
    /**
     * Does nothing until verify stores the real continuation.
     */
    private var proceedInAppMessages: () -> Unit = {}

    fun verify(proceedInAppMessages: () -> Unit) {
        this.proceedInAppMessages = proceedInAppMessages
        compositeDisposable.add(
            numberOfTriesUpdateSubject.observeOn(Schedulers.io()).subscribe(
                ::promptPaymentFailed,
                { cause ->
                    Timber.tag("PaymentFailedFeature").e(cause)
                }
            )
        )

        // A NoSuchElementException ends without a log, but every error still lets the other
        // messages go ahead.
        compositeDisposable.add(
            paymentFailedUseCase.build(PaymentFailedUseCase.Params())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ isFailed ->
                    if (isFailed) {
                        promptPaymentFailed(CUSTOMER_PAYMENT_FAILED_REPEAT_SHOWN)
                    } else {
                        proceedInAppMessages()
                    }
                }, { cause ->
                    if (cause !is NoSuchElementException) {
                        Timber.tag("PaymentFailedFeature").e(cause)
                    }
                    // Just in case something goes wrong, we will go ahead with the rest
                    proceedInAppMessages()
                })
        )
    }

    override fun interceptActivityDestroyed(activity: Activity) {
        // The instance is compared by identity, so a late pause or destroy of an older activity
        // does not clear one that resumed after it.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun interceptActivityPaused(activity: Activity) {
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun interceptActivityResumed(activity: Activity) {
        this.currentActivity = activity
    }

    override fun interceptActivityStopped(activity: Activity) {
        if (activity === currentActivity) {
            currentActivity = null
        }
    }

    override fun interceptActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Do not intercept
    }

    override fun interceptActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        // Do not intercept
    }

    override fun interceptActivityStarted(activity: Activity) {
        // Do not intercept
    }

    /**
     * Example: starting at 3 with no valid activity, rounds run with 3, 2 and 1, each waiting up
     * to about 10 seconds, and the call with 0 goes straight to proceedInAppMessages.
     */
    private fun promptPaymentFailed(remainingPossibleTries: Int) {
        // Once the tries are used up, the dialog is given up and the rest of the in-app messages
        // go ahead through proceedInAppMessages.
        if (remainingPossibleTries <= 0) {
            proceedInAppMessages()
            return
        }

        // This blocks the current io thread. Afterwards, a null currentActivity skips the UI post,
        // and the elvis branch starts the next round with one try less.
        waitStableActivityInstance()

        // re-check the activity on the UI thread; if it is not valid, retry with one try less
        currentActivity?.runOnUiThread {
            // The activity is checked again on the UI thread because it can change between the
            // wait and this post.
            if (!isActivityValid()) {
                numberOfTriesUpdateSubject.onNext(remainingPossibleTries - 1)
            } else {
                // Clearing disposes both subscriptions, so no further retry round or use-case
                // result is handled once the dialog is up.
                compositeDisposable.clear()
                showPopupInternal(currentActivity!!)
            }
        } ?: numberOfTriesUpdateSubject.onNext(remainingPossibleTries - 1)
    }

    /**
     * Polls every 2 seconds while tries drops 10, 8, 6, 4, 2, so there are at most five sleeps,
     * about 10 seconds in all. It returns at once if the activity is already valid.
     */
    private fun waitStableActivityInstance() {
        var tries = 10
        while (!isActivityValid() && tries > 0) {
            Thread.sleep(2000)
            tries -= 2
        }
    }

    /**
     * Valid means present, not finishing, and marked with AvailableForPaymentFailedDialog.
     */
    private fun isActivityValid() = currentActivity != null &&
        !(currentActivity ?: return false).isFinishing &&
        currentActivity is AvailableForPaymentFailedDialog

    /**
     * Both buttons call proceedInAppMessages after their own action, so the remaining messages
     * continue whichever one is picked.
     */
    private fun showPopupInternal(context: Context) {
        trackingHelper.sendPaymentFailedPrompt("popup", YearWeek.now().toString(), getBoxesReceived())
        DialogFactory.showPaymentFailedDialog(
            context,
            R.drawable.ic_empty_state,
            stringProvider.getString("paymentFailed.popup.title"),
            stringProvider.getString("paymentFailed.popup.message"),
            stringProvider.getString("paymentFailed.popup.updateButton"),
            {
                showOrderHistory(context)
                proceedInAppMessages()
            },
            {
                dismissPopup()
                proceedInAppMessages()
            }
        )
    }

    private fun dismissPopup() {
        trackingHelper.sendPaymentFailedPrompt("dismiss", YearWeek.now().toString(), getBoxesReceived())
    }

    private fun showOrderHistory(context: Context) {
        trackingHelper.sendPaymentFailedPrompt("update", YearWeek.now().toString(), getBoxesReceived())
        // Without an order-history link the page is not opened, yet the button callback still
        // proceeds.
        val orderHistoryPage = configurationRepository.configuration.website.links.orderHistory
            ?: return
        val url = urlGenerator.appendPathToBaseUrl(orderHistoryPage)
        val title = stringProvider.getString("accountSettings.orderHistory")
        val i = WebActivity.Builder(context)
            .url(url)
            .title(title)
            .build()
        context.startActivity(i)
    }

    /**
     * Reads the customer from the repository on every tracking call.
     */
    private fun getBoxesReceived() = customerRepository.readCustomer().boxesReceived

    companion object {
        /**
         * Retry budget handed to promptPaymentFailed when the use case reports a failed payment.
         */
        private const val CUSTOMER_PAYMENT_FAILED_REPEAT_SHOWN = 3
    }
}
