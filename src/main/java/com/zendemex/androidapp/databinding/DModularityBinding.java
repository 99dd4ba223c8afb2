/*
 * Wraps the d_modularity layout, whose root view is itself a ModularityBottomSheetView, and
 * exposes it through getRoot and as modularityDialogView. inflate builds the tree and calls bind,
 * which performs no child lookups: it checks the root for null and then casts it.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity.view.ModularityBottomSheetView;

public final class DModularityBinding implements ViewBinding {
  @NonNull
  private final ModularityBottomSheetView rootView;

  /**
   * Same object as rootView; both name the layout root.
   */
  @NonNull
  public final ModularityBottomSheetView modularityDialogView;

  private DModularityBinding(@NonNull ModularityBottomSheetView rootView,
      @NonNull ModularityBottomSheetView modularityDialogView) {
    this.rootView = rootView;
    this.modularityDialogView = modularityDialogView;
  }

  @Override
  @NonNull
  public ModularityBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static DModularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params, so the inflated root comes back; attaching is done
    // below when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.d_modularity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DModularityBinding bind(@NonNull View rootView) {
    // With no child ids to check, null is rejected explicitly with the parameter name as message.
    // A root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      ModularityBottomSheetView modularityDialogView = (ModularityBottomSheetView) rootView;

      return new DModularityBinding((ModularityBottomSheetView) rootView, modularityDialogView);
  }
}
