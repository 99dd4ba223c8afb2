/*
 * Declares the flag store behind one-time messages. Most setters return an RxJava Completable.
 * Most readers return a Single for a one-shot value or an Observable for a stream.
 * getDeliveryNotes, getThermomixPopupShown and their two setters are plain synchronous calls
 * instead. Several flags take a weekId or userId argument, so their state is queried per key and
 * not as one global value.
 */
package com.zendemex.domain.message;

import com.zendemex.usecase.repository.LogoutBehaviour;

/**
 * Persistence for one-time UI messages, banners and dialogs. As a LogoutBehaviour.Sync it also
 * takes part in logout handling, so stored flags are tied to the session.
 */
public interface MessageRepository extends LogoutBehaviour.Sync {
    public abstract io.reactivex.rxjava3.core.Completable disableDeliveryCheckInTooltip();

    public abstract io.reactivex.rxjava3.core.Completable disableShowDeliveryCheckInAutomatically();

    /**
     * Keyed by userId, while shouldShowEmptyWallet is queried by weekId.
     */
    public abstract io.reactivex.rxjava3.core.Completable disableShowEmptyWallet(java.lang.String userId);

    public abstract boolean getDeliveryNotes();

    /**
     * The String and Integer in the Pair match in type the weekId and count taken by
     * setFreebiesSliderSeenInWeekCount.
     */
    public abstract io.reactivex.rxjava3.core.Single<kotlin.Pair<java.lang.String, java.lang.Integer>> getFreebiesSliderSeenInWeekCount();

    /**
     * Returns a count, not a boolean; incrementGettingStartedBannerClosedCount raises it, so
     * callers can act on the number of closes.
     */
    public abstract io.reactivex.rxjava3.core.Single<java.lang.Integer> getGettingStartedBannerClosedCount();

    public abstract boolean getThermomixPopupShown();

    public abstract io.reactivex.rxjava3.core.Completable incrementGettingStartedBannerClosedCount();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isEarlyCheckInPillClosed();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isFreebiesSliderSeen();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isOrderSummaryButtonAnimated();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isOrderSummaryDialogDisplayed();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isSortingBadgeShownBefore();

    /**
     * A Single delivers one answer, so callers wanting the value after setTISDelayedBannerShowed
     * must query again for that weekId.
     */
    public abstract io.reactivex.rxjava3.core.Single<java.lang.Boolean> isTISDelayedBannerShowed(java.lang.String weekId);

    public abstract io.reactivex.rxjava3.core.Single<java.lang.Boolean> isTISEarlyBannerShowed(java.lang.String weekId);

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> loadShowDeliveryCheckInAutomatically();

    public abstract io.reactivex.rxjava3.core.Completable setCrmDiscountDialogClosed(java.lang.String weekId);

    /**
     * Synchronous, unlike most setters here. It returns nothing to subscribe to, so callers cannot
     * chain work on its completion.
     */
    public abstract void setDeliveryNotes(boolean shouldDisplay);

    public abstract io.reactivex.rxjava3.core.Completable setEarlyCheckInCtaClicked();

    public abstract io.reactivex.rxjava3.core.Completable setEarlyCheckInDialogShown();

    public abstract io.reactivex.rxjava3.core.Completable setEarlyCheckInPillClosed();

    public abstract io.reactivex.rxjava3.core.Completable setExtraMealsPromoCardClosed();

    public abstract io.reactivex.rxjava3.core.Completable setFreebiesSliderSeen();

    /**
     * Stores the week together with its count; getFreebiesSliderSeenInWeekCount returns both as a
     * Pair.
     */
    public abstract io.reactivex.rxjava3.core.Completable setFreebiesSliderSeenInWeekCount(java.lang.String weekId, int count);

    public abstract io.reactivex.rxjava3.core.Completable setNeedToShowEmptyWalletBanner(boolean shouldShowBanner);

    public abstract io.reactivex.rxjava3.core.Completable setOnboardingSkipped(boolean skipped);

    public abstract io.reactivex.rxjava3.core.Completable setOrderSummaryButtonAnimated();

    public abstract io.reactivex.rxjava3.core.Completable setOrderSummaryDialogDisplayed();

    public abstract io.reactivex.rxjava3.core.Completable setShowManageWeekFeatureDiscovery();

    public abstract io.reactivex.rxjava3.core.Completable setSortingPillBadgeShown();

    public abstract io.reactivex.rxjava3.core.Completable setTISDelayedBannerShowed(java.lang.String weekId);

    public abstract io.reactivex.rxjava3.core.Completable setTISEarlyBannerShowed(java.lang.String weekId);

    /**
     * Synchronous counterpart of getThermomixPopupShown; neither side involves RxJava.
     */
    public abstract void setThermomixPopupShown(boolean shown);

    public abstract io.reactivex.rxjava3.core.Single<java.lang.Boolean> shouldSendManageWeekOnboardingTooltipEvent();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> shouldShowDeliveryCheckInTooltip();

    public abstract io.reactivex.rxjava3.core.Single<java.lang.Boolean> shouldShowDeliveryTrackingFeatureDiscoveryMessage();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> shouldShowEarlyCheckInDialog();

    /**
     * An Observable keyed by weekId, so each week is a separate query.
     * shouldShowEmptyWalletBanner, by contrast, takes no key and is written through
     * setNeedToShowEmptyWalletBanner.
     */
    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> shouldShowEmptyWallet(java.lang.String weekId);

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> shouldShowEmptyWalletBanner();

    public abstract io.reactivex.rxjava3.core.Single<java.lang.Boolean> shouldShowModularityFeatureDiscovery();

    public abstract io.reactivex.rxjava3.core.Single<java.lang.Boolean> shouldShowNcafManageWeekFeatureDiscoveryMessage();

    public abstract io.reactivex.rxjava3.core.Single<java.lang.Boolean> shouldShowVoiceControlFeatureDiscoveryMessage();

    /**
     * Unlike the other was... readers, this emits a String and not a Boolean.
     */
    public abstract io.reactivex.rxjava3.core.Observable<java.lang.String> wasCrmDiscountDialogClosed();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> wasEarlyCheckInCtaClicked();

    public abstract io.reactivex.rxjava3.core.Observable<java.lang.Boolean> wasExtraMealsPromoCardClosed();

    public abstract io.reactivex.rxjava3.core.Single<java.lang.Boolean> wasOnboardingSkipped();
}
