/*
 * A coupon card that inflates its own layout into itself and exposes two setters. One renders the
 * amount after a currency sign, and the other switches the button label between the claimed and
 * unclaimed wording.
 */
package com.kb.vip_center.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.kb.vip_center.R
import com.kb.vip_center.databinding.CustomVipCouponViewBinding
import com.tortenix.spanbuilder.Spans

class VipCouponView : ConstraintLayout{

    private val binding: CustomVipCouponViewBinding

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        // Inflation must come before bind, because bind looks up child views that are already
        // attached to this layout.
        LayoutInflater.from(context).inflate(R.layout.custom_vip_coupon_view, this)
        binding = CustomVipCouponViewBinding.bind(this)
    }

    fun setCouponPrice(value: Int){
        // For 50 the text becomes "￥50", and only the sign gets size 25 from the span builder.
        binding.tvPrice.text = Spans.Builder()
            .text("￥").size(25)
            .text("$value")
            .build()
    }

    fun setReceiveCoupon(state: Boolean){
        // The embedded newline splits each label onto two lines.
        binding.tvReceiveBtn.text = if (state) "领取\n成功" else "立即\n领取"
    }

}
