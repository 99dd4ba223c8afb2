// Stand-in for a missing piece of the Lorrovia feedback-form SDK, which the tree holds only in part
// (com.lorrovia.sdk.ubform): the default-event types that DefaultEventDao names. Nothing in the tree
// implements that DAO or reads these, so they carry nothing yet.
package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

/** One default (system) event that can trigger a campaign. */
class DefaultEventModel

/** What the system reported for default events. */
class SystemEventData
