/*
 * Sealed type offering two singleton image styles: Default and Alternative.
 */
package com.zendemex.design.component.banner

sealed class TopBannerImageType {
    object Default: TopBannerImageType()
    object Alternative: TopBannerImageType()
}
