/*
 * Shows each FeedbackProblem as one rv_item_feedback_problem row whose tvProblem text is the
 * problem's title; every view type gets the same layout.
 */
package com.selvelio.lawdaoyibook.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.selvelio.lawdaoyibook.R
import com.selvelio.lawdaoyibook.entity.FeedbackProblem

class FeedbackProblemAdapter : BaseQuickAdapter<FeedbackProblem, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FeedbackProblem?) {
        // A null item sets nothing, leaving the row with whatever text it already shows.
        item ?: return
        holder.setText(R.id.tvProblem, item.title)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.rv_item_feedback_problem, parent)
    }
}
