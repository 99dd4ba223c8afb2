package com.zendemex.deeplink.path

import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.deeplink.domain.model.DeepLinkResult
import com.zendemex.deeplink.domain.model.Environment
import com.zendemex.deeplink.parser.DeepLinkUri
import com.zendemex.deeplink.tracking.DeepLinkProcessingTrackingEvent
import com.zendemex.tracking.events.processor.TrackingEventProcessor

/**
 * Last-resort resolver: it always returns a result, whatever the URI.
 */
class FallbackPath(
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val trackingEventProcessor: TrackingEventProcessor
) : PathResolver<DeepLinkResult> {

    override fun resolve(uri: DeepLinkUri, params: Map<String, String>, env: Environment): DeepLinkResult {
        // No other path matched: report the invalid path and open the fallback screen
        trackingEventProcessor.track(DeepLinkProcessingTrackingEvent.Failed.InvalidPath(uri.toString()))
        val intent = deeplinkIntentFactory.createFallbackIntent()
        // The result carries the fallback intent marked as the fallback.
        return DeepLinkResult(intent, false, isFallback = true)
    }
}
