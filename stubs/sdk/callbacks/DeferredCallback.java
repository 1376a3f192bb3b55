// Stand-in for an unidentified callback library interface (R8-renamed; no served artifact has it)
// that app/callback2/CallbackRouter implements; none of its members are called. The app never runs it.
package callbacks;

public interface DeferredCallback {
}
