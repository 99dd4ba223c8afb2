/*
 * Exception passed to a debug log by DefaultAutoSaveTracker when a key's class has no registered
 * event.
 */
package com.zendemex.features.food.autosave.domain.component.analytics

import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey

internal class AnalyticsKeyNotRegistered(
    key: AutoSaveEventKey
) : Exception("Key $key: not registered for DefaultAutoSaveTracker. Please register it in AutoSaveModule")
