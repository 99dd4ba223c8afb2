/*
 * Binds a cooking-step screen whose root is a NestedScrollView. It covers description and
 * translation text views, expandable ingredient and utensil sections, an ingredients RecyclerView,
 * a UtensilsView, timer containers and two included dividers. bind resolves each ID in a fixed
 * order and throws a NullPointerException naming the first missing one. The dividers are found as
 * plain views and wrapped in VDividerBinding, and the root is exposed twice, as rootView and as
 * nestedScrollViewRoot.
 */
package com.zendemex.androidapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.androidapp.R;
import com.zendemex.androidapp.view.SimpleExpandableView;
import com.zendemex.androidapp.view.UtensilsView;

public final class FCookingStepBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both divider fields are nested bindings of the same type, told apart only by the ID their view
   * was found under.
   */
  @NonNull
  public final VDividerBinding dividerIngredients;

  @NonNull
  public final VDividerBinding dividerUtensils;

  /**
   * A descendant found under layout_root, not the root view itself; the root is rootView.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTimers;

  @NonNull
  public final LinearLayout layoutTimersItems;

  /**
   * Refers to the same object as rootView, because bind casts the passed view for both; either can
   * be used to scroll the screen.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewRoot;

  @NonNull
  public final RecyclerView recyclerViewIngredients;

  @NonNull
  public final SimpleExpandableView simpleExpandableViewIngredients;

  @NonNull
  public final SimpleExpandableView simpleExpandableViewUtensils;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTimersHeader;

  @NonNull
  public final TextView textViewTranslateDescription;

  @NonNull
  public final UtensilsView utensilsView;

  private FCookingStepBinding(@NonNull NestedScrollView rootView,
      @NonNull VDividerBinding dividerIngredients, @NonNull VDividerBinding dividerUtensils,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout layoutTimers,
      @NonNull LinearLayout layoutTimersItems, @NonNull NestedScrollView nestedScrollViewRoot,
      @NonNull RecyclerView recyclerViewIngredients,
      @NonNull SimpleExpandableView simpleExpandableViewIngredients,
      @NonNull SimpleExpandableView simpleExpandableViewUtensils,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTimersHeader,
      @NonNull TextView textViewTranslateDescription, @NonNull UtensilsView utensilsView) {
    this.rootView = rootView;
    this.dividerIngredients = dividerIngredients;
    this.dividerUtensils = dividerUtensils;
    this.layoutRoot = layoutRoot;
    this.layoutTimers = layoutTimers;
    this.layoutTimersItems = layoutTimersItems;
    this.nestedScrollViewRoot = nestedScrollViewRoot;
    this.recyclerViewIngredients = recyclerViewIngredients;
    this.simpleExpandableViewIngredients = simpleExpandableViewIngredients;
    this.simpleExpandableViewUtensils = simpleExpandableViewUtensils;
    this.textViewDescription = textViewDescription;
    this.textViewTimersHeader = textViewTimersHeader;
    this.textViewTranslateDescription = textViewTranslateDescription;
    this.utensilsView = utensilsView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The passed view must be the NestedScrollView root: it is cast once for nestedScrollViewRoot
   * partway through and again at the return.
   */
  @NonNull
  public static FCookingStepBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.divider_ingredients;
      View dividerIngredients = ViewBindings.findChildViewById(view, id);
      if (dividerIngredients == null) {
        break missingId;
      }
      // The divider's own binding runs as soon as its view is found, so any failure inside it
      // surfaces before divider_utensils or any later ID is checked.
      VDividerBinding binding_dividerIngredients = VDividerBinding.bind(dividerIngredients);

      id = R.id.divider_utensils;
      View dividerUtensils = ViewBindings.findChildViewById(view, id);
      if (dividerUtensils == null) {
        break missingId;
      }
      // Same pattern for the second divider; the two VDividerBinding instances are separate
      // objects, each over its own view.
      VDividerBinding binding_dividerUtensils = VDividerBinding.bind(dividerUtensils);

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(view, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_timers;
      LinearLayout layoutTimers = ViewBindings.findChildViewById(view, id);
      if (layoutTimers == null) {
        break missingId;
      }

      id = R.id.layout_timers_items;
      LinearLayout layoutTimersItems = ViewBindings.findChildViewById(view, id);
      if (layoutTimersItems == null) {
        break missingId;
      }

      // No lookup here: the root is the passed view, so it is cast directly. A wrong root type
      // throws ClassCastException at this point, after the first five IDs have been checked and
      // before recycler_view_ingredients.
      NestedScrollView nestedScrollViewRoot = (NestedScrollView) view;

      // bind gives the ingredients list no adapter; the code that uses the binding must set one.
      id = R.id.recycler_view_ingredients;
      RecyclerView recyclerViewIngredients = ViewBindings.findChildViewById(view, id);
      if (recyclerViewIngredients == null) {
        break missingId;
      }

      id = R.id.simple_expandable_view_ingredients;
      SimpleExpandableView simpleExpandableViewIngredients = ViewBindings.findChildViewById(view, id);
      if (simpleExpandableViewIngredients == null) {
        break missingId;
      }

      id = R.id.simple_expandable_view_utensils;
      SimpleExpandableView simpleExpandableViewUtensils = ViewBindings.findChildViewById(view, id);
      if (simpleExpandableViewUtensils == null) {
        break missingId;
      }

      // The search covers only the views under the passed root, so this finds this screen's
      // description even though the same ID appears in other layouts. If two children of the root
      // held this ID, the one under the earlier child would be returned, since findChildViewById
      // stops at the first match.
      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(view, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_timers_header;
      TextView textViewTimersHeader = ViewBindings.findChildViewById(view, id);
      if (textViewTimersHeader == null) {
        break missingId;
      }

      id = R.id.text_view_translate_description;
      TextView textViewTranslateDescription = ViewBindings.findChildViewById(view, id);
      if (textViewTranslateDescription == null) {
        break missingId;
      }

      id = R.id.utensils_view;
      UtensilsView utensilsView = ViewBindings.findChildViewById(view, id);
      if (utensilsView == null) {
        break missingId;
      }

      return new FCookingStepBinding((NestedScrollView) view, binding_dividerIngredients,
          binding_dividerUtensils, layoutRoot, layoutTimers, layoutTimersItems,
          nestedScrollViewRoot, recyclerViewIngredients, simpleExpandableViewIngredients,
          simpleExpandableViewUtensils, textViewDescription, textViewTimersHeader,
          textViewTranslateDescription, utensilsView);
    }
    // id holds the last ID attempted. For example, if only utensils_view is missing, all eleven
    // earlier lookups succeed and the message names utensils_view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
