// Stand-in for an unidentified library interface with a clear() member (R8-renamed; no served artifact
// has it), implemented by app/callback2/CallbackRouter. The app never runs it.
package lifecycle;

public interface Clearable {
    void clear();
}
