/*
 * Two values telling whether a toolbar save call is running (Saving) or not (Idle).
 */
package com.zendemex.features.legacy.features.editmodetoolbar.ui.model

enum class ToolbarSavingCallState {
    Idle,
    Saving
}
