/*
 * Inflates or binds a header row whose root must be a LinearLayout holding a TextView with id
 * textViewHeader. inflate creates the row and passes it to bind, which looks up the text view and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.zendemex.cookbookrecipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.cookbookrecipes.R;

public final class IRecipeMultiselectionHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewHeader;

  private IRecipeMultiselectionHeaderRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IRecipeMultiselectionHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it while attaching nothing yet;
    // parent may be null when not attaching.
    View root = inflater.inflate(R.layout.i_recipe_multiselection_header_row, parent, false);
    // Attaching by hand keeps the new row as the bound root; with attachToParent true, a null
    // parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IRecipeMultiselectionHeaderRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the child has been found.
      return new IRecipeMultiselectionHeaderRowBinding((LinearLayout) rootView, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
