/*
 * Exposes one MessageRepository over two stores, sending each flag or counter to either an
 * in-memory source or a disk source. Most calls pass straight through to one source. The
 * feature-discovery checks go through getAndUpdateFlag, which reads a flag and, when it is true,
 * writes a follow-up value before emitting. The getting-started counter is built as a read
 * followed by a write, and clear resets both sources.
 */
package com.zendemex.androidapp.data.message

import com.zendemex.androidapp.data.message.datasource.DiskMessageDataSource
import com.zendemex.androidapp.data.message.datasource.MemoryMessageDataSource
import com.zendemex.domain.message.MessageRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Holds no state of its own; every value lives in one of the two injected sources, and each method
 * other than clear uses only one of them.
 */
internal class SimpleMessageRepository(
    private val memoryDataSource: MemoryMessageDataSource,
    private val diskDataSource: DiskMessageDataSource,
) : MessageRepository {

    /**
     * The Thermomix popup and delivery notes flags are plain synchronous Booleans, unlike the
     * Rx-typed methods further down.
     */
    override fun getThermomixPopupShown(): Boolean {
        return diskDataSource.getThermomixPopupShown()
    }

    override fun setThermomixPopupShown(shown: Boolean) {
        diskDataSource.setThermomixPopupShown(shown)
    }

    override fun getDeliveryNotes(): Boolean {
        return diskDataSource.getDeliveryNotes()
    }

    override fun setDeliveryNotes(enabled: Boolean) {
        diskDataSource.setDeliveryNotes(enabled)
    }

    /**
     * A load that yields true also stores false before emitting, so later checks emit false until
     * the state is stored as true again. If that store fails, the Single fails instead of emitting
     * true.
     */
    override fun shouldShowVoiceControlFeatureDiscoveryMessage(): Single<Boolean> =
        getAndUpdateFlag(
            { diskDataSource.loadControlFeatureDiscoveryState() },
            { diskDataSource.storeControlFeatureDiscoveryState(false) }
        )

    override fun shouldShowDeliveryTrackingFeatureDiscoveryMessage(): Single<Boolean> =
        getAndUpdateFlag(
            { diskDataSource.loadDeliveryTrackingFeatureDiscoveryState() },
            { diskDataSource.storeDeliveryTrackingFeatureDiscoveryState(false) }
        )

    /**
     * This clears the same state that setShowManageWeekFeatureDiscovery sets back to true, so that
     * call lets the message show once more.
     */
    override fun shouldShowNcafManageWeekFeatureDiscoveryMessage(): Single<Boolean> =
        getAndUpdateFlag(
            { diskDataSource.loadNcafManageWeekFeatureDiscoveryState() },
            { diskDataSource.storeNcafMangeWeekFeatureDiscoveryState(false) }
        )

    /**
     * The shown state is keyed by deliveryDateId, so each delivery date has its own banner flag;
     * both TIS setters here pass state = true.
     */
    override fun isTISDelayedBannerShowed(deliveryDateId: String): Single<Boolean> {
        return diskDataSource.loadTISDelayedBannerShown(deliveryDateId)
    }

    override fun setTISDelayedBannerShowed(deliveryDateId: String): Completable {
        return diskDataSource.setHasShownTISDelayedBanner(deliveryDateId, state = true)
    }

    override fun isTISEarlyBannerShowed(deliveryDateId: String): Single<Boolean> {
        return diskDataSource.loadTISEarlyBannerShown(deliveryDateId)
    }

    override fun setTISEarlyBannerShowed(deliveryDateId: String): Completable {
        return diskDataSource.setHasShownTISEarlyBanner(deliveryDateId, state = true)
    }

    override fun setShowManageWeekFeatureDiscovery(): Completable {
        return diskDataSource.storeNcafMangeWeekFeatureDiscoveryState(true)
    }

    override fun setOnboardingSkipped(skipped: Boolean): Completable {
        return diskDataSource.storeOnboardingSkipState(skipped)
    }

    override fun wasOnboardingSkipped() =
        diskDataSource.loadOnboardingSkipState()

    /**
     * Uses the same load-then-update flow, but its follow-up write is
     * storeModularityFeatureDiscoveryShownState rather than a store of false, so what that call
     * writes decides later results.
     */
    override fun shouldShowModularityFeatureDiscovery(): Single<Boolean> {
        return getAndUpdateFlag(
            { diskDataSource.loadModularityFeatureDiscoveryState() },
            { diskDataSource.storeModularityFeatureDiscoveryShownState() }
        )
    }

    /**
     * Same one-shot pattern: a true result disables the stored state before true is emitted.
     */
    override fun shouldSendManageWeekOnboardingTooltipEvent(): Single<Boolean> =
        getAndUpdateFlag(
            { diskDataSource.loadManageWeekOnboardingEventState() },
            { diskDataSource.disableSendManageWeekOnboardingEvent() }
        )

    override fun shouldShowEarlyCheckInDialog() = diskDataSource.loadEarlyCheckInDialogState()

    override fun setEarlyCheckInDialogShown() = diskDataSource.setEarlyCheckInDialogAsShown()

    override fun isSortingBadgeShownBefore() = diskDataSource.loadSortingPillBadgeState()

    override fun setSortingPillBadgeShown() = diskDataSource.setSortingPillBadgeAsShown()

    /**
     * The early check-in CTA, extra meals promo card, early check-in pill and freebies slider
     * flags are read from and written to the memory source, not disk.
     */
    override fun wasEarlyCheckInCtaClicked(): Observable<Boolean> =
        memoryDataSource.readWasEarlyCheckInCtaClicked()

    override fun setEarlyCheckInCtaClicked(): Completable =
        memoryDataSource.setEarlyCheckInCtaClicked()

    override fun wasExtraMealsPromoCardClosed(): Observable<Boolean> =
        memoryDataSource.readWasExtraMealsPromoCardClosed()

    override fun setExtraMealsPromoCardClosed(): Completable =
        memoryDataSource.setExtraMealsPromoCardClosed()

    override fun setCrmDiscountDialogClosed(skippedWeekId: String) =
        diskDataSource.setCrmDiscountDialogClosed(skippedWeekId)

    /**
     * Unlike the other closed-state checks, this emits a String loaded from disk rather than a
     * Boolean.
     */
    override fun wasCrmDiscountDialogClosed(): Observable<String> =
        diskDataSource.loadCrmDiscountDialogClosedState()

    override fun getGettingStartedBannerClosedCount(): Single<Int> = diskDataSource.loadGettingStartedBannerClosedCount()

    /**
     * Chains a read and a write: the current count is loaded and count plus one is stored, so a
     * stored 2 becomes 3. Nothing runs until the returned Completable is subscribed, and an error
     * from either step ends it with that error.
     */
    override fun incrementGettingStartedBannerClosedCount(): Completable {
        val gettingStartedCountSingle = diskDataSource.loadGettingStartedBannerClosedCount()

        return gettingStartedCountSingle.flatMapCompletable {
            diskDataSource.setGettingStartedBannerClosedCount(it + 1)
        }
    }

    override fun isEarlyCheckInPillClosed(): Observable<Boolean> = memoryDataSource.isEarlyCheckInPillClosed()

    override fun setEarlyCheckInPillClosed(): Completable = memoryDataSource.setEarlyCheckInPillClosed()

    override fun isFreebiesSliderSeen(): Observable<Boolean> = memoryDataSource.isFreebieSliderSeen()

    override fun setFreebiesSliderSeen(): Completable = memoryDataSource.setFreebieSliderSeen()

    /**
     * The result pairs a week string with a count and may be null; the setter stores both together
     * as one Pair.
     */
    override fun getFreebiesSliderSeenInWeekCount(): Single<Pair<String, Int>?> = diskDataSource.readFreebiesSliderSeenInWeekCount()

    override fun setFreebiesSliderSeenInWeekCount(week: String, count: Int): Completable = diskDataSource.saveFreebiesSliderSeenInWeekCount(Pair(week, count))

    override fun isOrderSummaryDialogDisplayed(): Observable<Boolean> = diskDataSource.isOrderSummaryDialogDisplayed()

    override fun setOrderSummaryDialogDisplayed(): Completable = diskDataSource.setOrderSummaryDialogDisplayed()

    override fun isOrderSummaryButtonAnimated(): Observable<Boolean> = diskDataSource.isOrderSummaryButtonAnimated()

    override fun setOrderSummaryButtonAnimated(): Completable = diskDataSource.setOrderSummaryButtonAnimated()

    override fun shouldShowDeliveryCheckInTooltip(): Observable<Boolean> = diskDataSource.loadDeliveryCheckInTooltipState()

    override fun disableDeliveryCheckInTooltip(): Completable = diskDataSource.disableDeliveryCheckInTooltip()

    override fun loadShowDeliveryCheckInAutomatically(): Observable<Boolean> = diskDataSource.loadShowDeliveryCheckInAutomatically()

    override fun disableShowDeliveryCheckInAutomatically(): Completable = diskDataSource.disableShowDeliveryCheckInAutomatically()

    /**
     * The disk source yields one stored String, and the message shows whenever it differs from
     * subscriptionId. For example, stored "a" with subscriptionId "b" emits true, while matching
     * ids emit false.
     */
    override fun shouldShowEmptyWallet(subscriptionId: String): Observable<Boolean> =
        diskDataSource.loadShowEmptyWallet().map { it != subscriptionId }

    override fun disableShowEmptyWallet(subscriptionId: String): Completable =
        diskDataSource.disableShowEmptyWalletAutomatically(subscriptionId)

    override fun shouldShowEmptyWalletBanner(): Observable<Boolean> = diskDataSource.needToShowEmptyWalletBanner()

    override fun setNeedToShowEmptyWalletBanner(needToShow: Boolean): Completable =
        diskDataSource.setNeedToShowEmptyWalletBanner(needToShow)

    /**
     * Clears the memory source first, then the disk source, calling both directly rather than
     * through Rx types.
     */
    override fun clear() {
        memoryDataSource.clear()
        diskDataSource.clear()
    }

    /**
     * Loads a flag and, when it is set, runs [update] before emitting it.
     */
    internal fun getAndUpdateFlag(
        load: () -> Single<Boolean>,
        update: () -> Completable
    ): Single<Boolean> = load()
        .flatMap { shouldShow ->
            if (shouldShow) update().toSingleDefault(shouldShow)
            else Single.just(shouldShow)
        }
}
