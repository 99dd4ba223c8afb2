// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile), under the short name the tree's fullscreen dialog gives it: a node of the
// dialog's component chain, which answers the permissions controller from its parent.
package com.selviren.mobile.sdk.a.g

import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController

internal interface c {
    var parentComponent: c?

    val permissionsController: PermissionsController?
        get() = parentComponent?.permissionsController
}
