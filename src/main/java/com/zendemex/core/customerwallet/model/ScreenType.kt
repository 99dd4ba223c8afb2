/*
 * Lists the two wallet screen kinds: MAIN and DETAILS.
 */
package com.zendemex.core.customerwallet.model

enum class ScreenType {
    MAIN,
    DETAILS
}
