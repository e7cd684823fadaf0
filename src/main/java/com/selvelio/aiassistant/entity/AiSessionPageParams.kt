package com.selvelio.aiassistant.entity

import java.io.Serializable

/**
 * 创建会话页面的参数
 */
class AiSessionPageParams(
    val questionType: String,
    val quota: Int
) : Serializable {

    /**
     * 选择了的Ai模型
     */
    var aiModel: AiModelBean? = null

    /**
     * Ai模型列表
     */
    var aiModelList: List<AiModelBean>? = null

    /**
     * 默认的文本内容
     */
    var value: String? = null

    /**
     * 设置的文件内容
     */
    var uploadFileList: List<LocalFileBean>? = null

    /**
     * 会话id
     */
    var sessionId: String? = null

    /**
     * 会话内容标题
     */
    var title: String? = null


}
