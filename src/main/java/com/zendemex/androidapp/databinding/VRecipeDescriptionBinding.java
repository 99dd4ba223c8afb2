/*
 * Binds the three text views of the recipe description layout. inflate attaches the layout's views
 * to the given parent and binds that parent as the root. bind looks up all three in order and, if
 * any is missing, throws naming the first absent id.
 */
package com.zendemex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;

import java.util.Objects;

public final class VRecipeDescriptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSeeMore;

  @NonNull
  public final TextView textViewTranslateDescription;

  private VRecipeDescriptionBinding(@NonNull View rootView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewSeeMore, @NonNull TextView textViewTranslateDescription) {
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.textViewSeeMore = textViewSeeMore;
    this.textViewTranslateDescription = textViewTranslateDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VRecipeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with an NPE whose message is "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.v_recipe_description, parent);
    return bind(parent);
  }

  @NonNull
  public static VRecipeDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. So when textViewDescription exists but textViewSeeMore
    // does not, the break leaves id at textViewSeeMore and the message names it.
    missingId: {
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewSeeMore;
      TextView textViewSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeMore == null) {
        break missingId;
      }

      id = R.id.textViewTranslateDescription;
      TextView textViewTranslateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTranslateDescription == null) {
        break missingId;
      }

      // Reached only if all three views were found.
      return new VRecipeDescriptionBinding(rootView, textViewDescription, textViewSeeMore,
          textViewTranslateDescription);
    }
    // Converts the failing id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
