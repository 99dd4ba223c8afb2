/*
 * There are three ordered steps: raw numbers each marker, and progress sets the line fill.
 */
package com.zendemex.features.seamlessSelfReporting.ui.composables

enum class CertStep(val raw: Int, val progress: Float) {
    SELECT_BOX(1, 0f),
    SELECT_ISSUE(2, 0.5f),
    RESOLUTION(3, 1f),
}
