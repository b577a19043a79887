/*
 * Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). Draws the slices of its PieData on a Canvas, each with its entry label and value text, then the legend and description. A tap on a slice selects it (the slice moves out by the selection shift).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the slices of its one PieDataSet in turn, pushes the selected slice out by the selection
 * shift, and finds the slice under a tap by summing the sweeps. Dragging does not rotate the pie
 * here, as it does by default in the library, because this class does not override scrollContent.
 */
public class PieChart extends Chart<PieData> {

    private int mEntryLabelColor = Color.WHITE;
    private final RectF circle = new RectF();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(mTextPaint.getTextSize());
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
        invalidate();
    }

    private void computeCircle(float shift) {
        float top = getPaddingTop() + shift;
        float bottom = getHeight() - getPaddingBottom() - legendHeight() - mTextPaint.getTextSize() - shift;
        float left = getPaddingLeft() + shift;
        float right = getWidth() - getPaddingRight() - shift;
        float radius = Math.max(1f, Math.min(right - left, bottom - top) / 2f);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    /** Sweep of slice i in degrees at the current animation phases. */
    private float sweep(PieDataSet set, float sum, int i) {
        if (sum == 0f) {
            return 0f;
        }
        return Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * mAnimator.getPhaseY();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(Color.DKGRAY);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        PieDataSet set = mData.getDataSet();
        computeCircle(set.getSelectionShift());
        float sum = mData.getYValueSum();
        float angle = 270f * mAnimator.getPhaseX();
        float radius = circle.width() / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sweep(set, sum, i);
            float gap = Math.min(sweep, set.getSliceSpace() / Math.max(radius, 1f) * 57.29578f);
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float dx = 0f, dy = 0f;
            if (mHighlight != null && (int) mHighlight.getX() == i) {
                dx = (float) Math.cos(mid) * set.getSelectionShift();
                dy = (float) Math.sin(mid) * set.getSelectionShift();
            }
            mFillPaint.setColor(set.getColor(i));
            canvas.save();
            canvas.translate(dx, dy);
            canvas.drawArc(circle, angle + gap / 2f, sweep - gap, true, mFillPaint);
            float lx = circle.centerX() + (float) Math.cos(mid) * radius * 0.65f;
            float ly = circle.centerY() + (float) Math.sin(mid) * radius * 0.65f;
            PieEntry e = set.getEntryForIndex(i);
            labelPaint.setColor(set.getValueTextColor());
            labelPaint.setTextSize(set.getValueTextSize());
            canvas.drawText(set.formatValue(e.getY()), lx, ly, labelPaint);
            if (e.getLabel() != null) {
                labelPaint.setColor(mEntryLabelColor);
                canvas.drawText(e.getLabel(), lx, ly + labelPaint.getTextSize() * 1.2f, labelPaint);
            }
            canvas.restore();
            angle += sweep;
        }
        drawLegendAndDescription(canvas);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getEntryCount() == 0) {
            return null;
        }
        PieDataSet set = mData.getDataSet();
        computeCircle(set.getSelectionShift());
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > circle.width() / 2f) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float sum = mData.getYValueSum();
        float start = 270f * mAnimator.getPhaseX();
        float rel = ((touchAngle - start) % 360f + 360f) % 360f;
        float acc = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            acc += sweep(set, sum, i);
            if (rel <= acc) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
