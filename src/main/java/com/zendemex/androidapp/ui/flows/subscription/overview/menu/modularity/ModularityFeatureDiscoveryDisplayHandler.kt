/*
 * Points out a recipe card to the user with a TapTargetView overlay on its image background. It
 * works from the recycler's currently bound view holders. It only shows something when the card at
 * the given adapter position is laid out and is a RecipeCardViewHolder.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.modularity

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.zendemex.androidapp.R
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.delegates.RecipeCardViewHolder
import com.zendemex.i18n.StringProvider
import timber.log.Timber

class ModularityFeatureDiscoveryDisplayHandler(
    private val stringProvider: StringProvider
) {
    fun showModularityFeatureDiscovery(
        activity: FragmentActivity?,
        recyclerViewRecipes: RecyclerView,
        featureDiscoveryPosition: Int
    ) {
        // Returns null when no view is bound at that position, such as an off-screen row or one
        // not laid out yet.
        val viewHolder = (recyclerViewRecipes.findViewHolderForAdapterPosition(featureDiscoveryPosition))

        if (viewHolder == null)
            // Logs the adapter's item count beside the position, which shows whether the position
            // is in range; the type check below then fails and nothing is shown.
            Timber.e("showModularityFeatureDiscovery() Total Recipes: ${recyclerViewRecipes.adapter?.itemCount}  Position :$featureDiscoveryPosition")

        if (viewHolder is RecipeCardViewHolder) {
            val title = stringProvider.getString("recipeModularity.onboarding.title")
            val description = stringProvider.getString("recipeModularity.onboarding.description")
            val dialogView = viewHolder.itemView.findViewById<View>(R.id.view_recipe_image_bg)
            TapTargetView.showFor(
                activity,
                TapTarget
                    .forView(dialogView, title, description)
                    .transparentTarget(true)
                    .textColor(R.color.white)
                    .drawShadow(true)
                    .targetRadius(50),
                object : TapTargetView.Listener() {
                    // Tapping the highlighted card only closes the overlay.
                    override fun onTargetClick(view: TapTargetView?) {
                        view?.dismiss(true)
                    }
                }
            )
        }
    }
}
