package com.selvelio.aiassistant.entity

/**
 * 发送状态
 */
enum class SendState {

    /**
     * 未初始化
     */
    UnInit,

    /**
     * 未输入
     */
    Empty,

    /**
     * 输入中的状态
     */
    Focus,

    /**
     * 文件上传中
     */
    Uploading,
    /**
     * 准备发送的状态
     */
    Ready,

    /**
     * 等待回复中
     */
    Think
}
