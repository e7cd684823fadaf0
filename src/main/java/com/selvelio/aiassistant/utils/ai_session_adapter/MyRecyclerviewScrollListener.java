package com.selvelio.aiassistant.utils.ai_session_adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells whether the user is scrolling the chat list by hand: from the moment a finger drags it
 * until it comes to rest, including the fling after the drag. Scrolls started by code
 * (smoothScrollBy) never count.
 */
public class MyRecyclerviewScrollListener extends RecyclerView.OnScrollListener {

    private boolean userScrolling;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            userScrolling = true;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            userScrolling = false;
        }
    }

    public boolean isUserScrolling() {
        return userScrolling;
    }
}
