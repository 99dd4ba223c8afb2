/*
 * Two states of the browse confirm button, chosen from menu changes.
 */
package com.zendemex.features.browsebycategories.domain.usecase

enum class SelectionButtonStatus {
    Skip,
    Confirm,
}
