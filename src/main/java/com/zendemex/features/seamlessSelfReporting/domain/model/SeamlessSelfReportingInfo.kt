/*
 * A closed set of self-reporting states: choosing a box, choosing an issue, and three resolution
 * outcomes.
 */
package com.zendemex.features.seamlessSelfReporting.domain.model

internal sealed interface SeamlessSelfReportingInfo {

    object SelectBox : SeamlessSelfReportingInfo

    object SelectIssue : SeamlessSelfReportingInfo

    /**
     * This is the only state that carries data, and it holds the amount as text.
     */
    data class ResolutionSuccess(
        val amount: String
    ) : SeamlessSelfReportingInfo

    object ResolutionFailure : SeamlessSelfReportingInfo

    object ResolutionError : SeamlessSelfReportingInfo
}
