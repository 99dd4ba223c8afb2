/*
 * Wraps the a_seasonal_description layout so callers reach its views through typed fields instead
 * of repeated lookups. Both inflate overloads pass their result to bind. bind resolves each
 * required child by ID and only then calls the private constructor, so an instance exists only
 * when all sixteen children were found. A failed lookup stops at the first absent ID and throws a
 * NullPointerException naming that resource. The fields are final and set once, so a binding stays
 * tied to the single view tree it was built from.
 */
package com.zendemex.features.food.seasonal.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zendemex.features.food.seasonal.legacy.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. Every public field
 * is non-null, because the only constructor call sits in bind after all null checks pass.
 */
public final class ASeasonalDescriptionBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot. It is typed as CoordinatorLayout because bind casts
   * the supplied root to that class.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final TextView buttonSeasonalDescriptionAvailableSizes;

  public final Button buttonSeasonalDescriptionCTA;

  public final ImageView imageViewSeasonalDescription;

  public final ImageView imageViewSeasonalDescriptionDeliveryNote;

  public final ConstraintLayout layoutFaq;

  public final ConstraintLayout layoutSeasonalDescriptionDeliveryNote;

  public final RelativeLayout layoutSeasonalDescriptionMenu;

  public final RecyclerView recyclerViewSeasonalDescriptionDeliveryNote;

  public final TextView textViewFaqCommand;

  public final TextView textViewFaqMessage;

  public final TextView textViewSeasonalDescription;

  public final TextView textViewSeasonalDescriptionDeliveryNoteCutOff;

  public final TextView textViewSeasonalDescriptionSoldOut;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayoutSeasonalDescription;

  /**
   * Private so that bind is the sole way to build an instance. It only stores references and does
   * no lookups or checks of its own.
   */
  private ASeasonalDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView buttonSeasonalDescriptionAvailableSizes,
      @NonNull Button buttonSeasonalDescriptionCTA, @NonNull ImageView imageViewSeasonalDescription,
      @NonNull ImageView imageViewSeasonalDescriptionDeliveryNote,
      @NonNull ConstraintLayout layoutFaq,
      @NonNull ConstraintLayout layoutSeasonalDescriptionDeliveryNote,
      @NonNull RelativeLayout layoutSeasonalDescriptionMenu,
      @NonNull RecyclerView recyclerViewSeasonalDescriptionDeliveryNote,
      @NonNull TextView textViewFaqCommand, @NonNull TextView textViewFaqMessage,
      @NonNull TextView textViewSeasonalDescription,
      @NonNull TextView textViewSeasonalDescriptionDeliveryNoteCutOff,
      @NonNull TextView textViewSeasonalDescriptionSoldOut, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayoutSeasonalDescription) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonSeasonalDescriptionAvailableSizes = buttonSeasonalDescriptionAvailableSizes;
    this.buttonSeasonalDescriptionCTA = buttonSeasonalDescriptionCTA;
    this.imageViewSeasonalDescription = imageViewSeasonalDescription;
    this.imageViewSeasonalDescriptionDeliveryNote = imageViewSeasonalDescriptionDeliveryNote;
    this.layoutFaq = layoutFaq;
    this.layoutSeasonalDescriptionDeliveryNote = layoutSeasonalDescriptionDeliveryNote;
    this.layoutSeasonalDescriptionMenu = layoutSeasonalDescriptionMenu;
    this.recyclerViewSeasonalDescriptionDeliveryNote = recyclerViewSeasonalDescriptionDeliveryNote;
    this.textViewFaqCommand = textViewFaqCommand;
    this.textViewFaqMessage = textViewFaqMessage;
    this.textViewSeasonalDescription = textViewSeasonalDescription;
    this.textViewSeasonalDescriptionDeliveryNoteCutOff = textViewSeasonalDescriptionDeliveryNoteCutOff;
    this.textViewSeasonalDescriptionSoldOut = textViewSeasonalDescriptionSoldOut;
    this.toolbar = toolbar;
    this.toolbarLayoutSeasonalDescription = toolbarLayoutSeasonalDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: it passes a null parent, so the inflated root takes no
   * layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ASeasonalDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASeasonalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here. The explicit addView below does the attaching, and bind always receives the inflated
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.a_seasonal_description, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASeasonalDescriptionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Lookups run in a fixed order and break out on the first null, skipping the rest. For
    // example, if appBarLayout is found but buttonSeasonalDescriptionAvailableSizes is not, id
    // equals R.id.buttonSeasonalDescriptionAvailableSizes when control reaches the error path.
    missingId: {
      id = R.id.appBarLayout;
      // The generic return type is inferred from the variable. A view with this ID but another
      // class therefore fails with ClassCastException at this assignment rather than producing
      // null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonSeasonalDescriptionAvailableSizes;
      TextView buttonSeasonalDescriptionAvailableSizes = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeasonalDescriptionAvailableSizes == null) {
        break missingId;
      }

      id = R.id.buttonSeasonalDescriptionCTA;
      Button buttonSeasonalDescriptionCTA = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeasonalDescriptionCTA == null) {
        break missingId;
      }

      id = R.id.imageViewSeasonalDescription;
      ImageView imageViewSeasonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeasonalDescription == null) {
        break missingId;
      }

      id = R.id.imageViewSeasonalDescriptionDeliveryNote;
      ImageView imageViewSeasonalDescriptionDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeasonalDescriptionDeliveryNote == null) {
        break missingId;
      }

      id = R.id.layoutFaq;
      ConstraintLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layoutSeasonalDescriptionDeliveryNote;
      ConstraintLayout layoutSeasonalDescriptionDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeasonalDescriptionDeliveryNote == null) {
        break missingId;
      }

      id = R.id.layoutSeasonalDescriptionMenu;
      RelativeLayout layoutSeasonalDescriptionMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeasonalDescriptionMenu == null) {
        break missingId;
      }

      id = R.id.recyclerViewSeasonalDescriptionDeliveryNote;
      RecyclerView recyclerViewSeasonalDescriptionDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeasonalDescriptionDeliveryNote == null) {
        break missingId;
      }

      id = R.id.textViewFaqCommand;
      TextView textViewFaqCommand = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqCommand == null) {
        break missingId;
      }

      id = R.id.textViewFaqMessage;
      TextView textViewFaqMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqMessage == null) {
        break missingId;
      }

      id = R.id.textViewSeasonalDescription;
      TextView textViewSeasonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalDescription == null) {
        break missingId;
      }

      id = R.id.textViewSeasonalDescriptionDeliveryNoteCutOff;
      TextView textViewSeasonalDescriptionDeliveryNoteCutOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalDescriptionDeliveryNoteCutOff == null) {
        break missingId;
      }

      id = R.id.textViewSeasonalDescriptionSoldOut;
      TextView textViewSeasonalDescriptionSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalDescriptionSoldOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayoutSeasonalDescription;
      CollapsingToolbarLayout toolbarLayoutSeasonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutSeasonalDescription == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ASeasonalDescriptionBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonSeasonalDescriptionAvailableSizes, buttonSeasonalDescriptionCTA,
          imageViewSeasonalDescription, imageViewSeasonalDescriptionDeliveryNote, layoutFaq,
          layoutSeasonalDescriptionDeliveryNote, layoutSeasonalDescriptionMenu,
          recyclerViewSeasonalDescriptionDeliveryNote, textViewFaqCommand, textViewFaqMessage,
          textViewSeasonalDescription, textViewSeasonalDescriptionDeliveryNoteCutOff,
          textViewSeasonalDescriptionSoldOut, toolbar, toolbarLayoutSeasonalDescription);
    }
    // Turns the numeric ID into its full resource name so the message identifies which view the
    // passed tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
