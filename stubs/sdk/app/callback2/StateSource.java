// Stand-in for an unidentified library type passed to StateListener (R8-renamed; no served artifact has
// it), named by app/callback2/CallbackRouter. The app never runs it.
package app.callback2;

public interface StateSource {
}
