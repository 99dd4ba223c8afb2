/*
 * Declares a private, unused, empty lambda for the banner container action.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.view

private val HomeAddOnBannerContainerAction = {}
