/*
 * Wraps the week id as the only input parameter.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.model

data class ImpossibleToMissInputParams(val weekId: String)
