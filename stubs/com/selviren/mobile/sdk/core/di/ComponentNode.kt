// Stand-in for a missing piece of the renamed Klarna mobile SDK, which the tree holds only in part
// (com.selviren.mobile): a node of the fullscreen dialog's component chain, which answers the
// permissions controller from its parent.
package com.selviren.mobile.sdk.core.di

import com.selviren.mobile.sdk.core.natives.permissions.PermissionsController

internal interface ComponentNode {
    var parentComponent: ComponentNode?

    val permissionsController: PermissionsController?
        get() = parentComponent?.permissionsController
}
