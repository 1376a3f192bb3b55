// Stand-in for material3's AnchoredDragScope of the i1.w_2 stand-in (a = the state it drags; unidentified under this
// name). Only app.coroutine3.DragCallbackAdapter reads it; the app never runs it.
package i1;

public final class u_2 {
    public final w_2 a;

    public u_2(w_2 a) {
        this.a = a;
    }
}
