/*
 * Fixes the AutoSaveTrackingEvent type argument to BelowMinimumMealsBannerClickedEventKey, so
 * every implementer is a tracking event bound to that one key.
 */
package com.zendemex.food.autosave.api.ui.analytics.events

import com.zendemex.food.autosave.api.domain.components.AutoSaveTrackingEvent
import com.zendemex.food.autosave.api.domain.components.BelowMinimumMealsBannerClickedEventKey

interface BelowMinimumBannerEvent :
    AutoSaveTrackingEvent<BelowMinimumMealsBannerClickedEventKey>
