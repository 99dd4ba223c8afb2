package com.zendemex.features.hellofriends.ui

import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment

/**
 * Base of the hello-friends bottom sheets: a branded sheet whose subclasses draw their content in
 * BottomSheetContent.
 */
abstract class BaseHelloFriendsBottomSheetFragment : ZestBottomSheetDialogFragment()
