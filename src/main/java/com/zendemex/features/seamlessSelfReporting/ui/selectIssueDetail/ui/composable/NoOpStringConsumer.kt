/*
 * String callback that ignores its argument and does nothing.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

private object NoOpStringConsumer : (String) -> Unit {

    override fun invoke(value: String) = Unit
}
