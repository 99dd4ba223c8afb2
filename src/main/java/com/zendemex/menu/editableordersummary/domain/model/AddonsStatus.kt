/*
 * Says whether add-ons are hidden or shown, either as a carousel or as a list, each with a
 * category and a count.
 */
package com.zendemex.menu.editableordersummary.domain.model

sealed class AddonsStatus {
    /**
     * Show is only a namespace, not a subtype, so a when over AddonsStatus has three cases:
     * Carousel, List and Hide.
     */
    object Show {
        data class Carousel(val category: String, val count: Int) : AddonsStatus()
        data class List(val category: String, val count: Int) : AddonsStatus()
    }

    object Hide : AddonsStatus()
}
