/*
 * Serves two one-argument callbacks chosen by kind. Kind 0 hands a keyline list, an index range
 * and the given KeylineListScope to StrategyKt.a. Any other kind builds the selection outline for
 * a text range from a text layout result and adds it to the stored target path.
 */
package androidx.compose.material3.carousel;

import android.graphics.Path;

import fq.k_2;

import k2.h_2;
import k2.p0_2;

import qp.c0_2;

public final class r_2 implements k_2 {
    public final int a;
    public final Object d;
    public final int b;
    public final int c;

    public r_2(int start, int end, int kind, Object payload) {
        this.a = kind;
        this.d = payload;
        this.b = start;
        this.c = end;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                KeylineList keylineList = (KeylineList) this.d;
                int endIndex = this.c;
                KeylineListScope keylineListScope = (KeylineListScope) obj;
                // b and c are passed on as the start and end indices together with the scope;
                // StrategyKt.a computes the result.
                return StrategyKt.a(keylineList, this.b, endIndex, keylineListScope);
            default:
                h_2 targetPath = (h_2) this.d;
                o3.q_2 textResult = (o3.q_2) obj;
                o3.a_2 paragraph = textResult.a;
                // textResult.d converts the stored b and c into the offsets used below; the range
                // check that follows runs on those converted values.
                int startOffset = textResult.d(this.b);
                int endOffset = textResult.d(this.c);
                CharSequence charSequence = paragraph.e;
                // The message is built only when start is negative, start exceeds end, or end
                // passes the text length. For example, start 5 and end 3 on a 10-character text
                // give "start(5) or end(3) is out of range [0..10], or start > end!".
                if (startOffset < 0 || startOffset > endOffset || endOffset > charSequence.length()) {
                    StringBuilder sb = new StringBuilder("start(");
                    sb.append(startOffset);
                    sb.append(") or end(");
                    sb.append(endOffset);
                    sb.append(") is out of range [0..");
                    sb.append(charSequence.length());
                    sb.append("], or start > end!");
                    u3.a_2.a(sb.toString());
                }
                Path path = new Path();
                p3.k_2 layout = paragraph.d;
                // getSelectionPath fills the new path with the selection outline between the two
                // offsets, in the layout's own coordinates.
                layout.f.getSelectionPath(startOffset, endOffset, path);
                int verticalOffset = layout.h;
                // The path is moved down by the layout's vertical offset only when that offset is
                // non-zero and the path has content, since moving by zero or moving an empty path
                // would change nothing.
                if (!(verticalOffset == 0 || path.isEmpty())) {
                    path.offset(0.0f, (float) verticalOffset);
                }
                h_2 selection = new h_2(path);
                float height = textResult.f;
                // x = 0 in the high 32 bits, y = height in the low 32 bits
                long packedOffset = (Float.floatToRawIntBits(height) & 0xffffffffL) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
                selection.j(packedOffset);
                // The packed offset from above is applied to the selection before it is added into
                // the stored target path.
                p0_2.b(targetPath, selection);
                return c0_2.a;
        }
    }
}
