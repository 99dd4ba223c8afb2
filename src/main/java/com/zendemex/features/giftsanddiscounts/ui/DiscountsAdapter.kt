/*
 * Shows active discounts in a RecyclerView. refresh swaps in a new list of ActiveDiscountsUiModel,
 * each row is inflated from IActiveDiscountListBinding, and ViewHolder.bind fills it with the
 * product title, a price text and the voucher details.
 */
package com.zendemex.features.giftsanddiscounts.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.features.giftsanddiscounts.databinding.IActiveDiscountListBinding
import com.zendemex.features.giftsanddiscounts.ui.model.ActiveDiscountsUiModel
import com.zendemex.features.giftsanddiscounts.ui.model.VoucherUiModel

internal class DiscountsAdapter : RecyclerView.Adapter<DiscountsAdapter.ViewHolder>() {

    private var itemList: List<ActiveDiscountsUiModel> = ArrayList()

    /**
     * Stores the given list as is and redraws every row, since no per-item changes are computed.
     */
    fun refresh(newItemList: List<ActiveDiscountsUiModel>) {
        itemList = newItemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = IActiveDiscountListBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)

        binding.run {
            return ViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(
        private val binding: IActiveDiscountListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActiveDiscountsUiModel) {
            with(binding) {
                textViewTitle.text = item.discountItem.productDescription
                // Without a voucher, the price field falls back to the coupon code and the voucher
                // details are hidden; any other voucher type shows its box price.
                if (item.voucherItem == VoucherUiModel.NoVoucher) {
                    textViewBoxPrice.text = item.discountItem.couponCode
                    viewVoucherDetails.visibility = View.GONE
                } else {
                    textViewBoxPrice.text = item.voucherItem.getBoxPrice()
                    viewVoucherDetails.visibility = View.VISIBLE
                }
                // Bound in both branches, so the details view also receives NoVoucher while it is
                // hidden.
                viewVoucherDetails.bind(item.voucherItem)
            }
        }

        @Suppress("CyclomaticComplexMethod")
        private fun VoucherUiModel.getBoxPrice() =
            when (this) {
                is VoucherUiModel.SemiPermanent -> this.boxPrice
                is VoucherUiModel.OneTime -> this.boxPrice
                is VoucherUiModel.Permanent -> this.boxPrice
                // Unreachable from bind, which handles NoVoucher before calling this; the branch
                // keeps the when exhaustive.
                VoucherUiModel.NoVoucher -> ""
            }
    }
}
