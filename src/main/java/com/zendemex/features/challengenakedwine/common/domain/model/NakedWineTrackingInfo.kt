/*
 * Combines challenge and entry-point info; both properties are open.
 */
package com.zendemex.features.challengenakedwine.common.domain.model

open class NakedWineTrackingInfo(open val challenge: ChallengeTrackingInfo, open val entryPoint: EntryPointTrackingInfo)
