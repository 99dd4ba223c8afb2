/*
 * Binds the seasonal description layout: an app bar with a collapsing toolbar, several text views,
 * an image, a button, two constraint layouts and a list. inflate builds
 * R.layout.a_seasonal_description and passes the new view to bind, and bind can also be called on
 * a view inflated elsewhere. bind checks sixteen child ids in a fixed order and throws a
 * NullPointerException naming the first one absent, so the layout must contain all of them. A
 * returned binding exposes its views through final public fields and getRoot.
 */
package com.zendemex.androidapp.databinding;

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
import com.zendemex.androidapp.R;

/**
 * Every field is final and assigned once in the constructor; getRoot hands back the
 * CoordinatorLayout the layout must have at its top.
 */
public final class ASeasonalDescriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView buttonSeasonalDescriptionAvailableSizes;

  @NonNull
  public final Button buttonSeasonalDescriptionCTA;

  @NonNull
  public final ImageView imageViewSeasonalDescription;

  @NonNull
  public final ConstraintLayout layoutFaq;

  @NonNull
  public final ConstraintLayout layoutSeasonalDescriptionDeliveryNote;

  @NonNull
  public final RecyclerView recyclerViewSeasonalDescriptionDeliveryNote;

  @NonNull
  public final TextView textViewFaqCommand;

  @NonNull
  public final TextView textViewFaqMessage;

  @NonNull
  public final TextView textViewSeasonalDescription;

  @NonNull
  public final TextView textViewSeasonalDescriptionDeliveryNoteCutOff;

  @NonNull
  public final TextView textViewSeasonalDescriptionSoldOut;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayoutSeasonalDescription;

  /**
   * Private, so it runs only from bind after all sixteen lookups have succeeded; its parameters
   * follow the same order as those lookups, which keeps the long call in bind easy to check
   * against them.
   */
  private ASeasonalDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TextView buttonSeasonalDescriptionAvailableSizes,
      @NonNull Button buttonSeasonalDescriptionCTA, @NonNull ImageView imageViewSeasonalDescription,
      @NonNull ImageView imageViewSecondary, @NonNull ConstraintLayout layoutFaq,
      @NonNull ConstraintLayout layoutSeasonalDescriptionDeliveryNote,
      @NonNull RelativeLayout relativeLayout,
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
    this.layoutFaq = layoutFaq;
    this.layoutSeasonalDescriptionDeliveryNote = layoutSeasonalDescriptionDeliveryNote;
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

  @NonNull
  public static ASeasonalDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASeasonalDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attach is
    // forced to false, and attaching is done separately below.
    View root = inflater.inflate(R.layout.a_seasonal_description, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASeasonalDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block with id naming the missing view, so the
    // return is reached only when every lookup has found its view.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This id is read as a TextView, so any TextView subclass in the layout, Button included,
      // satisfies the assignment, while a view of another type throws ClassCastException here.
      id = R.id.button_seasonal_description_available_sizes;
      TextView buttonSeasonalDescriptionAvailableSizes = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeasonalDescriptionAvailableSizes == null) {
        break missingId;
      }

      id = R.id.button_seasonal_description_CTA;
      Button buttonSeasonalDescriptionCTA = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeasonalDescriptionCTA == null) {
        break missingId;
      }

      id = R.id.image_view_seasonal_description;
      ImageView imageViewSeasonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSeasonalDescription == null) {
        break missingId;
      }

      id = R.id.image_view_secondary;
      ImageView imageViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecondary == null) {
        break missingId;
      }

      id = R.id.layout_faq;
      ConstraintLayout layoutFaq = ViewBindings.findChildViewById(rootView, id);
      if (layoutFaq == null) {
        break missingId;
      }

      id = R.id.layout_seasonal_description_delivery_note;
      ConstraintLayout layoutSeasonalDescriptionDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeasonalDescriptionDeliveryNote == null) {
        break missingId;
      }

      // This lookup uses a literal number as its id rather than an R constant; like the others,
      // its view must be present or bind falls through to the throw below.
      id = 2131362491;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_seasonal_description_delivery_note;
      RecyclerView recyclerViewSeasonalDescriptionDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSeasonalDescriptionDeliveryNote == null) {
        break missingId;
      }

      id = R.id.text_view_faq_command;
      TextView textViewFaqCommand = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqCommand == null) {
        break missingId;
      }

      id = R.id.text_view_faq_message;
      TextView textViewFaqMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqMessage == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_description;
      TextView textViewSeasonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalDescription == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_description_delivery_note_cut_off;
      TextView textViewSeasonalDescriptionDeliveryNoteCutOff = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalDescriptionDeliveryNoteCutOff == null) {
        break missingId;
      }

      id = R.id.text_view_seasonal_description_sold_out;
      TextView textViewSeasonalDescriptionSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeasonalDescriptionSoldOut == null) {
        break missingId;
      }

      // R.id.toolbar is a shared id constant, but the search covers only rootView's children and
      // their subtrees, so it finds this layout's toolbar and not one elsewhere in the window.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_seasonal_description;
      CollapsingToolbarLayout toolbarLayoutSeasonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutSeasonalDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException before the binding is built.
      return new ASeasonalDescriptionBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonSeasonalDescriptionAvailableSizes, buttonSeasonalDescriptionCTA,
          imageViewSeasonalDescription, imageViewSecondary, layoutFaq,
          layoutSeasonalDescriptionDeliveryNote, relativeLayout,
          recyclerViewSeasonalDescriptionDeliveryNote, textViewFaqCommand, textViewFaqMessage,
          textViewSeasonalDescription, textViewSeasonalDescriptionDeliveryNoteCutOff,
          textViewSeasonalDescriptionSoldOut, toolbar, toolbarLayoutSeasonalDescription);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
