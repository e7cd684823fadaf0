/*
 * A compound view that inflates its own layout into itself and exposes setters for the name text,
 * the identity text and the avatar image. Callers may set name and identity separately or
 * together. Null strings are passed straight to the text views.
 */
package com.kb.dishonest_module.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.kb.dishonest_module.R
import com.kb.dishonest_module.databinding.CustomDishonestInfoViewBinding

class DishonestInfoView : ConstraintLayout {
    private val binding:CustomDishonestInfoViewBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The layout is attached to this view (attachToRoot true), so the binding below must bind
        // to this view rather than to a returned child.
        LayoutInflater.from(context).inflate(com.kb.dishonest_module.R.layout.custom_dishonest_info_view,this,true)
        // Binding has to come after inflation, because bind looks up the child views inside this
        // view.
        binding= CustomDishonestInfoViewBinding.bind(this)
    }

    fun setName(name:String?){
        binding.tvName.text=name
    }
    fun setIdentity(identity:String?){
        binding.tvIdentity.text=identity
    }
    fun setNameIdentity(name:String?,identity:String?){
        binding.tvName.text=name
        binding.tvIdentity.text=identity
    }
    fun setHead(gender: String?){
        // 根据性别显示不同的头像
        if (gender!=null&&gender.contains("女")){
            binding.ivHead.setImageResource(R.mipmap.dishonest_head_female)
        }else{
            binding.ivHead.setImageResource(R.mipmap.dishonest_head_man)
        }

    }
}
