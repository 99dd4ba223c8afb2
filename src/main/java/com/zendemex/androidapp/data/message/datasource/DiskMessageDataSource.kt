/*
 * Keeps small pieces of UI state (booleans, strings, an int and a pair) in a key-value store
 * behind SharedPrefsHelper, each under a fixed key or under a prefix plus a delivery date id. Most
 * entries are exposed as a deferred Single or Completable that touches storage only when
 * subscribed. Some entries are exposed as Observables instead. These re-read storage whenever
 * their paired setter writes the key and pushes that key through a shared in-memory subject, so
 * open streams only update when those setters are used. The two properties read and write
 * synchronously.
 */
package com.zendemex.androidapp.data.message.datasource

import com.google.gson.reflect.TypeToken
import com.zendemex.storage.SharedPrefsHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class DiskMessageDataSource(private val sharedPrefsHelper: SharedPrefsHelper) {

    /**
     * Shared change channel for every observable entry: each notifying setter emits the key it
     * wrote, and each stream filters for its own key. It holds no value and replays nothing, and
     * it belongs to this instance only, so streams from another instance never see these updates.
     */
    private val itemUpdate: PublishSubject<String> = PublishSubject.create()

    /**
     * Unlike the Rx methods, these properties hit storage on the calling thread at each access;
     * both read with a fallback of false.
     */
    var thermomixPopupShown: Boolean
        get() = sharedPrefsHelper.getBoolean(SP_SHOW_THERMOMIX_POPUP_SHOWN, false)
        set(value) = sharedPrefsHelper.putBoolean(SP_SHOW_THERMOMIX_POPUP_SHOWN, value)

    var deliveryNotes: Boolean
        get() = sharedPrefsHelper.getBoolean(SP_DELIVERY_NOTES, false)
        set(value) = sharedPrefsHelper.putBoolean(SP_DELIVERY_NOTES, value)

    /**
     * Reads with a fallback of true, so an unset key yields true until
     * storeControlFeatureDiscoveryState writes a value. Nothing is read until the Single is
     * subscribed.
     */
    fun loadControlFeatureDiscoveryState(): Single<Boolean> {
        return Single.fromCallable {
            sharedPrefsHelper.getBoolean(VOICE_CONTROL_FEATURE_DISCOVERY_STATE_REF, true)
        }
    }

    fun storeControlFeatureDiscoveryState(state: Boolean): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putBoolean(VOICE_CONTROL_FEATURE_DISCOVERY_STATE_REF, state)
        }
    }

    fun loadDeliveryTrackingFeatureDiscoveryState(): Single<Boolean> {
        return Single.fromCallable {
            sharedPrefsHelper.getBoolean(DELIVERY_TRACKING_FEATURE_DISCOVERY_STATE_REF, true)
        }
    }

    fun storeDeliveryTrackingFeatureDiscoveryState(state: Boolean): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putBoolean(DELIVERY_TRACKING_FEATURE_DISCOVERY_STATE_REF, state)
        }
    }

    /**
     * Unlike the voice control and delivery tracking entries, this one falls back to false when
     * the key is unset.
     */
    fun loadNcafManageWeekFeatureDiscoveryState(): Single<Boolean> {
        return Single.fromCallable {
            sharedPrefsHelper.getBoolean(NCAF_MANAGE_WEEK_FEATURE_DISCOVERY_STATE_REF, false)
        }
    }

    fun storeNcafMangeWeekFeatureDiscoveryState(state: Boolean): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putBoolean(NCAF_MANAGE_WEEK_FEATURE_DISCOVERY_STATE_REF, state)
        }
    }

    fun loadOnboardingSkipState(): Single<Boolean> {
        return Single.fromCallable {
            sharedPrefsHelper.getBoolean(ONBOARDING_SKIP_STATE, false)
        }
    }

    fun storeOnboardingSkipState(state: Boolean): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putBoolean(ONBOARDING_SKIP_STATE, state)
        }
    }

    /**
     * Falls back to true. The only writer in this class stores false, so once disabled the value
     * stays false here.
     */
    fun loadManageWeekOnboardingEventState(): Single<Boolean> {
        return Single.fromCallable {
            sharedPrefsHelper.getBoolean(MANAGE_WEEK_ONBOARDING_EVENT, true)
        }
    }

    fun disableSendManageWeekOnboardingEvent(): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putBoolean(MANAGE_WEEK_ONBOARDING_EVENT, false)
        }
    }

    fun loadModularityFeatureDiscoveryState(): Single<Boolean> {
        return Single.fromCallable {
            sharedPrefsHelper.getBoolean(MODULARITY_FEATURE_DISCOVERY_STATE_REF, true)
        }
    }

    /**
     * Always stores false, so loadModularityFeatureDiscoveryState yields true before the first
     * call and false after it.
     */
    fun storeModularityFeatureDiscoveryShownState(): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putBoolean(MODULARITY_FEATURE_DISCOVERY_STATE_REF, false)
        }
    }

    /**
     * The key is built per delivery date, so each date id has its own flag, which defaults to
     * false. clear() removes none of these per-date keys.
     */
    fun loadTISDelayedBannerShown(deliveryDateId: String): Single<Boolean> {
        return Single.fromCallable {
            sharedPrefsHelper.getBoolean(getDelayedDeliveryBannerShownKey(deliveryDateId), false)
        }
    }

    fun setHasShownTISDelayedBanner(deliveryDateId: String, state: Boolean): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putBoolean(getDelayedDeliveryBannerShownKey(deliveryDateId), state)
        }
    }

    fun loadTISEarlyBannerShown(deliveryDateId: String): Single<Boolean> {
        return Single.fromCallable {
            sharedPrefsHelper.getBoolean(getEarlyDeliveryBannerShownKey(deliveryDateId), false)
        }
    }

    fun setHasShownTISEarlyBanner(deliveryDateId: String, state: Boolean): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putBoolean(getEarlyDeliveryBannerShownKey(deliveryDateId), state)
        }
    }

    /**
     * Emits the stored flag at once on subscription and again each time
     * setEarlyCheckInDialogAsShown completes on this instance. An unset key reads as true, and the
     * setter stores false.
     */
    fun loadEarlyCheckInDialogState(): Observable<Boolean> {
        return getObservableFlag(SHOW_EARLY_CHECKIN_DIALOG, true)
    }

    fun setEarlyCheckInDialogAsShown(): Completable {
        return setFlagAndNotifyStream(SHOW_EARLY_CHECKIN_DIALOG, false)
    }

    fun loadSortingPillBadgeState(): Observable<Boolean> {
        return getObservableFlag(SHOW_SORTING_BADGE, false)
    }

    /**
     * Stores true, which open loadSortingPillBadgeState streams then emit; an unset key reads as
     * false.
     */
    fun setSortingPillBadgeAsShown(): Completable {
        return setFlagAndNotifyStream(SHOW_SORTING_BADGE, true)
    }

    fun loadCurrentSortingType(default: String): Observable<String> {
        return getObservableValue(CURRENT_SORTING_TYPE, default)
    }

    fun setCurrentSortingType(type: String): Completable {
        return setValueAndNotifyStream(CURRENT_SORTING_TYPE, type)
    }

    /**
     * Emits the stored week id string, or an empty string when unset, and emits again after each
     * setCrmDiscountDialogClosed on this instance.
     */
    fun loadCrmDiscountDialogClosedState(): Observable<String> {
        return getObservableValue(CRM_DISCOUNT_DIALOG_CLOSED, "")
    }

    fun setCrmDiscountDialogClosed(skippedWeekId: String): Completable {
        return setValueAndNotifyStream(CRM_DISCOUNT_DIALOG_CLOSED, skippedWeekId)
    }

    /**
     * Plain read with a fallback of 0. Nothing is incremented here; callers write back whatever
     * count they pass to setGettingStartedBannerClosedCount.
     */
    fun loadGettingStartedBannerClosedCount(): Single<Int> {
        return Single.fromCallable {
            sharedPrefsHelper.getInt(GETTING_STARTED_BANNER_CLOSED_COUNT, 0)
        }
    }

    fun setGettingStartedBannerClosedCount(count: Int): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putInt(GETTING_STARTED_BANNER_CLOSED_COUNT, count)
        }
    }

    fun readFreebiesSliderSeenInWeekCount(): Single<Pair<String, Int>> {
        return Single.fromCallable {
            // The anonymous TypeToken subclass keeps the generic Pair<String, Int> type available
            // at runtime for the helper; Pair::class would lose the type arguments.
            val type = object : TypeToken<Pair<String, Int>>() {}.type
            val item: Pair<String, Int>? =
                sharedPrefsHelper.getObject(FREEBIES_SEEN_COUNT, type)
            // A null result is replaced by Pair("", 0), so the Single never emits null.
            item ?: Pair("", 0)
        }
    }

    fun saveFreebiesSliderSeenInWeekCount(count: Pair<String, Int>): Completable {
        return Completable.fromAction {
            // Uses the same TypeToken type as the reader, so the stored form matches what
            // readFreebiesSliderSeenInWeekCount asks for.
            val type = object : TypeToken<Pair<String, Int>>() {}.type
            sharedPrefsHelper.putObject(FREEBIES_SEEN_COUNT, count, type)
        }
    }

    fun isOrderSummaryDialogDisplayed(): Observable<Boolean> {
        return getObservableFlag(ORDER_SUMMARY_DIALOG_DISPLAYED, false)
    }

    fun setOrderSummaryDialogDisplayed(): Completable {
        return setFlagAndNotifyStream(ORDER_SUMMARY_DIALOG_DISPLAYED, true)
    }

    fun isOrderSummaryButtonAnimated(): Observable<Boolean> {
        return getObservableFlag(ORDER_SUMMARY_BUTTON_ANIMATED, false)
    }

    fun setOrderSummaryButtonAnimated(): Completable {
        return setFlagAndNotifyStream(ORDER_SUMMARY_BUTTON_ANIMATED, true)
    }

    /**
     * An unset key reads as true; disableDeliveryCheckInTooltip writes false and pushes it to open
     * streams.
     */
    fun loadDeliveryCheckInTooltipState(): Observable<Boolean> {
        return getObservableFlag(DELIVERY_CHECK_IN_TOOLTIP_SHOWN, true)
    }

    fun disableDeliveryCheckInTooltip(): Completable {
        return setFlagAndNotifyStream(DELIVERY_CHECK_IN_TOOLTIP_SHOWN, false)
    }

    fun loadShowDeliveryCheckInAutomatically(): Observable<Boolean> {
        return getObservableFlag(SHOW_DELIVERY_CHECK_IN_AUTOMATICALLY, true)
    }

    fun disableShowDeliveryCheckInAutomatically(): Completable {
        return setFlagAndNotifyStream(SHOW_DELIVERY_CHECK_IN_AUTOMATICALLY, false)
    }

    /**
     * Emits the stored subscription id, or "" when unset; disableShowEmptyWalletAutomatically
     * records an id and re-emits it.
     */
    fun loadShowEmptyWallet(): Observable<String> {
        return getObservableValue(EMPTY_WALLET_SUBSCRIPTION_ID, "")
    }

    fun disableShowEmptyWalletAutomatically(subscriptionId: String): Completable {
        return setValueAndNotifyStream(EMPTY_WALLET_SUBSCRIPTION_ID, subscriptionId)
    }

    fun needToShowEmptyWalletBanner(): Observable<Boolean> {
        return getObservableFlag(EMPTY_WALLET_BANNER_FLAG, false)
    }

    fun setNeedToShowEmptyWalletBanner(show: Boolean): Completable {
        return setFlagAndNotifyStream(EMPTY_WALLET_BANNER_FLAG, show)
    }

    /**
     * Runs synchronously and removes six keys. The feature discovery, onboarding, per-date banner,
     * sorting type, check-in, order summary, banner count and freebies entries remain. It emits
     * nothing on itemUpdate, so open streams keep their last value until the next notifying setter
     * for that key.
     */
    fun clear() {
        sharedPrefsHelper.remove(CRM_DISCOUNT_DIALOG_CLOSED)
        sharedPrefsHelper.remove(SP_SHOW_THERMOMIX_POPUP_SHOWN)
        sharedPrefsHelper.remove(SP_DELIVERY_NOTES)
        sharedPrefsHelper.remove(SHOW_SORTING_BADGE)
        sharedPrefsHelper.remove(EMPTY_WALLET_SUBSCRIPTION_ID)
        sharedPrefsHelper.remove(EMPTY_WALLET_BANNER_FLAG)
    }

    private fun getObservableFlag(key: String, defaultValue: Boolean): Observable<Boolean> {
        // startWith puts this key ahead of the live updates, so a subscriber gets the current
        // stored value immediately even though the subject replays nothing. Each emission rereads
        // storage rather than carrying a value. For example, a SHOW_SORTING_BADGE stream ignores a
        // CURRENT_SORTING_TYPE update and emits after setSortingPillBadgeAsShown. Nothing here
        // completes the subject, so these streams do not complete on their own.
        return itemUpdate.startWith(Observable.just(key))
            .filter { it == key }
            .map {
                sharedPrefsHelper.getBoolean(key, defaultValue)
            }
    }

    private fun setFlagAndNotifyStream(key: String, value: Boolean): Completable {
        return Completable.fromAction {
            // The write comes before the notification because streams reread storage when they see
            // the key. Swapping the two steps would make them emit the old value.
            sharedPrefsHelper.putBoolean(key, value)
            notifyItemChanged(key)
        }
    }

    /**
     * String counterpart of setFlagAndNotifyStream, with the same write-then-notify order.
     */
    private fun setValueAndNotifyStream(key: String, value: String): Completable {
        return Completable.fromAction {
            sharedPrefsHelper.putString(key, value)
            notifyItemChanged(key)
        }
    }

    /**
     * Same startWith-and-filter pattern as getObservableFlag, but reads a string with the given
     * fallback.
     */
    private fun getObservableValue(key: String, default: String): Observable<String> {
        return itemUpdate.startWith(Observable.just(key))
            .filter { it == key }
            .map {
                sharedPrefsHelper.getString(key, default)
            }
    }

    /**
     * Calls onNext directly, so subscribers' map steps and their storage reads run on whichever
     * thread executes the setter's Completable, unless those subscribers switch threads
     * themselves.
     */
    private fun notifyItemChanged(key: String) {
        itemUpdate.onNext(key)
    }

    /**
     * Example: id "abc" gives the key "DELAYED_FEEDBACK_SHOWN_FOR_WEEK_abc".
     */
    private fun getDelayedDeliveryBannerShownKey(deliveryDateId: String): String {
        return DELAYED_FEEDBACK_SHOWN_PREFIX + deliveryDateId
    }

    /**
     * Uses a separate prefix from the delayed key, so the early and delayed flags for the same id
     * never collide.
     */
    private fun getEarlyDeliveryBannerShownKey(deliveryDateId: String): String {
        return EARLY_FEEDBACK_SHOWN_PREFIX + deliveryDateId
    }

    companion object {

        private const val SP_SHOW_THERMOMIX_POPUP_SHOWN: String =
            "SP_SHOW_THERMOMIX_POPUP_SHOWN"
        private const val SP_DELIVERY_NOTES: String = "SP_DELIVERY_NOTES"

        private const val VOICE_CONTROL_FEATURE_DISCOVERY_STATE_REF: String =
            "VOICE_CONTROL_FEATURE_DISCOVERY"
        private const val DELIVERY_TRACKING_FEATURE_DISCOVERY_STATE_REF: String =
            "DELIVERY_TRACKING_FEATURE_DISCOVERY"
        private const val MODULARITY_FEATURE_DISCOVERY_STATE_REF: String =
            "MODULARITY_FEATURE_DISCOVERY_STATE"
        private const val NCAF_MANAGE_WEEK_FEATURE_DISCOVERY_STATE_REF: String =
            "NCAF_MANAGE_WEEK_FEATURE_DISCOVERY"
        private const val ONBOARDING_SKIP_STATE: String =
            "ONBOARDING_SKIP_STATE"
        private const val MANAGE_WEEK_ONBOARDING_EVENT: String =
            "MANAGE_WEEK_ONBOARDING_EVENT"

        /**
         * Prefixes for the per-date banner keys built by the two key helpers. The entries they
         * form are not removed by clear().
         */
        private const val DELAYED_FEEDBACK_SHOWN_PREFIX: String = "DELAYED_FEEDBACK_SHOWN_FOR_WEEK_"
        private const val EARLY_FEEDBACK_SHOWN_PREFIX: String = "EARLY_FEEDBACK_SHOWN_FOR_WEEK_"

        private const val SHOW_EARLY_CHECKIN_DIALOG: String = "SHOW_EARLY_CHECKIN_DIALOG"

        private const val SHOW_SORTING_BADGE: String = "SHOW_SORTING_BADGE"
        private const val CURRENT_SORTING_TYPE: String = "CURRENT_SORTING_TYPE"

        private const val CRM_DISCOUNT_DIALOG_CLOSED: String = "CRM_DISCOUNT_DIALOG_CLOSED"
        private const val GETTING_STARTED_BANNER_CLOSED_COUNT: String =
            "GETTING_STARTED_BANNER_CLOSED_COUNT"

        private const val FREEBIES_SEEN_COUNT: String = "FREEBIES_SEEN_COUNT"

        private const val ORDER_SUMMARY_DIALOG_DISPLAYED: String =
            "ORDER_SUMMARY_DIALOG_DISPLAYED"
        private const val ORDER_SUMMARY_BUTTON_ANIMATED: String =
            "ORDER_SUMMARY_BUTTON_ANIMATED"

        private const val DELIVERY_CHECK_IN_TOOLTIP_SHOWN: String =
            "DELIVERY_CHECK_IN_TOOLTIP_SHOWN"
        private const val SHOW_DELIVERY_CHECK_IN_AUTOMATICALLY: String =
            "SHOW_DELIVERY_CHECK_IN_AUTOMATICALLY"

        private const val EMPTY_WALLET_SUBSCRIPTION_ID: String =
            "EMPTY_WALLET_SUBSCRIPTION_ID"
        private const val EMPTY_WALLET_BANNER_FLAG: String = "EMPTY_WALLET_BANNER_FLAG"
    }
}
