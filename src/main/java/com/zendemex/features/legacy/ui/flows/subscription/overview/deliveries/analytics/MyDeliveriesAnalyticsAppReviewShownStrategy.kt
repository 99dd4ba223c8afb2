/*
 * Reports that the app review dialog was shown, using entry point Three. The event is sent only
 * when the returned Completable is subscribed.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.analytics

import com.zendemex.appreview.AppReviewTrackingHelper
import io.reactivex.rxjava3.core.Completable

class MyDeliveriesAnalyticsAppReviewShownStrategy(
    private val appReviewTrackingHelper: AppReviewTrackingHelper,
) {

    fun track(): Completable {
        return Completable.fromAction {
            appReviewTrackingHelper.sendShowAppReviewDialogEvent(AppReviewTrackingHelper.EntryPoint.Three)
        }
    }
}
