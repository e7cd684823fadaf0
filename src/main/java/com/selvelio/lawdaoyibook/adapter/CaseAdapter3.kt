/*
 * Binds each CaseBean to one case card: a title led by a status icon, a slash-joined summary line,
 * a wrapping tag list, the basic-case text with keyword highlights and a link-styled suffix, and a
 * tab strip that switches between up to three section texts. Each loader shows or hides its view
 * together with a divider line. When the pay-point switch is on, convert runs the membership
 * checks after the loaders, so for rows after the first they can replace the basic-case and
 * section text with blur images.
 */
package com.selvelio.lawdaoyibook.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kb.commonlibrary.sp.AppConfigInfoSp
import com.kb.commonlibrary.utils.UserInfoUtils
import com.kb.commonlibrary.widget.CustomPagerTitleView
import com.selvelio.lawdaoyibook.R
import com.selvelio.lawdaoyibook.databinding.RvItemCase3Binding
import com.selvelio.lawdaoyibook.entity.CaseBean
import com.selvelio.lawdaoyibook.manager.CaseIconManager
import com.selvelio.lawdaoyibook.utils.FlexboxItemDecoration
import com.dalbelia.basemodule.mode.LoginBean
import com.dalbelia.basemodule.utils.LazyUtils
import com.dalbelia.basemodule.utils.ViewUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CaseAdapter3 : BaseQuickAdapter<CaseBean, BaseViewHolder>(R.layout.rv_item_case3) {

    /**
     * Search term highlighted wherever it occurs in the basic-case text; it is read on each bind.
     */
    var keyword: String? = null

    /**
     * Shared by keyword highlights, the title prefix and the link suffix.
     */
    private val keywordColor: Int = Color.parseColor("#BC2A21")

    override fun convert(holder: BaseViewHolder, item: CaseBean) {
        val binding = RvItemCase3Binding.bind(holder.itemView)
        val icon: Drawable? = CaseIconManager.getStatusIcon(context, item.referencetypeIcon)
        binding.tvCaseTitle.text = item.title
        binding.tvCaseTitle.addImageTag {
            position = 0
            imageDrawable = icon
            setMarginRight(LazyUtils.dp2px(this@CaseAdapter3.context, 10f))
            drawableZoomType = 1
            imageWidth = LazyUtils.dp2px(this@CaseAdapter3.context, 58f)
            imageHeight = LazyUtils.dp2px(this@CaseAdapter3.context, 18f)
        }
        val caseBaseInfo: CharSequence? = getCaseBaseInfo(item)
        ViewUtils.setVisible(binding.tvOtherInfo, caseBaseInfo.isNotNull())
        ViewUtils.setVisible(binding.otherInfoLine, caseBaseInfo.isNotNull())
        binding.tvOtherInfo.text = caseBaseInfo

        loadCaseTagList(binding.rvTags, binding.tagsLine, item)

        val spannableTxt: SpannableStringBuilder? = getBaseCase(item)
        // The text and its divider hide when the case has no basic-case text, before the pay-point
        // check below may change tvCase again.
        ViewUtils.setVisible(binding.tvCase, spannableTxt != null && spannableTxt.isNotEmpty())
        ViewUtils.setVisible(binding.caseLine, spannableTxt != null && spannableTxt.isNotEmpty())
        binding.tvCase.text = spannableTxt
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            val loginBean: LoginBean = UserInfoUtils.getNotLogInfo()
            //非vip会员第一篇内容可以查看，其他的案例需要模糊处理；
            if (!UserInfoUtils.isVip(loginBean, null) && holder.layoutPosition != 0) {
                binding.ivVague.visibility = View.VISIBLE
                binding.tvCase.visibility = View.GONE
            } else {
                binding.ivVague.visibility = View.GONE
                binding.tvCase.visibility = View.VISIBLE
            }
        } else {
            binding.tvCase.visibility = View.VISIBLE
        }
        // This sets tvPartContent visibility from the sections present; the block below may then
        // hide it, but never shows it when no section is present.
        loadParentContent(binding.indicator, binding.tvPartContent, binding.indicatorLine, item)
        // Saved so the membership check below can restore the visibility loadParentContent chose
        // instead of forcing the section text visible.
        val partContentVisibility = binding.tvPartContent.visibility
        if (AppConfigInfoSp.isPayPointAdjustSwitch()) {
            //非 superMember 会员第一篇内容可以查看，其他文章都需要模糊处理；
            if (holder.layoutPosition == 0) {
                binding.ivVague2.visibility = View.GONE
                binding.tvPartContent.visibility = partContentVisibility
            } else {
                val user = UserInfoUtils.getNotLogInfo()
                // Either a perpetual or a date-based superMember membership unlocks the section
                // text for rows past the first.
                val isPVip = UserInfoUtils.isPerpetualVip(user, "superMember")
                val isDVip = UserInfoUtils.isDateVip(user, "superMember")
                if (isPVip || isDVip) {
                    binding.ivVague2.visibility = View.GONE
                    binding.tvPartContent.visibility = partContentVisibility
                } else {
                    binding.ivVague2.visibility = View.VISIBLE
                    binding.tvPartContent.visibility = View.GONE
                }
            }
        } else {
            binding.tvPartContent.visibility = partContentVisibility
        }
    }

    /**
     * Tags are the case causes followed by the features; with none, the view and its divider hide
     * and the adapter and layout manager are cleared.
     */
    private fun loadCaseTagList(rvTags: RecyclerView, tagsList: View, item: CaseBean) {
        val tags = ArrayList<String>()
        item.casecausefull?.takeIf { it.isNotEmpty() }?.let {
            tags.addAll(it)
        }
        item.features?.takeIf { it.isNotEmpty() }?.let {
            tags.addAll(it)
        }
        ViewUtils.setVisible(rvTags, !tags.isEmpty())
        ViewUtils.setVisible(tagsList, !tags.isEmpty())
        if (tags.isEmpty()) {
            rvTags.adapter = null
            rvTags.layoutManager = null
        } else {
            // Recycled rows keep their decorations, so spacing is added only when the view has
            // none; otherwise each bind would stack another gap.
            if (rvTags.itemDecorationCount <= 0) {
                val decoration = FlexboxItemDecoration()
                decoration.setVerticalSpacing(context, 5f)
                decoration.setHorizontalSpacing(context, 5f)
                rvTags.addItemDecoration(decoration)
            }
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.flexDirection = FlexDirection.ROW
            rvTags.layoutManager = layoutManager
            rvTags.adapter = CpwsCaseTagAdapter(tags)
        }
    }

    /**
     * Joins slcx, slfy, anHao and cpsj with slashes, skipping any that isNotNull rejects. Example:
     * slcx "A", slfy empty, anHao "B", cpsj null builds "A/B/", whose last slash at index 3 equals
     * length minus 1, so "A/B" is returned; with all four absent the result is empty.
     */
    private fun getCaseBaseInfo(item: CaseBean): String {
        val buffer = StringBuilder()
        if (item.slcx.isNotNull()) {
            buffer.append(item.slcx)
            buffer.append("/")
        }
        if (item.slfy.isNotNull()) {
            buffer.append(item.slfy)
            buffer.append("/")
        }
        if (item.anHao.isNotNull()) {
            buffer.append(item.anHao)
            buffer.append("/")
        }
        if (item.cpsj.isNotNull()) {
            buffer.append(item.cpsj)
        }
        val lastSeparator: Int = buffer.lastIndexOf("/")
        return if (lastSeparator != -1 && lastSeparator == buffer.length - 1) {
            buffer.substring(0, lastSeparator)
        } else {
            buffer.toString()
        }
    }

    /**
     * Treats null, an empty string and the four-character text "null" alike as missing.
     */
    private fun CharSequence?.isNotNull(): Boolean {
        return !TextUtils.isEmpty(this) && !"null".contentEquals(this)
    }

    /**
     * Returns null when jbaq is empty; otherwise builds title prefix + jbaq + link suffix,
     * highlights the keyword across all of it, then colors the title and underlines and colors the
     * link.
     */
    private fun getBaseCase(item: CaseBean): SpannableStringBuilder? {
        if (TextUtils.isEmpty(item.jbaq)) {
            return null
        }
        var jbaq: String = item.jbaq
        val title = "【基本案情】"
        // Turns each two-character backslash-n sequence in the stored text into a real line break.
        jbaq = jbaq.replace("\\n", "\n")
        val gotoTxt = "\t\t\t跳转原文>"
        jbaq = title + jbaq + gotoTxt
        val spannableTxt: SpannableStringBuilder = getSpannableTxt(jbaq, keyword)
        val titleIndex = jbaq.indexOf(title)
        spannableTxt.setSpan(ForegroundColorSpan(keywordColor), titleIndex, titleIndex + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // gotoTxt starts with three tab characters; substring(3) drops them and gotoTxt.length - 3
        // is the visible link length, so the underline and color skip the tabs.
        val gotoIndex = jbaq.indexOf(gotoTxt.substring(3))
        spannableTxt.setSpan(UnderlineSpan(), gotoIndex, gotoIndex + gotoTxt.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTxt.setSpan(ForegroundColorSpan(keywordColor), gotoIndex, gotoIndex + gotoTxt.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableTxt
    }

    /**
     * Colors every occurrence of key, overlapping ones included, since each search resumes one
     * character after the last match: key "aa" in "aaa" gets spans at 0 and 1.
     */
    private fun getSpannableTxt(content: String?, key: String?): SpannableStringBuilder {
        val spannableTxt = SpannableStringBuilder(content)
        if (!key.isNullOrEmpty()) {
            var keyIndex = content!!.indexOf(key)
            while (keyIndex != -1) {
                spannableTxt.setSpan(ForegroundColorSpan(keywordColor), keyIndex, keyIndex + key.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                keyIndex = content.indexOf(key, keyIndex + 1)
            }
        }
        return spannableTxt
    }

    /**
     * Adds a tab for each of yaoZhi, ygsc and bgsc that isNotNull accepts, in that order; the
     * indicator, section text and divider show only when at least one tab exists.
     */
    private fun loadParentContent(indicator: MagicIndicator, tvPartContent: TextView, indicatorLine: View, item: CaseBean) {
        val indicatorTitles = ArrayList<String>()
        if (item.yaoZhi.isNotNull()) {
            indicatorTitles.add("案件要旨")
        }
        if (item.ygsc.isNotNull()) {
            indicatorTitles.add("原告诉称")
        }
        if (item.bgsc.isNotNull()) {
            indicatorTitles.add("被告诉称")
        }
        ViewUtils.setVisible(indicator, !indicatorTitles.isEmpty())
        ViewUtils.setVisible(tvPartContent, !indicatorTitles.isEmpty())
        ViewUtils.setVisible(indicatorLine, !indicatorTitles.isEmpty())
        if (!indicatorTitles.isEmpty()) {
            val adapter = CpwsCaseItemNavAdapter(indicatorTitles)
            // The click maps by tab title rather than index, so a missing section does not shift
            // which field a tab shows; the title view argument is ignored.
            adapter.setItemClickListener { titleView: CustomPagerTitleView?, index: Int ->
                indicator.onPageSelected(index)
                indicator.onPageScrolled(index, 0f, 0)
                when (indicatorTitles[index]) {
                    "案件要旨" -> {
                        tvPartContent.text = item.yaoZhi
                    }
                    "原告诉称" -> {
                        tvPartContent.text = item.ygsc
                    }
                    "被告诉称" -> {
                        tvPartContent.text = item.bgsc
                    }
                    else -> {
                        tvPartContent.text = null
                    }
                }
            }
            val commonNavigator = CommonNavigator(context)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = adapter
            commonNavigator.setReselectWhenLayout(false)
            indicator.navigator = commonNavigator
            // Select the first tab once the indicator is laid out
            indicator.post {
                // tvPartContent gets its text only through this listener, so this call fills it
                // with the first available section after each bind.
                adapter.getItemClickListener().onItemClick(null, 0)
            }
        }
    }
}
