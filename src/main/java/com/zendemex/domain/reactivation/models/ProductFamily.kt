/*
 * Pairs a family handle with tags, which are private yet count in equality.
 */
package com.zendemex.domain.reactivation.models

data class ProductFamily(val handle: String, private val tags: List<String>)
