/*
 * Namespace object for test tags in this package; it declares no members.
 */
package com.zendemex.features.pastdeliveries.ui.cookitweek.view

internal object TestTags
