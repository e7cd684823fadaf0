package com.selvelio.aiassistant.entity

/**
 * 用于刷新左侧会话记录的事件
 */
class RefreshRecordEvent
