/*
 * Draws debug lines over a carousel after its items are drawn, one for each entry in items, along
 * an edge of the area given by the layout manager's helper b. Each pass resets the stroke width
 * from a dimension resource and the color from a fixed blend. It then chooses between a vertical
 * and a horizontal line.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.welbeno.en.flutter.comic_en.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ColorCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    public final List<ProtocolError> items;
    public final Paint paint;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.items = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        // This is read again on every draw, so from the first frame on the dimension replaces the
        // 5-pixel width set in the constructor.
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator<ProtocolError> it = this.items.iterator();
        while (it.hasNext()) {
            it.next().getClass();
            ThreadLocal threadLocal = ColorCache.cache;
            // The blend weights are 0 for the first color and 1 for the second, so each channel
            // equals the second color's channel; for example, red is red(first)*0 + red(second)*1.
            this.paint.setColor(Color.argb((int) ((Color.alpha(-16776961) * 0.0f) + 0.0f + (Color.alpha(-65281) * 1.0f)), (int) ((Color.red(-16776961) * 0.0f) + (Color.red(-65281) * 1.0f)), (int) ((Color.green(-16776961) * 0.0f) + (Color.green(-65281) * 1.0f)), (int) ((Color.blue(-16776961) * 0.0f) + (Color.blue(-65281) * 1.0f))));
            // A true result from e() selects a vertical line at x=0 from b's top edge to its
            // bottom edge; false selects a horizontal line at y=0 from b's left edge to its right
            // edge.
            boolean isVerticalLine = ((CarouselLayoutManager) recyclerView.getLayoutManager()).e();
            Paint paint = this.paint;
            if (isVerticalLine) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getTopEdge(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getBottomEdge(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getLeftEdge(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getRightEdge(), 0.0f, paint);
            }
        }
    }
}
