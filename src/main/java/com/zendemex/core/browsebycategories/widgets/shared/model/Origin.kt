/*
 * Lists four origin cases as plain enum constants without values.
 */
package com.zendemex.core.browsebycategories.widgets.shared.model

enum class Origin {
    Root, ParentCategory, CrossSelling, CategoryDrawer
}
