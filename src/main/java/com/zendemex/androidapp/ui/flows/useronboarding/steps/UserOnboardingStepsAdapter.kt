/*
 * Supplies ViewPager pages for onboarding: one page per entry in model.steps, plus a final page
 * whose button calls the leave callback. instantiateItem inflates each page and adds it to the
 * container, and destroyItem removes it. The page view itself is the key the pager tracks.
 * itemViews mirrors the pages currently held so that a view can be mapped back to an index.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.zendemex.androidapp.R
import com.zendemex.androidapp.presentation.extensions.inflate

class UserOnboardingStepsAdapter(
    private val model: UserOnboardingStepsUiModel,
    private val onLeaveOnboardingFlowClick: () -> Unit
) : PagerAdapter() {

    /**
     * Kept in instantiation order. getIndexForView returns the position in this list, or -1 if the
     * view is not held.
     */
    private val itemViews: ArrayList<View> = arrayListOf()

    override fun instantiateItem(container: ViewGroup, position: Int): View =
        container.run {
            if (isFinal(position)) {
                inflate(2131558859).apply {
                    findViewById<Button>(R.id.buttonOnboardingFinalStep).text = model.finalStepButtonText
                    findViewById<Button>(R.id.buttonOnboardingFinalStep).setOnClickListener {
                        onLeaveOnboardingFlowClick.invoke()
                    }
                }
            } else {
                inflate(2131558860).apply {
                    findViewById<TextView>(R.id.textViewTitle).text = model.steps[position].title
                    findViewById<TextView>(R.id.textViewMessage).text = model.steps[position].description
                }
            }
        }.also {
            container.addView(it)
            itemViews.add(it)
        }

    /**
     * instantiateItem returns the view itself, so a page matches its key only by equality with
     * that same view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
        itemViews.remove(item)
    }

    /**
     * One is added for the final page. With 3 steps the count is 4: positions 0 to 2 are steps and
     * position 3 is final.
     */
    override fun getCount(): Int = model.steps.size + 1

    fun getIndexForView(view: View): Int = itemViews.indexOf(view)

    fun isFinal(position: Int) = position == count - 1
}
