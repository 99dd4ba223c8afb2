// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt, which registers one for passive forms and one for campaigns: what a submission's
// payload is built for, and the app and device facts it carries.
package com.lorrovia.sdk.ubform.utils

import com.lorrovia.sdk.ubform.AppInfo

class PayloadGenerator(val kind: Kind, val appInfo: AppInfo) {
    enum class Kind { PASSIVE_FORM, CAMPAIGN }
}
