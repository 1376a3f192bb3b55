/*
 * Immutable pair of ints; the constructor accepts an ActionLambda but does not store it.
 */
package activity;

import app.comic.ui.ActionLambda;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int i, int i2, ActionLambda actionLambda) {
        this.first = i;
        this.second = i2;
    }
}
