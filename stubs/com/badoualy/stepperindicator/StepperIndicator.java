/*
 * Stand-in for com.badoualy.stepperindicator.StepperIndicator (stepper-indicator, not served). A
 * View that draws a row of numbered step circles joined by lines, with an optional label under
 * each; steps before the current one are drawn as done, the current one highlighted. When it is
 * clickable, a tap on a step is reported to the OnStepClickListeners.
 */
package com.badoualy.stepperindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StepperIndicator extends View {

    public interface OnStepClickListener {
        void onStepClicked(int step);
    }

    private static final int DONE_COLOR = 0xFF009688;
    private static final int TODO_COLOR = 0xFFBDBDBD;

    private final List<OnStepClickListener> onStepClickListeners = new ArrayList<>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private int stepCount = 2;
    private int currentStep;
    private CharSequence[] labels;

    public StepperIndicator(Context context) {
        this(context, null);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only reaches View here. The stub reads none of the indicator's own XML
     * attributes, so a step count, colors, sizes or labels set in a layout are ignored and the
     * fixed defaults below apply, unlike the library, which styles itself from those attributes.
     */
    public StepperIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(11 * density);
    }

    public void setStepCount(int stepCount) {
        if (stepCount < 2) {
            throw new IllegalArgumentException("stepCount must be >= 2");
        }
        this.stepCount = stepCount;
        currentStep = Math.min(currentStep, stepCount);
        requestLayout();
        invalidate();
    }

    public int getStepCount() {
        return stepCount;
    }

    /** Steps below this one are done; a value of stepCount marks every step done. */
    public void setCurrentStep(int currentStep) {
        if (currentStep < 0 || currentStep > stepCount) {
            throw new IllegalArgumentException("Invalid step value " + currentStep);
        }
        this.currentStep = currentStep;
        // The new step is drawn as is on the next frame, unlike the library, which animates the
        // change from one step to the next.
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    public void setLabels(CharSequence[] labelsArray) {
        if (labelsArray == null) {
            labels = null;
        } else {
            if (labelsArray.length != stepCount) {
                throw new IllegalArgumentException("Invalid number of labels for the indicators. Please provide a list "
                        + "of labels with the same number of items as the number of steps.");
            }
            labels = labelsArray;
        }
        requestLayout();
        invalidate();
    }

    public void addOnStepClickListener(OnStepClickListener listener) {
        onStepClickListeners.add(listener);
    }

    public void removeOnStepClickListener(OnStepClickListener listener) {
        onStepClickListeners.remove(listener);
    }

    public void clearOnStepClickListeners() {
        onStepClickListeners.clear();
    }

    private float radius() {
        return 12 * density;
    }

    private float stepX(int step) {
        float left = getPaddingLeft() + radius() * 2;
        float right = getWidth() - getPaddingRight() - radius() * 2;
        return stepCount == 1 ? (left + right) / 2 : left + (right - left) * step / (stepCount - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = (int) (getPaddingTop() + getPaddingBottom() + radius() * 2 + 4 * density
                + (labels != null ? 20 * density : 0));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + radius() + 2 * density;
        for (int i = 0; i < stepCount - 1; i++) {
            linePaint.setColor(i < currentStep ? DONE_COLOR : TODO_COLOR);
            canvas.drawLine(stepX(i) + radius(), cy, stepX(i + 1) - radius(), cy, linePaint);
        }
        for (int i = 0; i < stepCount; i++) {
            float cx = stepX(i);
            circlePaint.setColor(i <= currentStep ? DONE_COLOR : TODO_COLOR);
            canvas.drawCircle(cx, cy, i == currentStep ? radius() : radius() * 0.8f, circlePaint);
            // Each step shows its number whether it is done or not, unlike the library, which by
            // default draws a check icon on done steps.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            if (labels != null && labels[i] != null) {
                canvas.drawText(labels[i].toString(), cx, cy + radius() + 16 * density, labelPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || onStepClickListeners.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int step = nearestStep(event.getX());
            for (OnStepClickListener listener : new ArrayList<>(onStepClickListeners)) {
                listener.onStepClicked(step);
            }
        }
        return true;
    }

    int nearestStep(float x) {
        int best = 0;
        for (int i = 1; i < stepCount; i++) {
            if (Math.abs(stepX(i) - x) < Math.abs(stepX(best) - x)) {
                best = i;
            }
        }
        return best;
    }
}
