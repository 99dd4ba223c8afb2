/*
 * Holds four PublishSubject string streams that signal when to show feature-discovery prompts or
 * check-in tooltips.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

class MyDeliveriesPublisher {
    /**
     * Each subject is created once per publisher, and a subscriber receives only values emitted
     * after it subscribes.
     */
    val showFeatureDiscoveryForEditDeliverySubject: Subject<String> = PublishSubject.create<String>()
    val showFeatureDiscoveryForDeliveryTrackingSubject: Subject<String> = PublishSubject.create<String>()
    val showEarlyCheckInTooltipSubject: Subject<String> = PublishSubject.create<String>()
    val showDeliveryCheckInTooltipSubject: Subject<String> = PublishSubject.create<String>()
}
