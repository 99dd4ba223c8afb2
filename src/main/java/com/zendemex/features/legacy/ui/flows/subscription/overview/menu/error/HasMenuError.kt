/*
 * Contract for a view that can show an error placeholder from a model and hide it again.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error

public interface HasMenuError {

    public fun bindErrorPlaceholderView(errorPlaceholderUiModel: ErrorPlaceholderUiModel)

    public fun hideErrorPlaceholderView()
}
