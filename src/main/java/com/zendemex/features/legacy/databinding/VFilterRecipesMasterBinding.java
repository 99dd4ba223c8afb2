/*
 * Gives typed access to a recipe-filter master layout. It holds four category rows (cooking time,
 * cuisines, energy, ingredients), each with a layout, a title, a selected-filters text and a clear
 * button, plus accept and exit image buttons and a switch with its divider. inflate attaches the
 * layout into a required parent and binds that parent. bind alone can wrap any tree that contains
 * all nineteen ids. The first absent id stops bind and is reported in a NullPointerException, so a
 * partly filled binding is never returned.
 */
package com.zendemex.features.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendemex.design.component.switchx.ZestSwitchView;
import com.zendemex.features.legacy.R;

public final class VFilterRecipesMasterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The first of four per-category clear buttons. Its id lacks the Category suffix that the other
   * three carry, which matters when matching ids in the layout.
   */
  @NonNull
  public final Button buttonClearCookingTime;

  @NonNull
  public final Button buttonClearCuisinesCategory;

  @NonNull
  public final Button buttonClearEnergyCategory;

  @NonNull
  public final Button buttonClearIngredientsCategory;

  /**
   * Typed as plain View, so any view class under this id passes. A typed field whose view has the
   * wrong class throws ClassCastException instead.
   */
  @NonNull
  public final View dividerThermomixAuthor;

  @NonNull
  public final ImageButton imageButtonAccept;

  @NonNull
  public final ImageButton imageButtonExit;

  /**
   * One of four category row containers, each paired by name with a title, a selected-filters text
   * and a clear button.
   */
  @NonNull
  public final LinearLayout layoutCookingTimeCategory;

  @NonNull
  public final LinearLayout layoutCuisinesCategory;

  @NonNull
  public final LinearLayout layoutEnergyCategory;

  @NonNull
  public final LinearLayout layoutIngredientsCategory;

  /**
   * The switch is a custom view class. Its lookup throws ClassCastException if the id belongs to a
   * view of another type.
   */
  @NonNull
  public final ZestSwitchView switchThermomixAuthor;

  /**
   * The title and the selected-filters text of each category are looked up separately. A row that
   * holds only one of the pair still makes bind fail.
   */
  @NonNull
  public final TextView textViewCookingTimeCategorySelectedFilters;

  @NonNull
  public final TextView textViewCookingTimeCategoryTitle;

  @NonNull
  public final TextView textViewCuisinesCategorySelectedFilters;

  @NonNull
  public final TextView textViewCuisinesCategoryTitle;

  @NonNull
  public final TextView textViewEnergyCategorySelectedFilters;

  @NonNull
  public final TextView textViewEnergyCategoryTitle;

  @NonNull
  public final TextView textViewIngredientsCategorySelectedFilters;

  @NonNull
  public final TextView textViewIngredientsCategoryTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It just stores the
   * nineteen references and the root.
   */
  private VFilterRecipesMasterBinding(@NonNull View rootView,
      @NonNull Button buttonClearCookingTime, @NonNull Button buttonClearCuisinesCategory,
      @NonNull Button buttonClearEnergyCategory, @NonNull Button buttonClearIngredientsCategory,
      @NonNull View dividerThermomixAuthor, @NonNull ImageButton imageButtonAccept,
      @NonNull ImageButton imageButtonExit, @NonNull LinearLayout layoutCookingTimeCategory,
      @NonNull LinearLayout layoutCuisinesCategory, @NonNull LinearLayout layoutEnergyCategory,
      @NonNull LinearLayout layoutIngredientsCategory,
      @NonNull ZestSwitchView switchThermomixAuthor,
      @NonNull TextView textViewCookingTimeCategorySelectedFilters,
      @NonNull TextView textViewCookingTimeCategoryTitle,
      @NonNull TextView textViewCuisinesCategorySelectedFilters,
      @NonNull TextView textViewCuisinesCategoryTitle,
      @NonNull TextView textViewEnergyCategorySelectedFilters,
      @NonNull TextView textViewEnergyCategoryTitle,
      @NonNull TextView textViewIngredientsCategorySelectedFilters,
      @NonNull TextView textViewIngredientsCategoryTitle) {
    this.rootView = rootView;
    this.buttonClearCookingTime = buttonClearCookingTime;
    this.buttonClearCuisinesCategory = buttonClearCuisinesCategory;
    this.buttonClearEnergyCategory = buttonClearEnergyCategory;
    this.buttonClearIngredientsCategory = buttonClearIngredientsCategory;
    this.dividerThermomixAuthor = dividerThermomixAuthor;
    this.imageButtonAccept = imageButtonAccept;
    this.imageButtonExit = imageButtonExit;
    this.layoutCookingTimeCategory = layoutCookingTimeCategory;
    this.layoutCuisinesCategory = layoutCuisinesCategory;
    this.layoutEnergyCategory = layoutEnergyCategory;
    this.layoutIngredientsCategory = layoutIngredientsCategory;
    this.switchThermomixAuthor = switchThermomixAuthor;
    this.textViewCookingTimeCategorySelectedFilters = textViewCookingTimeCategorySelectedFilters;
    this.textViewCookingTimeCategoryTitle = textViewCookingTimeCategoryTitle;
    this.textViewCuisinesCategorySelectedFilters = textViewCuisinesCategorySelectedFilters;
    this.textViewCuisinesCategoryTitle = textViewCuisinesCategoryTitle;
    this.textViewEnergyCategorySelectedFilters = textViewEnergyCategorySelectedFilters;
    this.textViewEnergyCategoryTitle = textViewEnergyCategoryTitle;
    this.textViewIngredientsCategorySelectedFilters = textViewIngredientsCategorySelectedFilters;
    this.textViewIngredientsCategoryTitle = textViewIngredientsCategoryTitle;
  }

  /**
   * Returns whatever view was passed to bind, which is the parent when inflate was used.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works the same way as the detail binding's inflate. The layout's views go into parent and
   * parent becomes the root, so the caller must supply a parent that has no other children using
   * these ids.
   */
  @NonNull
  public static VFilterRecipesMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Rejects null despite the @Nullable mark, because the inflated views need a parent for bind
    // to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to a non-null parent is implied by this two-argument form. Repeating the call on
    // the same parent adds duplicate views.
    inflater.inflate(R.layout.v_filter_recipes_master, parent);
    // Binds parent itself, not a newly created view.
    return bind(parent);
  }

  /**
   * Looks up all nineteen children in declaration order. For example, with both
   * switchThermomixAuthor and imageButtonExit missing, only imageButtonExit is reported because it
   * is checked first. On success every public field is non-null.
   */
  @NonNull
  public static VFilterRecipesMasterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    // A break jumps to the error path with id still set to the failed id, since each step assigns
    // id before it looks the view up.
    missingId: {
      id = R.id.buttonClearCookingTime;
      // The result type is inferred from the variable, so a view with this id but of a different
      // class fails with ClassCastException, not with the missing-view error.
      Button buttonClearCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearCookingTime == null) {
        break missingId;
      }

      id = R.id.buttonClearCuisinesCategory;
      Button buttonClearCuisinesCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearCuisinesCategory == null) {
        break missingId;
      }

      id = R.id.buttonClearEnergyCategory;
      Button buttonClearEnergyCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearEnergyCategory == null) {
        break missingId;
      }

      id = R.id.buttonClearIngredientsCategory;
      Button buttonClearIngredientsCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearIngredientsCategory == null) {
        break missingId;
      }

      id = R.id.dividerThermomixAuthor;
      View dividerThermomixAuthor = ViewBindings.findChildViewById(rootView, id);
      if (dividerThermomixAuthor == null) {
        break missingId;
      }

      id = R.id.imageButtonAccept;
      ImageButton imageButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAccept == null) {
        break missingId;
      }

      id = R.id.imageButtonExit;
      ImageButton imageButtonExit = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonExit == null) {
        break missingId;
      }

      id = R.id.layoutCookingTimeCategory;
      LinearLayout layoutCookingTimeCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCookingTimeCategory == null) {
        break missingId;
      }

      id = R.id.layoutCuisinesCategory;
      LinearLayout layoutCuisinesCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCuisinesCategory == null) {
        break missingId;
      }

      id = R.id.layoutEnergyCategory;
      LinearLayout layoutEnergyCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnergyCategory == null) {
        break missingId;
      }

      id = R.id.layoutIngredientsCategory;
      LinearLayout layoutIngredientsCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutIngredientsCategory == null) {
        break missingId;
      }

      id = R.id.switchThermomixAuthor;
      ZestSwitchView switchThermomixAuthor = ViewBindings.findChildViewById(rootView, id);
      if (switchThermomixAuthor == null) {
        break missingId;
      }

      // The long selected-filters names here and below must match the layout ids exactly, because
      // each one is resolved through the generated R.id constant.
      id = R.id.textViewCookingTimeCategorySelectedFilters;
      TextView textViewCookingTimeCategorySelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookingTimeCategorySelectedFilters == null) {
        break missingId;
      }

      id = R.id.textViewCookingTimeCategoryTitle;
      TextView textViewCookingTimeCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCookingTimeCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewCuisinesCategorySelectedFilters;
      TextView textViewCuisinesCategorySelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewCuisinesCategorySelectedFilters == null) {
        break missingId;
      }

      id = R.id.textViewCuisinesCategoryTitle;
      TextView textViewCuisinesCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCuisinesCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewEnergyCategorySelectedFilters;
      TextView textViewEnergyCategorySelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnergyCategorySelectedFilters == null) {
        break missingId;
      }

      id = R.id.textViewEnergyCategoryTitle;
      TextView textViewEnergyCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnergyCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewIngredientsCategorySelectedFilters;
      TextView textViewIngredientsCategorySelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngredientsCategorySelectedFilters == null) {
        break missingId;
      }

      id = R.id.textViewIngredientsCategoryTitle;
      TextView textViewIngredientsCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIngredientsCategoryTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Reordering the lookups above is fine,
      // but reordering these arguments would put views into the wrong fields whenever the types
      // match.
      return new VFilterRecipesMasterBinding(rootView, buttonClearCookingTime,
          buttonClearCuisinesCategory, buttonClearEnergyCategory, buttonClearIngredientsCategory,
          dividerThermomixAuthor, imageButtonAccept, imageButtonExit, layoutCookingTimeCategory,
          layoutCuisinesCategory, layoutEnergyCategory, layoutIngredientsCategory,
          switchThermomixAuthor, textViewCookingTimeCategorySelectedFilters,
          textViewCookingTimeCategoryTitle, textViewCuisinesCategorySelectedFilters,
          textViewCuisinesCategoryTitle, textViewEnergyCategorySelectedFilters,
          textViewEnergyCategoryTitle, textViewIngredientsCategorySelectedFilters,
          textViewIngredientsCategoryTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type also catch a missing view, and
    // no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
