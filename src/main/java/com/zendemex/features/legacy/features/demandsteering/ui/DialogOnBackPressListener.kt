/*
 * Contract for child steps that handle the sheet's back press.
 */
package com.zendemex.features.legacy.features.demandsteering.ui

interface DialogOnBackPressListener {

    fun onBackPressed()
}
