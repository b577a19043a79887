/*
 * Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). Base of the chart views: holds the data, description, legend, animator and selection listener; draws the description and legend, and turns a tap into onValueSelected/onNothingSelected through the subclass's hit test.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * Base view of the chart stubs: it holds the data, description, legend and animator, draws the
 * description and legend, and turns touches into selections through the subclass's hit test.
 * Unlike the library's Chart, which is a ViewGroup and hands touches to a separate touch listener,
 * this one is a plain View that handles touches itself.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected ChartAnimator mAnimator;
    protected OnChartValueSelectedListener mSelectionListener;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight mHighlight;

    private float downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        Utils.init(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        mTextPaint.setTextSize(Utils.convertDpToPixel(10f));
        mTextPaint.setColor(Color.DKGRAY);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Works out ranges again after the data changed, and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            calcMinMax();
        }
        invalidate();
    }

    protected void calcMinMax() {
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        mAnimator.animateXY(durationMillisX, durationMillisY, easing);
    }

    /** The value under a point of the view, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight points at. */
    protected abstract Entry getEntryForHighlight(Highlight h);

    /** Moves the content sideways (charts that scroll). */
    protected void scrollContent(float dx) {
    }

    /** Height that the legend rows take at the bottom. */
    protected float legendHeight() {
        if (mData == null || !mLegend.isEnabled() || mData.getDataSetCount() == 0) {
            return 0f;
        }
        return legendRows(getWidth()) * (mTextPaint.getTextSize() * 1.6f);
    }

    private int legendRows(float width) {
        float box = mTextPaint.getTextSize();
        float x = 0;
        int rows = 1;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            float w = box * 1.5f + mTextPaint.measureText(label == null ? "" : label) + box;
            if (mLegend.isWordWrapEnabled() && x > 0 && x + w > width) {
                rows++;
                x = 0;
            }
            x += w;
        }
        return rows;
    }

    protected void drawLegendAndDescription(Canvas canvas) {
        float size = mTextPaint.getTextSize();
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(Color.DKGRAY);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - size / 2,
                    getHeight() - getPaddingBottom() - size / 2, mTextPaint);
        }
        if (mData == null || !mLegend.isEnabled()) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float rowHeight = size * 1.6f;
        float top = getHeight() - getPaddingBottom() - legendHeight();
        float x = getPaddingLeft();
        float y = top + size;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<?> set = mData.getDataSetByIndex(i);
            String label = set.getLabel() == null ? "" : set.getLabel();
            float w = size * 1.5f + mTextPaint.measureText(label) + size;
            if (mLegend.isWordWrapEnabled() && x > getPaddingLeft() && x + w > getWidth()) {
                x = getPaddingLeft();
                y += rowHeight;
            }
            mFillPaint.setColor(set.getColor(0));
            canvas.drawRect(x, y - size, x + size, y, mFillPaint);
            mTextPaint.setColor(Color.DKGRAY);
            canvas.drawText(label, x + size * 1.5f, y, mTextPaint);
            x += w;
        }
    }

    /**
     * A tap that stays within the touch slop selects whatever lies under the finger, so tapping
     * the value that is already selected selects it again, whereas the library clears the
     * selection on a repeated tap; a drag only calls scrollContent, which does nothing unless a
     * subclass overrides it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(event.getX() - downX) > touchSlop) {
                    scrollContent(downX - event.getX());
                    downX = event.getX();
                    dragging = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    selectAt(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the value under the point (or nothing) and tells the listener. */
    public void selectAt(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        mHighlight = h;
        invalidate();
        if (mSelectionListener == null) {
            return;
        }
        Entry e = h == null ? null : getEntryForHighlight(h);
        if (e == null) {
            mHighlight = null;
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(e, h);
        }
    }
}
