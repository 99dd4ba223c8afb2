package com.zendemex.design.component.iconbutton

enum class ZestIconButtonShape {
    /**
     * Corner radius is [ZestButtonDefaults.cornerRadius]
     */
    Square,

    /**
     * Corner radius is [ZestCornerRadius.full]
     */
    Circle
}
