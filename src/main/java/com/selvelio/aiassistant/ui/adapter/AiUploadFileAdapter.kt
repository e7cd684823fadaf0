/*
 * Shows LocalFileBean items as upload cards in two layouts: a picture row with a thumbnail, or a
 * file row with name, suffix and info text. Both binders take their status line from
 * getUploadInfo. While an upload runs, the caller updates the item's state and progress and then
 * calls refreshItemUploadResult, which rewrites only the status text of the visible row. isExist
 * lets callers check a path before adding it again.
 */
package com.selvelio.aiassistant.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.kb.baselibrary2.utils.DisplayUtil
import com.kb.baselibrary2.utils.KbFileUtils
import com.selvelio.aiassistant.R
import com.selvelio.aiassistant.databinding.RvItemAiUploadFileBinding
import com.selvelio.aiassistant.databinding.RvItemAiUploadPictureBinding
import com.selvelio.aiassistant.entity.LocalFileBean

/**
 * 文件预览
 */
class AiUploadFileAdapter(private val fileItemBgColor: Int = Color.WHITE) : BaseMultiItemAdapter<LocalFileBean>() {

    init {
        // 图片样式
        addItemType(1, object : OnMultiItemAdapterListener<LocalFileBean, QuickViewHolder> {
            override fun onBind(holder: QuickViewHolder, position: Int, item: LocalFileBean?) {
                if (item == null) return
                val binding = RvItemAiUploadPictureBinding.bind(holder.itemView)
                // The status line comes from state and progress, and the thumbnail is decoded at a
                // 60dp override size.
                binding.tvUploadState.text = getUploadInfo(item)
                Glide.with(context)
                    .load(item.filePath)
                    .override(DisplayUtil.dip2px(context, 60f))
                    .into(binding.ivImg)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.rv_item_ai_upload_picture, parent)
            }

        })
        // 文件样式
        addItemType(2, object : OnMultiItemAdapterListener<LocalFileBean, QuickViewHolder> {
            override fun onBind(holder: QuickViewHolder, position: Int, item: LocalFileBean?) {
                if (item == null) return
                val binding = RvItemAiUploadFileBinding.bind(holder.itemView)
                binding.tvFileName.text = KbFileUtils.getFileName(item.filePath, true)
                binding.tvFileFormat.text = KbFileUtils.getSuffix(item.filePath, false)
                binding.tvFileInfo.text = getUploadInfo(item)
                // The background is re-tinted on every bind with the constructor colour, which
                // defaults to white.
                binding.root.shapeDrawableBuilder.setSolidColor(fileItemBgColor).intoBackground()
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.rv_item_ai_upload_file, parent)
            }

        })

        onItemViewType(object : OnItemViewTypeListener<LocalFileBean> {
            override fun onItemViewType(position: Int, list: List<LocalFileBean>): Int {
                val item = list[position]
                // These codes must equal the keys registered with addItemType above.
                return if (item.isPicture) 1 else 2
            }
        })
    }

    fun isExist(path:String):Boolean{
        // This is an exact string match on filePath.
        return items.any { it.filePath == path }
    }

    /**
     * Updates an on-screen row in place instead of notifying the adapter, so the row is not
     * rebound and the thumbnail is not reloaded on each progress tick. Rows not laid out return
     * early and show the new text from onBind when they are next bound, provided the listed item
     * carries the new state.
     */
    fun refreshItemUploadResult(item: LocalFileBean) {
        val manager = recyclerView.layoutManager as LinearLayoutManager? ?: return
        val index = itemIndexOfFirst(item)
        if (index < 0) return
        val itemView = manager.findViewByPosition(index) ?: return
        // The view IDs mirror the two binders: tvUploadState for pictures and tvFileInfo for
        // files.
        val itemTextView: TextView? = if (item.isPicture) {
            itemView.findViewById<TextView>(R.id.tvUploadState)
        } else {
            itemView.findViewById<TextView>(R.id.tvFileInfo)
        }
        itemTextView?.text = getUploadInfo(item)
    }

    /**
     * Maps state to a label: 0 is waiting, 1 is uploading, 2 is done and -1 is failed; any other
     * value gives an empty string.
     */
    private fun getUploadInfo(item: LocalFileBean): String {
        return when (item.state) {
            // Progress 45 gives the uploading label with 45%, while 100 or more switches to the
            // parsing label.
            1 -> {
                // 上传中
                if (item.progress >= 100) {
                    "正在解析"
                } else {
                    "正在上传:${item.progress}%"
                }
            }

            -1 -> {
                // 上传 失败
                "上传失败"
            }

            0 -> {
                // 等待上传
                "等待上传"
            }

            2 -> {
                // 上传 完成
                if (item.isPicture) {
                    "上传成功"
                } else {
                    // Finished files show their fileSize text, while finished pictures show the
                    // success label.
                    item.fileSize
                }
            }

            else -> ""
        }
    }

}
