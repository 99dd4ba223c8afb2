/*
 * Three singleton outcomes in a sealed set, so when expressions can be exhaustive.
 */
package com.zendemex.features.seamlessSelfReporting.ui.model

internal sealed interface CertResolutionType {
    object Success : CertResolutionType
    object Failure : CertResolutionType
    object Error : CertResolutionType
}
