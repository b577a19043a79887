/*
 * Stand-in for com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener (served
 * 0.4.3 is on the support RecyclerView; this one is on androidx). A tap on a header drawn by the
 * decoration is reported to the OnHeaderClickListener and not passed on to the list.
 */
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decoration;
    private final GestureDetector tapDetector;
    private OnHeaderClickListener onHeaderClickListener;

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        this.tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int index = findHeader((int) e.getX(), (int) e.getY());
                if (index < 0 || onHeaderClickListener == null) {
                    return false;
                }
                // Once the listener has been called this stub returns, while the library's tap
                // handler also plays the click sound effect on the list and passes the event on to
                // the header view.
                int position = decoration.drawnPositions.get(index);
                View header = decoration.getHeaderView(StickyRecyclerHeadersTouchListener.this.recyclerView, position);
                onHeaderClickListener.onHeaderClick(header, position, decoration.headerIdAt(position));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return findHeader((int) e.getX(), (int) e.getY()) >= 0;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    int findHeader(int x, int y) {
        for (int i = 0; i < decoration.drawnBounds.size(); i++) {
            Rect bounds = decoration.drawnBounds.get(i);
            if (bounds.contains(x, y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        if (onHeaderClickListener != null) {
            // A touch that starts on a header is taken over, so its tap reaches onTouchEvent.
            boolean tapped = tapDetector.onTouchEvent(e);
            return tapped || (e.getAction() == MotionEvent.ACTION_DOWN && findHeader((int) e.getX(), (int) e.getY()) >= 0);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
        tapDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
