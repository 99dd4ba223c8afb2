/*
 * Shows ActiveDiscountsUiModel rows in a RecyclerView, with each item inflated from
 * IActiveDiscountListBinding. refresh swaps in a whole new list and redraws. onBindViewHolder then
 * hands each row to ViewHolder.bind. A row shows either its coupon code or its voucher's box
 * price, and hides or shows the voucher details view to match.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile.giftsanddiscounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.legacy.databinding.IActiveDiscountListBinding

class DiscountsAdapter : RecyclerView.Adapter<DiscountsAdapter.ViewHolder>() {

    private var itemList: List<ActiveDiscountsUiModel> = emptyList()

    /**
     * Replaces the list outright with no diffing, so every visible row rebinds, and callers must
     * pass the complete list each time.
     */
    fun refresh(newItemList: List<ActiveDiscountsUiModel>) {
        itemList = newItemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            IActiveDiscountListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(
        private val binding: IActiveDiscountListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ActiveDiscountsUiModel) {
            with(binding) {
                textViewTitle.text = item.discountItem.productDescription
                // With NoVoucher, the price slot shows the coupon code and the details view is
                // hidden; any other voucher shows its box price instead.
                if (item.voucherItem == VoucherUiModel.NoVoucher) {
                    textViewBoxPrice.text = item.discountItem.couponCode
                    viewVoucherDetails.visibility = View.GONE
                } else {
                    textViewBoxPrice.text = getBoxPrice(item.voucherItem)
                    viewVoucherDetails.visibility = View.VISIBLE
                }
                // Runs for every voucher, NoVoucher included, even while the view is GONE.
                viewVoucherDetails.bind(item.voucherItem)
            }
        }

        private fun getBoxPrice(model: VoucherUiModel): String {
            return when (model) {
                is VoucherUiModel.SemiPermanent -> model.boxPrice
                is VoucherUiModel.OneTime -> model.boxPrice
                is VoucherUiModel.Permanent -> model.boxPrice
                // bind checks for NoVoucher before calling here, so this branch only keeps the
                // when exhaustive.
                VoucherUiModel.NoVoucher -> ""
            }
        }
    }
}
