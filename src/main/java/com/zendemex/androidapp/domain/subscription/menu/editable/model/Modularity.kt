package com.zendemex.androidapp.domain.subscription.menu.editable.model

data class Modularity(
    val defaultCourseIndex: Int,
    val variations: List<Variation>,
    val promoTitle: String,
    val variationsHeadline: String,
    val noVariationsDefaultTitle: String
) {
    /**
     * Two variations are equal only when both index and title match.
     */
    data class Variation(
        val index: Int,
        val title: String
    )
}
