// Stand-in for an unidentified library lifecycle-listener interface (R8-renamed; no served artifact has
// it), the members app/callback2/CallbackRouter calls. The app never runs it.
package app.callback2;

public interface StateListener {
    void onAttached(StateSource source);

    void onDetached(StateSource source);

    void onStart();

    void onStop();
}
