/*
 * Stand-in for in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView
 * (alphabetsindexfastscrollrecycler, not served). A RecyclerView that, when its adapter is a
 * SectionIndexer, draws the sections (e.g. A-Z) as an index bar along its right edge; touching or
 * dragging on the bar scrolls the list to that section's first item and, if enabled, highlights
 * the touched letter. The styling setters the app calls are kept.
 */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {

    private final float density;
    private final float scaledDensity;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean indexBarVisible = true;
    private boolean highlightVisible;
    private int indexTextSizeSp = 12;
    private float indexBarWidthDp = 20;
    private float indexBarMarginDp = 5;
    private int previewPaddingDp = 5;
    private int cornerRadiusDp = 5;
    private float barTransparency = 0.6f;
    private int barColor = Color.BLACK;
    private int textColor = Color.WHITE;
    private int highlightTextColor = Color.BLACK;

    private final RectF barRect = new RectF();
    private boolean touching;
    private int currentSection = -1;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexTextSize(int size) {
        indexTextSizeSp = size;
        invalidate();
    }

    public void setIndexBarColor(String color) {
        barColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarCornerRadius(int radius) {
        cornerRadiusDp = radius;
        invalidate();
    }

    public void setIndexBarTransparentValue(float value) {
        barTransparency = value;
        invalidate();
    }

    public void setIndexbarMargin(float margin) {
        indexBarMarginDp = margin;
        invalidate();
    }

    public void setIndexbarWidth(float width) {
        indexBarWidthDp = width;
        invalidate();
    }

    /**
     * In this stub the padding only insets the index bar from the top and bottom edges, because no
     * letter preview is drawn; the library shows the touched section in a preview box over the
     * list and uses this value to pad that box.
     */
    public void setPreviewPadding(int padding) {
        previewPaddingDp = padding;
        invalidate();
    }

    public void setIndexBarTextColor(String color) {
        textColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarVisibility(boolean shown) {
        indexBarVisible = shown;
        invalidate();
    }

    public void setIndexbarHighLateTextColor(String color) {
        highlightTextColor = Color.parseColor(color);
        invalidate();
    }

    public void setIndexBarHighLateTextVisibility(boolean shown) {
        highlightVisible = shown;
        invalidate();
    }

    private Object[] sections() {
        Adapter adapter = getAdapter();
        if (adapter instanceof SectionIndexer) {
            Object[] sections = ((SectionIndexer) adapter).getSections();
            return sections != null ? sections : new Object[0];
        }
        return new Object[0];
    }

    private void layoutBar() {
        float margin = indexBarMarginDp * density;
        float width = indexBarWidthDp * density;
        barRect.set(getWidth() - margin - width, margin + previewPaddingDp * density,
                getWidth() - margin, getHeight() - margin - previewPaddingDp * density);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (!indexBarVisible || sections.length == 0) {
            return;
        }
        layoutBar();
        barPaint.setColor(barColor);
        barPaint.setAlpha((int) (255 * barTransparency));
        float radius = cornerRadiusDp * density;
        canvas.drawRoundRect(barRect, radius, radius, barPaint);
        textPaint.setTextSize(indexTextSizeSp * scaledDensity);
        float step = barRect.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            boolean highlighted = highlightVisible && touching && i == currentSection;
            textPaint.setColor(highlighted ? highlightTextColor : textColor);
            textPaint.setFakeBoldText(highlighted);
            float y = barRect.top + step * i + step / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), barRect.centerX(), y, textPaint);
        }
    }

    int sectionAt(float y) {
        Object[] sections = sections();
        if (sections.length == 0) {
            return -1;
        }
        int index = (int) ((y - barRect.top) / (barRect.height() / sections.length));
        return Math.max(0, Math.min(sections.length - 1, index));
    }

    private void scrollToSection(int section) {
        if (section < 0) {
            return;
        }
        currentSection = section;
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && onBar(event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    private boolean onBar(MotionEvent event) {
        if (!indexBarVisible || sections().length == 0) {
            return false;
        }
        layoutBar();
        return barRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onBar(event)) {
                    touching = true;
                    scrollToSection(sectionAt(event.getY()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    scrollToSection(sectionAt(event.getY()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching) {
                    touching = false;
                    invalidate();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
