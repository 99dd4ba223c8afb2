/*
 * Display label with text, a handle and optional colour strings.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

data class Label(
        val text: String,
        val handle: String,
        val backgroundColor: String?,
        val foregroundColor: String?
)
