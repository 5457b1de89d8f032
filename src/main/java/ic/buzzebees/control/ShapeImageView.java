/*
 * Clips everything ImageView draws to a circle. The circle path is rebuilt on each size change,
 * and onDraw wraps ImageView's normal drawing in a save, clip and restore.
 */
package ic.buzzebees.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView drawn inside a circle centred in the view.
 */
public class ShapeImageView extends AppCompatImageView {

    private final Path shape = new Path();

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shape.reset();
        // The radius is half the shorter side. For example, 200×100 gives centre (100, 50) and
        // radius 50, so the circle never spills outside the view.
        shape.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore confine the clip to this view's drawing. Without them, later drawing on
        // the same canvas would stay clipped.
        canvas.save();
        canvas.clipPath(shape);
        super.onDraw(canvas);
        canvas.restore();
    }
}
