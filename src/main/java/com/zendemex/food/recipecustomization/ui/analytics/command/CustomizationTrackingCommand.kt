/*
 * Contract for turning one kind of carousel Event into a tracking event. The type parameter lets
 * the tracker hold a separate command for each Event subtype.
 */
package com.zendemex.food.recipecustomization.ui.analytics.command

import com.zendemex.food.recipecustomization.ui.analytics.CustomizationAnalytics.Event
import com.zendemex.food.recipecustomization.ui.analytics.event.CustomizationTrackingEvent
import io.reactivex.rxjava3.core.Single

internal interface CustomizationTrackingCommand<EVENT : Event> {

    fun execute(event: EVENT): Single<CustomizationTrackingEvent>
}
