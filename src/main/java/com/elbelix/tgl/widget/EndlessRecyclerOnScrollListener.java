/*
 * Calls the listener when a linear list is scrolled so that its last item shows, once for each
 * item count reached.
 */
package com.elbelix.tgl.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final onLastItem listener;
    /**
     * Item count at the last call; a new call needs the count to grow past it.
     */
    private int lastItemCount;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager, RecyclerView recyclerView, onLastItem listener) {
        this.layoutManager = layoutManager;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int itemCount = layoutManager.getItemCount();
        // The count shrank, as when the list is reloaded, so the memory is cleared and reaching
        // the end fires again. Example: after firing at 20 items, reaching the last of 10 items
        // fires, and after that it fires only when the count passes 10.
        if (itemCount < lastItemCount) lastItemCount = 0;
        if (itemCount > lastItemCount && layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            lastItemCount = itemCount;
            listener.onLastItem();
        }
    }

    public interface onLastItem {
        void onLastItem();
    }
}
