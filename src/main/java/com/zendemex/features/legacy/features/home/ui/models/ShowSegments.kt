package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.domain.models.Segment
import java.util.Locale

/**
 * Intent representing a set of segments that shall be shown.
 *
 * @property segments contains the segment types that needs to be processed
 * @property isActive flag to know if the subscription is active, false if cancelled or on hold.
 * @property subscriptionCancelledAt formated date to know when the subscription is cancelled,
 *      empty if subscription is active.
 * @property isReactivationBannerEnabled flag to know if the reactivation banner should be hidden or shown.
 */
data class ShowSegments(
    val segments: List<Segment>,
    val isActive: Boolean,
    private val subscriptionCancelledAt: String,
    val isReactivationBannerEnabled: Boolean,
    val locale: Locale,
) : HomeIntents()
