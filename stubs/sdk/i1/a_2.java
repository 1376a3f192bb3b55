// Stands in for i1.a_2, an unidentified compose-foundation gesture lambda (pivot x/y and a state)
// that app/reader/GestureHandler hands to the g0.e1_2 detector; no served artifact has it under a
// known name and the app never runs it. Plain body: holds its values.
package i1;

import androidx.compose.runtime.MutableState;

public final class a_2 {
    public final float pivotX;
    public final float pivotY;
    public final MutableState state;

    public a_2(float pivotX, float pivotY, MutableState state) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.state = state;
    }
}
