/*
 * Wraps a layout whose root view is itself the ModularityBottomSheetView, so this binding exposes
 * that one view under two names: getRoot and modularityDialogView. inflate builds the view tree
 * and then defers to bind, which only checks for null and casts the root.
 */
package com.zendemex.features.food.recipemodularity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zendemex.features.food.recipemodularity.R;
import com.zendemex.features.food.recipemodularity.ui.view.bottomsheet.ModularityBottomSheetView;

public final class DModularityBinding implements ViewBinding {
  private final ModularityBottomSheetView rootView;

  public final ModularityBottomSheetView modularityDialogView;

  private DModularityBinding(ModularityBottomSheetView rootView,
      ModularityBottomSheetView modularityDialogView) {
    this.rootView = rootView;
    this.modularityDialogView = modularityDialogView;
  }

  @Override
  public ModularityBottomSheetView getRoot() {
    return rootView;
  }

  public static DModularityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply layout params. Because
    // addView is called on parent whenever attachToParent is true, parent may be null only when it
    // is false.
    View root = inflater.inflate(R.layout.d_modularity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DModularityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly with no id lookup, so passing any view that is not a
    // ModularityBottomSheetView throws ClassCastException.
    ModularityBottomSheetView modularityDialogView = (ModularityBottomSheetView) rootView;

    return new DModularityBinding((ModularityBottomSheetView) rootView, modularityDialogView);
  }
}
