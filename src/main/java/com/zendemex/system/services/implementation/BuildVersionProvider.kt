/*
 * Exposes the running device's SDK level, read again from Build.VERSION on each access.
 */
package com.zendemex.system.services.implementation

import android.os.Build

class BuildVersionProvider {

    val buildVersion: Int
        get() = Build.VERSION.SDK_INT
}
