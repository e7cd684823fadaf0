/*
 * Declares a RecyclerView adapter data observer that overrides no callback, so every change
 * notification gets only the base class's default handling.
 */
package com.selvelio.aiassistant.utils.ai_session_adapter;

import androidx.recyclerview.widget.RecyclerView;

/** 在聊天界面消息会话适配器数据变化观察者 */
public class AiSessionAdapterDataChangeObserver extends RecyclerView.AdapterDataObserver {

  public AiSessionAdapterDataChangeObserver() {
    super();
  }
}
