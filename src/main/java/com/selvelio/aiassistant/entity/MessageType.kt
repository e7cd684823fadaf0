package com.selvelio.aiassistant.entity

/**
 * 消息类型记录
 */
enum class MessageType {

    /**
     * Ai思考过程
     */
    AiThink,

    /**
     * Ai的回复
     */
    AiAnswer,

    /**
     * 参考资料(回复结束后显示)
     */
    AiReferenceData,

    /**
     * 用户的文本输入
     */
    UserText,

    /**
     * 用户上传的文件
     */
    UserFile,

    /**
     * 用户上传的图片
     */
    UserPicture,
}
