/*
 * Models whether add-on tags are shown. Show wraps a list compared by value, while Hide is a
 * singleton, so a Show with an empty list never equals Hide.
 */
package com.zendemex.food.recipetags.ui.model

sealed class AddonTagsModel(private val tags: List<AddonTag>) {
    class Show(val addonTags: List<AddonTag>) : AddonTagsModel(addonTags) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Show) return false

            if (addonTags != other.addonTags) return false

            return true
        }

        override fun hashCode(): Int {
            return addonTags.hashCode()
        }

        override fun toString(): String {
            return "Show(addonTags=$addonTags)"
        }
    }

    object Hide : AddonTagsModel(emptyList())
}
