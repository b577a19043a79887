/*
 * Stand-in for com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration (served
 * 0.4.3 is on the support RecyclerView; this one is on androidx). For a vertical list it leaves
 * room above the first item of each header group and draws that group's header there; the header
 * of the topmost visible group stays pinned at the top until the next group's header pushes it up.
 */
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    private final LongSparseArray<RecyclerView.ViewHolder> headers = new LongSparseArray<>();
    /** Where headers were drawn on the last pass, with their adapter positions (for touches). */
    final List<Rect> drawnBounds = new ArrayList<>();
    final List<Integer> drawnPositions = new ArrayList<>();

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    /** Drops the cached header views, so they are made and bound again on the next draw. */
    public void invalidateHeaders() {
        headers.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !startsGroup(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(0, getHeaderView(parent, position).getHeight(), 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawnBounds.clear();
        drawnPositions.clear();
        int count = parent.getChildCount();
        boolean stickyDrawn = false;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()
                    || adapter.getHeaderId(position) < 0) {
                continue;
            }
            boolean sticky = !stickyDrawn;
            if (!sticky && !startsGroup(position)) {
                continue;
            }
            View header = getHeaderView(parent, position);
            int left = parent.getPaddingLeft();
            int top = child.getTop() - header.getHeight();
            if (sticky) {
                stickyDrawn = true;
                top = Math.max(top, parent.getPaddingTop());
                // The next group's header pushes the pinned one up.
                View next = nextGroupStart(parent, i, adapter.getHeaderId(position));
                if (next != null) {
                    int nextHeaderTop = next.getTop() - getHeaderView(parent, parent.getChildAdapterPosition(next)).getHeight();
                    top = Math.min(top, nextHeaderTop - header.getHeight());
                }
            }
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            drawnBounds.add(new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
            drawnPositions.add(position);
        }
    }

    private View nextGroupStart(RecyclerView parent, int fromChild, long headerId) {
        for (int j = fromChild + 1; j < parent.getChildCount(); j++) {
            View candidate = parent.getChildAt(j);
            int pos = parent.getChildAdapterPosition(candidate);
            if (pos != RecyclerView.NO_POSITION && pos < adapter.getItemCount()) {
                long id = adapter.getHeaderId(pos);
                if (id >= 0 && id != headerId) {
                    return candidate;
                }
            }
        }
        return null;
    }

    long headerIdAt(int position) {
        return adapter.getHeaderId(position);
    }

    boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        if (id < 0) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != id;
    }

    @SuppressWarnings("unchecked")
    View getHeaderView(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // the layout manager's width: during a measure pass (a list that wraps its content) the list has none yet
            int width = parent.getLayoutManager().getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, 0, header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, 0, header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }
}
