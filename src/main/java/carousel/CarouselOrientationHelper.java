/*
 * Reports the edges of a carousel layout manager's area, inset by padding along only one axis.
 * Type 0 insets left and right and spans the full height; any other type insets top and bottom and
 * spans the full width. The superclass receives 0 when type is 1 and 1 otherwise, plus a fixed 1.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import helpers.CacheOptions;

public final class CarouselOrientationHelper extends CacheOptions {
    public final int type;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int i) {
        super(i == 1 ? 0 : 1, 1);
        this.type = i;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // helpers.CacheOptions
    public final int getBottomEdge() {
        // For a height of 800 and a bottom padding of 20, type 0 returns 800 and any other type
        // returns 780.
        switch (this.type) {
            case 0:
                return this.layoutManager.getHeight();
            default:
                return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
        }
    }

    @Override // helpers.CacheOptions
    public final int getLeftEdge() {
        switch (this.type) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override // helpers.CacheOptions
    public final int getRightEdge() {
        switch (this.type) {
            case 0:
                return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.getWidth();
        }
    }

    @Override // helpers.CacheOptions
    public final int getTopEdge() {
        switch (this.type) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
