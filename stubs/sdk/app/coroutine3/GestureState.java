// Stand-in for the R8-merged base class of compose-foundation's gesture state holders (unidentified
// library internal; no served artifact has it under this shape). Only the app.coroutine3 copies of
// foundation internals extend it or pass its DEFAULT; the app never runs them.
package app.coroutine3;

public abstract class GestureState {
    public static final Object DEFAULT = new Object();
}
