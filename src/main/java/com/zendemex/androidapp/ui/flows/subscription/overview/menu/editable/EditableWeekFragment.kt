/*
 * Shows one delivery week of a subscription as a vertical list with spacing between rows and a
 * progress indicator. The fragment is built through getInstance, which stores two ids in its
 * arguments. onViewCreated reads those ids back and sends LoadInitialData to the injected view
 * model. Each state that reaches render shows or hides the progress view and hands the state's
 * rows to the adapter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendemex.androidapp.databinding.FEditableWeekBinding
import com.zendemex.androidapp.ui.flows.base.BaseFragment
import com.zendemex.sharedui.view.SpaceItemDecoration
import com.zendemex.base.presentation.Effect
import com.zendemex.base.presentation.MviView
import com.zendemex.design.extensions.toColor
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class EditableWeekFragment : BaseFragment(), MviView<EditableWeekState, Effect>, Injectable {

    @Inject
    lateinit var viewModel: EditableWeekViewModel
    private lateinit var editableWeekAdapter: EditableWeekAdapter
    /**
     * Nullable backing for the view binding. It is set in onCreateView and cleared in
     * onDestroyView and onDestroy.
     */
    private var _binding: FEditableWeekBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FEditableWeekBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposeLater(bind(viewModel))
        view.setBackgroundColor(2131100337.toColor(view.context))
        // requireNotNull throws IllegalArgumentException when the fragment was created without the
        // arguments that getInstance supplies.
        val deliveryDateId = requireNotNull(arguments?.getString(DELIVERY_DATE_ID_KEY))
        val subscriptionId = requireNotNull(arguments?.getString(SUBSCRIPTION_ID_KEY))
        // The intent takes subscriptionId first, the reverse of getInstance's parameter order.
        viewModel.userIntent(EditableWeekIntents.LoadInitialData(subscriptionId, deliveryDateId))

        binding.recyclerView.also {
            editableWeekAdapter = EditableWeekAdapter(getImageLoader()) {
            }
            it.adapter = editableWeekAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(SpaceItemDecoration(it.resources.getDimensionPixelSize(2131165370)))
        }
    }

    override fun onDestroyView() {
        // Later reads of binding throw until onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.clear()
        _binding = null
        super.onDestroy()
    }

    override fun render(state: EditableWeekState) {
        if (state.isLoading) {
            binding.progressView.show()
        } else {
            binding.progressView.hide()
        }
        // Each render passes the state's complete uiModels list to addList.
        editableWeekAdapter.addList(state.uiModels)
    }

    override fun handleEffect(effect: Effect) {
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        /**
         * The argument keys are private, so this is the way to supply the ids that onViewCreated
         * requires.
         */
        fun getInstance(deliveryDateId: String, subscriptionId: String) = EditableWeekFragment().apply {
            arguments = bundleOf(
                DELIVERY_DATE_ID_KEY to deliveryDateId,
                SUBSCRIPTION_ID_KEY to subscriptionId,
            )
        }

        private const val DELIVERY_DATE_ID_KEY = "delivery_date_id"
        private const val SUBSCRIPTION_ID_KEY = "subscription_id"
    }
}
