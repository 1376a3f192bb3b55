// Stand-in for an unidentified library listener-dispatch interface (R8-renamed; no served artifact has
// it), implemented by app/callback2/CallbackRouter. The app never runs it.
package app.callback2;

public interface ListenerAction {
    void dispatch(StateListener listener, StateSource source, boolean flag);
}
