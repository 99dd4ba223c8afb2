/*
 * Wraps one CustomBoxDomain as the value each custom-box emission carries.
 */
package com.zendemex.androidapp.domain.subscription.menu.custombox

data class CustomBoxInfo(
    val customBoxDomain: CustomBoxDomain
)
