/*
 * Enabled or disabled choice for ZestIconButton, mapped onto ZestButtonState.
 */
package com.zendemex.design.component.iconbutton

enum class ZestIconButtonState{
    Enabled,
    Disabled,
}
