/*
 * Puts the Marketing Cloud SDK behind an interface: init() takes a region configuration, and push
 * and registration work is passed in as Kotlin callbacks instead of exposing SDK managers. In-app
 * messages can also be marked for postponement and shown later.
 */
package com.zendemex.androidapp.tracking.salesforce;

import com.google.firebase.messaging.RemoteMessage;
import com.zendemex.androidapp.tracking.SalesForceMCRegionConfiguration;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SalesForceClientWrapper {

	void init(SalesForceMCRegionConfiguration configuration);

	boolean isMarketingCloudPush(RemoteMessage message);

	void runWithPushManager(Function1<? super PushMessageManager, Unit> pushMessageManagerFunction);

	void runRegistration(Function1<? super RegistrationManager.Editor, Unit> registrationManagerFunction);

	void setInAppMessageToPostpone();

	void displayPostponeMessageIfAvailable();
}
