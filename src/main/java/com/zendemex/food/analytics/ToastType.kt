/*
 * Two toast outcomes, each with the lowercase label reported for it.
 */
package com.zendemex.food.analytics

enum class ToastType(val label: String) {
    SUCCESS("success"), ERROR("error")
}
