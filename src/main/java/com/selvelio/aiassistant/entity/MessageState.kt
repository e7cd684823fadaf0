package com.selvelio.aiassistant.entity

/**
 * 消息的状态
 */
enum class MessageState {
    /**
     * 处理中
     */
    Processing,

    /**
     * 处理完成
     */
    Complete,

    /**
     * 出错
     */
    Error,

    /**
     * 停止
     */
    Stop
}
