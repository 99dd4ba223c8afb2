/*
 * Lists two cross-selling steps, each paired with a fixed string key.
 */
package com.zendemex.features.browsebycategories.domain.model

enum class CrossSellingStep(val key: String) {
    CURATED("curated"),
    FULLPAGE("fullPage")
}
