// Stand-in for the SmileRating view (com.hsalf.smilerating), which no registry here serves: a small
// working replacement. Five faces in a row, from the lowest (index 0) to the highest (index 4), each
// with its name below; the user taps one to choose it. getRating() is 1 to 5 for the chosen face and
// 0 while none is chosen.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SmileRating extends View {
    private static final int FACES = 5;
    private static final int[] COLORS = {
            Color.rgb(198, 40, 40), Color.rgb(239, 108, 0), Color.rgb(249, 168, 37),
            Color.rgb(124, 179, 66), Color.rgb(46, 125, 50)};

    private final String[] names = new String[FACES];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected = -1;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setNameForSmile(int smile, String name) {
        names[smile] = name;
        invalidate();
    }

    public int getRating() {
        return selected + 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (72 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            selected = Math.min(FACES - 1, Math.max(0, (int) (event.getX() * FACES / getWidth())));
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) FACES;
        float radius = Math.min(cell, getHeight() * 0.6f) * 0.35f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius * 0.7f);
        for (int face = 0; face < FACES; face++) {
            float x = cell * face + cell / 2;
            paint.setColor(face == selected ? COLORS[face] : Color.LTGRAY);
            canvas.drawCircle(x, radius * 1.2f, radius, paint);
            if (names[face] != null) {
                paint.setColor(Color.rgb(33, 33, 33));
                canvas.drawText(names[face], x, radius * 3.2f, paint);
            }
        }
    }
}
