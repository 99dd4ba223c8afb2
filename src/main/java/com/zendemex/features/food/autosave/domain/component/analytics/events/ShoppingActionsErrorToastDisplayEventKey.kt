/*
 * Key with no data that selects the error-toast tracking event.
 */
package com.zendemex.features.food.autosave.domain.component.analytics.events

import com.zendemex.food.autosave.api.domain.components.AutoSaveEventKey

data object ShoppingActionsErrorToastDisplayEventKey : AutoSaveEventKey
