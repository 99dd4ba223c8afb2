/*
 * Serves fragments added through addFragment to a ViewPager, with page titles resolved from string
 * keys; fragments and titleKeys grow together, so position i indexes both lists.
 */
package com.zendemex.androidapp.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zendemex.androidapp.platform.i18n.StringProvider

class StateAwareViewPagerAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

  private val fragments = mutableListOf<Fragment>()
  private val titleKeys = mutableListOf<String>()

  override fun getItem(position: Int) = fragments[position]

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // The manager may return a restored fragment instead of the one that was added; storing it
    // keeps getItem pointing at the live instance.
    val fragment = super.instantiateItem(container, position) as Fragment
    fragments[position] = fragment
    return fragment
  }

  override fun getCount() = fragments.size

  fun addFragment(fragment: Fragment, titleKey: String) {
    fragments.add(fragment)
    titleKeys.add(titleKey)
  }

  override fun getPageTitle(position: Int): CharSequence? {
    return StringProvider.Default.getString(titleKeys[position])
  }
}
