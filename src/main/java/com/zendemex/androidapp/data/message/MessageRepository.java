package com.zendemex.androidapp.data.message;

import com.zendemex.usecase.repository.LogoutBehaviour;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Extends LogoutBehaviour.Sync so that logout can act on these flags; the Single and Completable
 * methods are asynchronous while the plain getters and setters run synchronously.
 */
public interface MessageRepository extends LogoutBehaviour.Sync {
	
	Single<Boolean> shouldSendManageWeekOnboardingTooltipEvent();
	
	Single<Boolean> shouldShowNcafManageWeekFeatureDiscoveryMessage();

	Completable setShowManageWeekFeatureDiscovery();
	
	/**
	 * The skip flag set here is what wasOnboardingSkipped later reads.
	 */
	Completable setOnboardingSkipped(boolean onboardingSkipped);
	
	Single<Boolean> wasOnboardingSkipped();
	
	boolean getThermomixPopupShown();
	
	void setThermomixPopupShown(boolean thermomixPopupShown);
	
	boolean getDeliveryNotes();
	
	void setDeliveryNotes(boolean deliveryNotes);
	
	Single<Boolean> shouldShowDeliveryTrackingFeatureDiscoveryMessage();
	
	Single<Boolean> shouldShowVoiceControlFeatureDiscoveryMessage();
	
	Single<Boolean> shouldShowModularityFeatureDiscovery();
	
}
