/*
 * Selects which background color set the close button uses.
 */
package com.zendemex.design.component.closebutton

enum class Placement {
    Standalone,
    OverAsset
}
