// Stands in for WheelView (com.contrarywind:wheelview, not served by a registry).
// Draws the adapter's items as a vertical wheel of VISIBLE rows with the current item in the middle row between two
// divider lines; dragging moves the wheel, and on release it settles on the nearest item (a short scroll run by the
// view's Handler). A tap above or below the middle row moves one item. When a touch ends on another item than it
// started on, the OnItemSelectedListener is told the new index. With cyclic on, the items wrap around at both ends.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int VISIBLE = 5;
    private static final int SETTLE_STEP_MS = 16;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final float itemHeight;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    /** Scroll offset in pixels from the current item, positive when the wheel is pulled up (towards later items). */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragged;
    private int downItem;
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            float step = itemHeight / 6;
            if (Math.abs(offset) <= step) {
                offset = 0;
                invalidate();
                return;
            }
            offset -= Math.signum(offset) * step;
            invalidate();
            postDelayed(this, SETTLE_STEP_MS);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * In this stub attrs only reaches View, so the 18sp text size, both text colors and the
     * divider color are fixed; the library's WheelView reads these from its own XML attributes and
     * also has setters for them.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = textSize * 2.4f;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(0xFFA8A8A8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        cancelFuture();
        this.adapter = adapter;
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        cancelFuture();
        this.currentItem = clamp(currentItem);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Stops a settling scroll that is still running. */
    public void cancelFuture() {
        removeCallbacks(settle);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * VISIBLE), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, dividerPaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, dividerPaint);
        int count = count();
        if (count == 0) {
            return;
        }
        int half = VISIBLE / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Object item = adapter.getItem(index);
            float y = centerY + i * itemHeight - offset;
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? centerPaint : outerPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(item == null ? "" : item.toString(), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                downY = lastY = event.getY();
                dragged = false;
                downItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > itemHeight / 4) {
                    dragged = true;
                }
                offset += lastY - event.getY();
                lastY = event.getY();
                while (offset > itemHeight / 2 && canMove(1)) {
                    currentItem = clamp(currentItem + 1);
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2 && canMove(-1)) {
                    currentItem = clamp(currentItem - 1);
                    offset += itemHeight;
                }
                if (!canMove(1) && offset > 0 || !canMove(-1) && offset < 0) {
                    offset = Math.signum(offset) * Math.min(Math.abs(offset), itemHeight / 2);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    float centerY = getHeight() / 2f;
                    int step = event.getY() < centerY - itemHeight / 2 ? -1 : event.getY() > centerY + itemHeight / 2 ? 1 : 0;
                    if (step != 0 && canMove(step)) {
                        currentItem = clamp(currentItem + step);
                        offset = -step * itemHeight;
                    }
                    performClick();
                }
                if (currentItem != downItem && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                post(settle);
                return true;
            case MotionEvent.ACTION_CANCEL:
                post(settle);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private boolean canMove(int step) {
        int count = count();
        if (count == 0) {
            return false;
        }
        return cyclic || (currentItem + step >= 0 && currentItem + step < count);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
