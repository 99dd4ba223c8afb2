package com.zendemex.androidapp.ui.flows.home

import com.zendemex.data.configuration.model.feature.DomainSegment

/**
 * List equality is ordered, so the same segments in another order compare unequal.
 */
data class ShowSegments(val segments: List<DomainSegment>) : HomeIntents()
