/*
 * Shows active discounts in a RecyclerView, one row per ActiveDiscountsUiModel. Callers pass a
 * whole new list to refresh, which replaces the stored list and redraws the rows. Each ViewHolder
 * then fills its row from the model at its position.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendemex.androidapp.databinding.IActiveDiscountListBinding

class DiscountsAdapter :
    RecyclerView.Adapter<DiscountsAdapter.ViewHolder>() {

    private var itemList: List<ActiveDiscountsUiModel> = listOf()

    fun refresh(itemList: List<ActiveDiscountsUiModel>) {
        this.itemList = itemList
        // notifyDataSetChanged reports no per-item changes, so RecyclerView rebinds every visible
        // row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = IActiveDiscountListBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(private val binding: IActiveDiscountListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ActiveDiscountsUiModel) {
            binding.textViewTitle.text = item.discountItem.productDescription
            // With no voucher, the price slot shows the coupon code and the voucher details are
            // hidden. Otherwise it shows the voucher's box price.
            if (item.voucherItem == VoucherUiModel.NoVoucher) {
                binding.textViewBoxPrice.text = item.discountItem.couponCode
                binding.viewVoucherDetails.visibility = View.GONE
            } else {
                binding.textViewBoxPrice.text = getBoxPrice(item.voucherItem)
                binding.viewVoucherDetails.visibility = View.VISIBLE
            }

            // Runs in both branches, so the details view is bound even while hidden.
            binding.viewVoucherDetails.bind(item.voucherItem)
        }

        private fun getBoxPrice(model: VoucherUiModel): String {
            return when (model) {
                is VoucherUiModel.SemiPermanent -> model.boxPrice
                is VoucherUiModel.OneTime -> model.boxPrice
                is VoucherUiModel.Permanent -> model.boxPrice
                // bind never reaches this case, because it checks for NoVoucher before calling
                // getBoxPrice.
                VoucherUiModel.NoVoucher -> ""
            }
        }
    }
}
