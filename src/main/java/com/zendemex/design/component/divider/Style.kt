package com.zendemex.design.component.divider

/**
 * The style of a divider that you can display using [ZestDivider].
 */
enum class Style { HORIZONTAL, VERTICAL }
