// Stands in for com.github.angads25:toggle's LabeledSwitch (not served by any registry here): an on/off switch with a label.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Off by default; a click toggles it. On is a green track with the knob at the right, off grey. */
public class LabeledSwitch extends View {

    private static final int ON_COLOR = 0xFF43A047, OFF_COLOR = 0xFFBDBDBD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean on;

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOn(!on);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(on ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        float knob = on ? w - r : r;
        canvas.drawCircle(knob, r, r * 0.8f, paint);
        paint.setTextSize(h * 0.4f);
        canvas.drawText(on ? "روشن" : "خاموش", on ? w / 2 - r : w / 2 + r,
                r - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
