/*
 * Entry-point origin and type, sent as analytics parameters.
 */
package com.zendemex.features.challengenakedwine.common.domain.model

data class EntryPointTrackingInfo(val origin: String, val type: String)
