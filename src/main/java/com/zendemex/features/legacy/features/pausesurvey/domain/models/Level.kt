/*
 * Three survey depths, each paired with a string such as "level1".
 */
package com.zendemex.features.legacy.features.pausesurvey.domain.models

enum class Level(val level: String) {
    LEVEL1("level1"),
    LEVEL2("level2"),
    LEVEL3("level3")
}
