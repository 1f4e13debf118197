/*
 * A custom view, always 256 by 256 pixels, that paints a hue gradient and darkens it downward with
 * a black gradient. Touches become fully saturated HSV colours. The chosen colour is kept in
 * color: setColor stores it and triggers a redraw that moves the marker. getColor reads it back
 * when the dialog's Set button is pressed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * A square of colours: hue runs left to right and brightness falls from top to bottom. A touch
 * picks the colour at its position; a circle marks the current colour.
 */
public class ColorPickerView extends View {

    /**
     * The side of the square in pixels; the gradients, the marker and the touch maths all use it,
     * so they scale together.
     */
    public static final int SIZE = 256;

    public final Paint huePaint = new Paint();
    public final Paint shadePaint = new Paint();
    public final Paint markerPaint = new Paint();
    public int color;

    public ColorPickerView(Context context) {
        super(context);
        // Seven stops spread evenly over 0 to 256, with red repeated at the end so the hue wraps;
        // yellow falls near x=43 and green near x=85.
        huePaint.setShader(new LinearGradient(0, 0, SIZE, 0, new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null, Shader.TileMode.CLAMP));
        // Transparent at the top to black at the bottom, drawn over the hues, so y sets
        // brightness.
        shadePaint.setShader(new LinearGradient(0, 0, 0, SIZE, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always takes exactly SIZE by SIZE.
        setMeasuredDimension(SIZE, SIZE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, SIZE, SIZE, huePaint);
        canvas.drawRect(0, 0, SIZE, SIZE, shadePaint);

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // The marker is placed from the HSV values: hue 120 at full brightness gives x =
        // 120*256/360 ≈ 85 and y = 0.
        canvas.drawCircle(hsv[0] * SIZE / 360f, (1 - hsv[2]) * SIZE, 8, markerPaint);
    }

    /**
     * The colour is computed from the position, kept inside the square while a drag leaves it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Clamping to SIZE - 1 keeps hue below 360; a touch at x=300 becomes 255, which gives
            // hue ≈ 358.6.
            float x = Math.max(0, Math.min(event.getX(), SIZE - 1));
            float y = Math.max(0, Math.min(event.getY(), SIZE - 1));
            // Saturation is fixed at 1; y=128 gives value 1 - 128/256 = 0.5.
            setColor(Color.HSVToColor(new float[]{360f * x / SIZE, 1, 1 - y / SIZE}));
        }
        // Returning true for every event keeps the MOVE events of a drag coming to this view.
        return true;
    }

    public void setColor(int color) {
        this.color = color;
        // invalidate schedules onDraw, so the marker follows the new colour.
        invalidate();
    }

    public int getColor() {
        return color;
    }
}
