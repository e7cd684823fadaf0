package com.dalbelia.basemodule.event;

/**
 * @description 收藏刷新事件
 */
public class CollectFlushedEvent {
}
