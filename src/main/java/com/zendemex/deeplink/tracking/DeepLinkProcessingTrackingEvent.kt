/*
 * Defines the analytics events sent while a deep link is processed: started, succeeded, and failed
 * for one of three reasons. Each event builds an analytics event that carries the fixed "deeplink"
 * value and the URI. Each failure also adds an error parameter.
 */
package com.zendemex.deeplink.tracking

import com.zendemex.tracking.AnalyticsEvent
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.events.AnalyticsEventBuilder
import com.zendemex.tracking.events.TrackingEvent

internal sealed class DeepLinkProcessingTrackingEvent(
    private val name: String,
    uri: String,
    private val builder: (AnalyticsEventBuilder.() -> Unit) = {}
) : TrackingEvent {

    // Subclasses override this with a property of their data class, so equality and toString
    // include the URI.
    abstract val uri: String

    override fun createAnalyticsEvent(): AnalyticsEvent {
        val builder = AnalyticsEventBuilder(
            tribe = Tribe.APP_FOUNDATION,
            "",
            name,
            DEEPLINK,
            "",
            uri
        )
        // Runs the subclass's extra step before build, for example Failed.InvalidPath adds
        // error=invalid-path.
        this.builder.invoke(builder)
        return builder.build()
    }

    private companion object {
        private const val DEEPLINK = "deeplink"
    }

    data class Start(override val uri: String) : DeepLinkProcessingTrackingEvent("DeeplinkProcessingStarted", uri)
    data class Success(override val uri: String) : DeepLinkProcessingTrackingEvent("DeeplinkProcessingSucceed", uri)

    sealed class Failed(
        uri: String,
        errorInfo: String
    ) : DeepLinkProcessingTrackingEvent("DeeplinkProcessingFailed", uri, { addParameter("error", errorInfo) }) {
        data class NotAuthenticated(override val uri: String) : Failed(uri, "not-auth")
        data class InvalidUrl(override val uri: String) : Failed(uri, "invalid-url")
        data class InvalidPath(override val uri: String) : Failed(uri, "invalid-path")
    }
}
