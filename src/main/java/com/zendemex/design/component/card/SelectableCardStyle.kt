/*
 * Lists the two looks a selectable card can take: Elevated or Outlined.
 */
package com.zendemex.design.component.card

enum class SelectableCardStyle {
    Elevated,
    Outlined
}
