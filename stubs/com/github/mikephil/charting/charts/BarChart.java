/*
 * Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart 3.1.0, a JitPack-only library; not
 * served). Draws the bars of its BarData on a Canvas: y axis labels on the left, x axis labels at the bottom (or top), value text over each bar, then the legend and description. With setVisibleXRangeMaximum a drag scrolls along x. A tap on a bar selects it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws the axes, bars, value texts, legend and description straight onto the Canvas, without the
 * library's renderers and viewport handler. Its six y labels and grid lines sit at exact fifths of
 * the left axis range, unlike the library, which rounds its label steps to readable values. The x
 * labels are one granularity step apart. Bars are clipped to a content rectangle that is measured
 * again on every draw.
 */
public class BarChart extends Chart<BarData> {

    private static final int Y_LABELS = 5;

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mFitBars;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    /** Left end of the visible x range. */
    private float mViewportMinX;
    private final RectF content = new RectF();
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public BarData getBarData() {
        return mData;
    }

    /** Widens the x range by half a bar on both ends, so the outer bars are shown whole. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        mViewportMinX = mXAxis.mAxisMinimum;
        invalidate();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getBarData() == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        getBarData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected void calcMinMax() {
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        float yMin = Math.min(0f, mData.getYMin());
        float yMax = Math.max(0f, mData.getYMax());
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        mViewportMinX = mXAxis.mAxisMinimum;
    }

    private float visibleRange() {
        return Math.min(mXAxis.mAxisRange, mVisibleXRangeMaximum);
    }

    @Override
    protected void scrollContent(float dxPixels) {
        if (content.width() <= 0) {
            return;
        }
        float dx = dxPixels / content.width() * visibleRange();
        float maxStart = mXAxis.mAxisMaximum - visibleRange();
        mViewportMinX = Math.max(mXAxis.mAxisMinimum, Math.min(maxStart, mViewportMinX + dx));
        invalidate();
    }

    private float toPixelX(float x) {
        return content.left + (x - mViewportMinX) / visibleRange() * content.width();
    }

    private float toPixelY(float y) {
        return content.bottom - (y - mAxisLeft.mAxisMinimum) / mAxisLeft.mAxisRange * content.height();
    }

    private void computeContent() {
        float text = mTextPaint.getTextSize();
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? yLabelWidth() + text / 2 : text / 2);
        float right = getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? yLabelWidth() + text / 2 : text / 2);
        boolean xBottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float top = getPaddingTop() + text * (xBottom ? 1.5f : 2.5f);
        float bottom = getHeight() - getPaddingBottom() - legendHeight() - text * (xBottom ? 2.5f : 1.5f);
        content.set(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    private float yLabelWidth() {
        float max = 0;
        for (int i = 0; i <= Y_LABELS; i++) {
            float v = mAxisLeft.mAxisMinimum + mAxisLeft.mAxisRange * i / Y_LABELS;
            max = Math.max(max, mTextPaint.measureText(mAxisLeft.getFormattedLabel(v)));
        }
        return max;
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
        computeContent();
        drawYAxes(canvas);
        drawXAxis(canvas);

        canvas.save();
        canvas.clipRect(content);
        float halfBar = mData.getBarWidth() / 2f;
        float phaseY = mAnimator.getPhaseY();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPixelX(e.getX() - halfBar);
                float right = toPixelX(e.getX() + halfBar);
                if (right < content.left || left > content.right) {
                    continue;
                }
                float top = toPixelY(e.getY() * phaseY);
                float base = toPixelY(0f);
                // A selected bar is drawn in its own colour at alpha 160, whereas the library
                // draws a separate highlight colour over the bar.
                boolean selected = mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX();
                mFillPaint.setColor(set.getColor(i));
                mFillPaint.setAlpha(selected ? 160 : 255);
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mFillPaint);
                mFillPaint.setAlpha(255);
                String text = set instanceof BarDataSet ? ((BarDataSet) set).formatValue(e.getY())
                        : String.valueOf(e.getY());
                mTextPaint.setColor(set.getValueTextColor());
                float oldSize = mTextPaint.getTextSize();
                mTextPaint.setTextSize(set.getValueTextSize());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, (left + right) / 2f, Math.min(top, base) - mTextPaint.getTextSize() / 3, mTextPaint);
                mTextPaint.setTextSize(oldSize);
            }
        }
        canvas.restore();
        drawLegendAndDescription(canvas);
    }

    private void drawYAxes(Canvas canvas) {
        mTextPaint.setColor(Color.DKGRAY);
        for (int i = 0; i <= Y_LABELS; i++) {
            float v = mAxisLeft.mAxisMinimum + mAxisLeft.mAxisRange * i / Y_LABELS;
            float y = toPixelY(v);
            canvas.drawLine(content.left, y, content.right, y, gridPaint);
            if (mAxisLeft.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getFormattedLabel(v), content.left - mTextPaint.getTextSize() / 2,
                        y + mTextPaint.getTextSize() / 3, mTextPaint);
            }
            if (mAxisRight.isEnabled()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mAxisRight.getFormattedLabel(v), content.right + mTextPaint.getTextSize() / 2,
                        y + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float lineY = bottom ? content.bottom : content.top;
        canvas.drawLine(content.left, lineY, content.right, lineY, gridPaint);
        float textY = bottom ? content.bottom + mTextPaint.getTextSize() * 1.3f : content.top - mTextPaint.getTextSize() / 2;
        float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float offset = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        float first = (float) Math.ceil(mViewportMinX / step) * step;
        float end = mViewportMinX + visibleRange();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.DKGRAY);
        int guard = 0;
        for (float v = first; v <= end && guard < 1000; v += step, guard++) {
            float x = toPixelX(v + offset);
            if (x < content.left - 1 || x > content.right + 1) {
                continue;
            }
            canvas.drawText(mXAxis.getFormattedLabel(v), x, textY, mTextPaint);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float px, float py) {
        if (mData == null || !content.contains(px, py)) {
            return null;
        }
        float halfBar = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (px >= toPixelX(e.getX() - halfBar) && px <= toPixelX(e.getX() + halfBar)) {
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }
}
