package com.selvelio.aiassistant.entity

/**
 * 用户重新发送和刷新大纲问题时的数据
 * @param value 文本内容
 * @param fileList 文件
 * @param startIndex 重载之前的删除开始下标
 * @param endIndex 重载之前的删除结束下标
 */
data class ReloadParams(
    val value: String?,
    val fileList: List<UploadFileResultInfo>?,
    val startIndex: Int,
    val endIndex: Int
)
