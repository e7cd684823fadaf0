/*
 * Lists the cases cited by an AI report. Each row shows the case title preceded by a status icon
 * drawn through a span, with a second line joining caseId, casetype, procedures and court with
 * slashes. Tapping a row passes the case uniqid and title to the application object to open the
 * case detail.
 */
package com.selvelio.aiassistant.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.utils.ResUtils
import com.selvelio.aiassistant.R
import com.selvelio.aiassistant.databinding.RvItemQaReferenceChildCaseBinding
import com.selvelio.aiassistant.entity.CaseBean
import com.selvelio.aiassistant.utils.ai_session_adapter.CaseTitleIconSpan
import com.dalbelia.basemodule.interfaces.AccessOtherFun

/**
 * AI报告引用的案例适配器
 */
class AiReferenceCaseAdapter
    : BaseQuickAdapter<CaseBean, QuickViewHolder>() {

    init {
        // Opening the detail is delegated to the application through AccessOtherFun; a missing
        // item ends the click with no effect.
        setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            val otherFun = context.applicationContext as AccessOtherFun? ?: return@setOnItemClickListener
            otherFun.onOpenCaseDetail(context, item.uniqid, item.title)
        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CaseBean?
    ) {
        item ?: return
        val binding = RvItemQaReferenceChildCaseBinding.bind(holder.itemView)
        binding.tvItemName.text = getCaseTitle(context, item.referencetypeIcon, item.title)
        binding.tvOtherInfo.text = getOtherInfo(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_qa_reference_child_case, parent)
    }

    /**
     * 获取不同状态的图标
     */
    private fun getStatusIcon(context: Context, status: String?): Drawable {
        // A null or unrecognised status falls back to the same icon as "1".
        return when (status) {
            "1" -> ResUtils.getDrawable(context, R.mipmap.case_tag_tuijian, 58, 20)
            "2" -> ResUtils.getDrawable(context, R.mipmap.case_tag_falv, 58, 20)
            "3" -> ResUtils.getDrawable(context, R.mipmap.case_tag_jiancha, 58, 20)
            "4" -> ResUtils.getDrawable(context, R.mipmap.caes_tag_shenli, 58, 20)
            "5" -> ResUtils.getDrawable(context, R.mipmap.caes_tag_sifa, 58, 20)
            else -> ResUtils.getDrawable(context, R.mipmap.case_tag_tuijian, 58, 20)
        }
    }

    /**
     * 获取案例标题
     */
    private fun getCaseTitle(context: Context, state: String?, title: String?): Spannable {
        val builder = SpannableStringBuilder()
        val statusIcon = getStatusIcon(context, state)
        // A single space is appended and covered by the icon span over range 0 to 1, so the icon
        // takes that character's place ahead of the title.
        builder
            .append(" ")
            .setSpan(CaseTitleIconSpan(statusIcon, 0, 20), 0, 1, 1)
        // A null title becomes empty, which leaves only the icon and the trailing space.
        builder.append(title ?: "")
            .append(" ")
        return builder
    }

    /**
     * 获取其他信息
     */
    private fun getOtherInfo(item: CaseBean): String {
        // Each non-empty field except court is appended with a trailing slash; for example, caseId
        // "A", an empty casetype, procedures "P" and a null court give "A/P/".
        val builder = StringBuilder()

        if (!item.caseId.isNullOrEmpty()) {
            builder.append(item.caseId).append("/")
        }

        if (!item.casetype.isNullOrEmpty()) {
            builder.append(item.casetype).append("/")
        }

        if (!item.procedures.isNullOrEmpty()) {
            builder.append(item.procedures).append("/")
        }

        if (!item.court.isNullOrEmpty()) {
            builder.append(item.court)
        }

        // Strips the slash left behind when court is empty, so the example above becomes "A/P";
        // when every field is empty the result is "".
        if (builder.isNotEmpty() && builder[builder.length - 1] == '/') {
            builder.deleteCharAt(builder.length - 1)
        }
        return builder.toString()
    }

}
