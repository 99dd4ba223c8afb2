/*
 * Lists the two sizes a button can take, Large and Small.
 */
package com.zendemex.design.component.button

enum class ZestButtonSize() {
    Large, Small
}
