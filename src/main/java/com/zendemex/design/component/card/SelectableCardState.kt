/*
 * Lists the three states a selectable card can be shown in.
 */
package com.zendemex.design.component.card

enum class SelectableCardState {
    Enabled,
    Selected,
    Disabled
}
