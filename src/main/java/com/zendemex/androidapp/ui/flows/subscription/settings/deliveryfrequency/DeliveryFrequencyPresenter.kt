/*
 * Drives a screen where the user picks how often a subscription is delivered. Attaching the view
 * loads the subscription, builds the option titles from configuration and shows the current
 * frequency and the next delivery day. A click opens a dialog at the saved option; each pick is
 * tracked and remembered, and confirming sends the new interval to the repository. Three private
 * mappings keep the dialog index, the backend interval and the tracking name in step, and a failed
 * save resets the index from the held subscription.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliveryfrequency

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.repository.SubscriptionRepository
import com.zendemex.androidapp.event.SubscriptionUpdatedEvent
import com.zendemex.rx.extensions.withDefaultSchedulers
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.util.DateTimeUtils
import com.zendemex.androidapp.util.SubscriptionExtensions
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.legacy.presentation.BasePresenter
import timber.log.Timber

class DeliveryFrequencyPresenter(
    private val configurationRepository: ConfigurationRepository,
    private val dateTimeUtils: DateTimeUtils,
    private val trackingHelper: DeliveryFrequencyTrackingHelper,
    private val subscriptionRepository: SubscriptionRepository
) : BasePresenter<DeliveryFrequencyContract.View>() {

    /**
     * Must be set before the view is attached, since onPostAttach loads the subscription with it
     * and reading an unset lateinit throws.
     */
    internal lateinit var subscriptionId: String
    /**
     * Option titles in configuration order; a dialog index selects from this list, so index 0 is
     * the first configured option.
     */
    private val frequencyTypes = ArrayList<String>()
    /**
     * Option picked in the dialog but not yet saved; it is compared with selectedFrequencyIndex to
     * decide whether a save is needed.
     */
    private var lastClickedIndex = 0
    /**
     * Option matching the saved interval; it is reset from the subscription whenever the dialog
     * opens or a save fails.
     */
    private var selectedFrequencyIndex: Int = 0
    /**
     * Set only in onSubscriptionLoaded. The click handler does nothing until it is set; the change
     * and update handlers read it, so calling them before the load finishes throws.
     */
    lateinit var subscription: Subscription
    /**
     * Text last passed to the view. refreshOptions runs only once both this and dayLabel are
     * non-null, and dayLabel is first set at the end of onSubscriptionLoaded.
     */
    private var selectedFrequency: String? = null
    private var dayLabel: String? = null

    override fun onPostAttach() {
        super.onPostAttach()
        loadSubscription()
    }

    fun onStart() {
        trackingHelper.sendOpenScreenEvent("Delivery Frequency Selector")
    }

    fun onDeliveryFrequencyClick() {
        // Clicks that arrive before the load finishes are ignored, because there is no interval to
        // preselect yet.
        if (!::subscription.isInitialized) {
            return
        }
        getView()?.also { view ->
            selectedFrequencyIndex = deliveryFrequencyIndex(subscription.deliveryInterval)
            // Starts the pending pick at the saved option, so confirming without a change does
            // nothing.
            lastClickedIndex = selectedFrequencyIndex
            view.showDeliveryFrequencyDialog(
                StringProvider.getString("subscriptionSettings.deliveryFrequency.title"),
                StringProvider.getString("subscriptionSettings.deliveryFrequency.update"),
                StringProvider.getString("subscriptionSettings.deliveryFrequency.cancel"),
                frequencyTypes,
                selectedFrequencyIndex
            )
        }
    }

    /**
     * The parameter shadows the field: this.lastClickedIndex is the previous pick and the argument
     * is the new one, so moving from 0 to 2 is tracked as monthly to weekly before the field is
     * overwritten.
     */
    fun onDeliveryFrequencyChanged(lastClickedIndex: Int) {
        trackingHelper.sendDeliveryIntervalChangedEvent(
            subscription.id,
            deliveryFrequencyStringFromIndex(this.lastClickedIndex),
            deliveryFrequencyStringFromIndex(lastClickedIndex)
        )
        this.lastClickedIndex = lastClickedIndex
    }

    fun onDeliveryFrequencyUpdate() {
        // Confirming the option that is already saved sends no event and no request.
        if (lastClickedIndex == selectedFrequencyIndex) {
            return
        }

        trackingHelper.sendSaveDeliveryIntervalsEvent(
            subscription.id,
            deliveryFrequencyStringFromIndex(selectedFrequencyIndex),
            deliveryFrequencyStringFromIndex(lastClickedIndex)
        )
        // The save runs asynchronously. The lines after it update the index and the view at once,
        // before the result arrives, and the failure handler undoes this if the request fails.
        patchSubscriptionDeliveryInterval(
            subscription.id,
            subscriptionDeliveryInterval(lastClickedIndex)
        )
        selectedFrequencyIndex = lastClickedIndex
        selectedFrequency = frequencyTypes[selectedFrequencyIndex]
        if (selectedFrequency != null && dayLabel != null) {
            getView()?.also { view ->
                view.refreshOptions(selectedFrequency!!, dayLabel!!)
                subscriptionRepository.clear()
            }
        }
    }

    /**
     * Tracking name of a dialog index; any index past 2, including null, is reported as weekly.
     */
    private fun deliveryFrequencyStringFromIndex(index: Int?): String =
        when (index) {
            0 -> "monthly"
            1 -> "biweekly"
            2 -> "weekly"
            else -> "weekly"
        }

    // Maps the selected option index to the delivery interval sent to the backend
    private fun subscriptionDeliveryInterval(index: Int): Int =
        when (index) {
            // Index 1 gives interval 2, which deliveryFrequencyIndex maps back to 1, so indices 0
            // to 2 round-trip; any other index gives -1.
            0 -> 1
            1 -> 2
            2 -> 4
            else -> -1
        }

    private fun patchSubscriptionDeliveryInterval(subscriptionId: String, deliveryInterval: Int) {
        // Progress is hidden again by whichever of the two handlers below runs.
        getView()?.showProgress(true)
        val disposable = subscriptionRepository.patchSubscriptionDeliveryInterval(
            subscriptionId,
            deliveryInterval
        )
            .withDefaultSchedulers()
            .subscribe(
                { onPatchSubscriptionDeliveryIntervalSuccess(it) },
                { onUpdatingSubscriptionDeliveryIntervalFailure(it) }
            )
        // Handed to the base presenter's disposeLater rather than held here.
        disposeLater(disposable)
    }

    private fun onPatchSubscriptionDeliveryIntervalSuccess(subscription: Subscription) {
        (getView() ?: return).showProgress(false)
        publishStickyEvent(SubscriptionUpdatedEvent(subscription))
        SubscriptionExtensions.copyTo(subscription, this.subscription)
    }

    private fun onUpdatingSubscriptionDeliveryIntervalFailure(e: Throwable) {
        getView()?.also { view ->
            view.showProgress(false)
            // Every failure is reported and restores the saved option.
            view.showError(e)
            // The held subscription still has the saved interval, as it is only updated on
            // success, so the view returns to that option.
            selectedFrequencyIndex = deliveryFrequencyIndex(subscription.deliveryInterval)
            lastClickedIndex = selectedFrequencyIndex
            selectedFrequency = frequencyTypes[selectedFrequencyIndex]
            if (selectedFrequency != null && dayLabel != null) {
                view.refreshOptions(selectedFrequency!!, dayLabel!!)
                subscriptionRepository.clear()
            }
        }
    }

    private fun loadSubscription() {
        // Progress shows on subscribe and hides on each emission or in onError; every emission
        // runs onSubscriptionLoaded.
        val disposable = subscriptionRepository.getSubscription(subscriptionId, false)
            .withDefaultSchedulers()
            .doOnSubscribe { getView()?.showProgress(true) }
            .doOnNext { getView()?.showProgress(false) }
            .subscribe({ onSubscriptionLoaded(it) }, { error -> onError(error) })
        disposeLater(disposable)
    }

    /**
     * Load errors are only logged. If no subscription has loaded yet, it stays unset, so clicks
     * keep being ignored.
     */
    private fun onError(e: Throwable) {
        getView()?.showProgress(false)
        Timber.e(e)
    }

    private fun onSubscriptionLoaded(subscription: Subscription) {
        this.subscription = subscription
        // Titles are added only when configuration lists at least one option; a null or empty list
        // leaves frequencyTypes unchanged.
        if (configurationRepository.configuration.features.deliveryInterval?.options?.isEmpty() == false) {
            configurationRepository.configuration.features.deliveryInterval?.options?.let { options ->
                options.forEach {
                    // Each option name is formatted into a string key, and the title resolved from
                    // that key is appended.
                    frequencyTypes.add(
                        StringProvider.getString(
                            String.format(
                                "subscriptionsSettings.deliveryInterval.%s.title",
                                it
                            )
                        )
                    )
                }
            } ?: return
        }
        val frequency = StringProvider.getString(
            SubscriptionExtensions.deliveryFrequencyDescriptionKey(subscription) ?: ""
        )
        // A saved interval of 2, for example, preselects index 1.
        selectedFrequencyIndex = deliveryFrequencyIndex(subscription.deliveryInterval)
        var dayLabel = ""
        // Without a next modifiable date the day label stays empty; otherwise it is the date
        // formatted for the configured country and capitalized.
        subscription.nextModifiableDeliveryDate?.also {
            dayLabel = dateTimeUtils.getDateString(
                configurationRepository.country.code,
                it,
                DateTimeUtils.DateTimeType.DAY_NAME_SHORT_MONTH_SHORT_DAY_NUMBER
            ).capitalize()
        }
        selectedFrequency = frequency
        this.dayLabel = dayLabel

        getView()?.initView(frequency, dayLabel)
    }

    // Maps the subscription's delivery interval to the option index shown in the dialog
    private fun deliveryFrequencyIndex(deliveryInterval: Int): Int =
        when (deliveryInterval) {
            // Any interval other than 1 or 2, such as 4, falls to the last option, index 2.
            1 -> 0
            2 -> 1
            else -> 2
        }
}
