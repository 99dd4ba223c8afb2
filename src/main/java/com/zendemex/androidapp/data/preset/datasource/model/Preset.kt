/*
 * Holds one preset's name, description, handle, weight and default maximum, plus a shared blank
 * instance.
 */
package com.zendemex.androidapp.data.preset.datasource.model

data class Preset(
    val name: String,
    val description: String,
    val handle: String,
    val weight: Int,
    val maxDefault: Int
) {

    companion object {
        val EMPTY = Preset("", "", "", 0, 0)
    }

}
