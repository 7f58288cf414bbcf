/*
 * Radio button that centres its left compound drawable and its text as one group across the view's
 * width. It does this by shifting the canvas before the normal drawing runs. The three
 * constructors mirror the standard view constructors, so the button can be created from code or
 * from XML.
 */
package com.zenranix.jiakaobaodian.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

public class MDMRadioButton extends AppCompatRadioButton {
    public MDMRadioButton(Context context) {
        super(context);
    }

    public MDMRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDMRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            // Index 0 is the left drawable; without one the button draws normally.
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                // Example: width 300, text 100, drawable 24, padding 8 gives bodyWidth 132, and
                // the shift is (300 − 132) / 2 = 84 pixels to the right.
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // Only the drawing moves, because super.onDraw renders on the translated canvas.
                // Measured size and the touch area stay unchanged, and there is no vertical shift.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
