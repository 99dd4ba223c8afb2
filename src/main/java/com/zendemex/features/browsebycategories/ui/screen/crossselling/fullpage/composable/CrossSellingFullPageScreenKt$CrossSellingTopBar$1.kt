package com.zendemex.features.browsebycategories.ui.screen.crossselling.fullpage.composable

import com.zendemex.route.CategoryDrawerRoute

// Category drawer results are ignored by the cross-selling top bar.
internal val ignoreCategoryDrawerResult: (CategoryDrawerRoute.Result) -> Unit = {}
