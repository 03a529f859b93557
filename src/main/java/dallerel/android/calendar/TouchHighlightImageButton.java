package dallerel.android.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Image button that paints the platform's selectable-item highlight over its own content, so a
 * press shows feedback even with the background cleared.
 */
public class TouchHighlightImageButton extends ImageButton {
    // view frame
    private Rect bounds = new Rect();
    // pressed button highlight
    private Drawable highlight;

    public TouchHighlightImageButton(Context context) {
        super(context);
        setup();
    }

    public TouchHighlightImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public TouchHighlightImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    /**
     * Shared by all constructors; runs after the superclass has applied any XML attributes, so it
     * overrides background and padding set there.
     */
    private void setup() {
        // Clear background
        setBackgroundColor(Color.TRANSPARENT);

        // No padding
        setPadding(0, 0, 0, 0);

        // Get Android default resource for button highlight
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[] { android.R.attr.selectableItemBackground });

        // Get drawable
        highlight = typedArray.getDrawable(0);

        // Set callback to this
        highlight.setCallback(this);

        // Recycle resources
        typedArray.recycle();
    }

    /**
     * Pushes the button's pressed and focused state into the highlight and redraws so the change
     * shows at once.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Set the state to the highlight
        if(highlight.isStateful()){
            highlight.setState(getDrawableState());
        }
        // Force refresh!
        invalidate();
    }

    /**
     * The highlight is drawn after the image so it sits on top, sized to the whole view frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw highlight above it all
        highlight.setBounds(bounds);
        highlight.draw(canvas);
    }

    /**
     * Keeps the highlight frame equal to the view size, from 0,0 to w,h.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Update frame
        bounds.set(0, 0, w, h);
    }
}
