/*
 * Converts a raw greeting segment into HomeGreetings: the headline becomes titleFormat and the
 * message becomes subTitleFormat, both copied unchanged.
 */
package com.zendemex.home.config.domain

import com.zendemex.data.configuration.model.feature.SegmentRaw
import com.zendemex.home.config.api.model.HomeGreetings

class HomeDomainSegmentMapper {

    fun mapTopGreetings(greetingSegment: SegmentRaw.Greeting): HomeGreetings {
        return HomeGreetings(
            titleFormat = greetingSegment.headline,
            subTitleFormat = greetingSegment.message
        )
    }
}
