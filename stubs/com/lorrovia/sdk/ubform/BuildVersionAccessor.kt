// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt, which hands `object : BuildVersionAccessor {}` to the request builder: the platform
// version, behind an interface so that it can be replaced.
package com.lorrovia.sdk.ubform

import android.os.Build

interface BuildVersionAccessor {
    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
