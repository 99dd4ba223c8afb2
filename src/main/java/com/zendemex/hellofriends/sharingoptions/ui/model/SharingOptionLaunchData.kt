/*
 * Lists the ways a share can launch: nothing, the system chooser, one app by package name, or a
 * copy to the clipboard.
 */
package com.zendemex.hellofriends.sharingoptions.ui.model

import com.zendemex.core.hellofriends.ui.model.ShareDetails

sealed class SharingOptionLaunchData {
    data object Empty : SharingOptionLaunchData()
    data class Chooser(val shareDetails: ShareDetails) : SharingOptionLaunchData()
    data class App(val shareDetails: ShareDetails, val packageName: String) : SharingOptionLaunchData()
    data class CopyToClipboard(val shareDetails: ShareDetails) : SharingOptionLaunchData()
}
