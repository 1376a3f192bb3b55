// Stand-in for an unidentified media clock library type (R8-renamed; no served artifact has it),
// named only by app/callback2/CallbackRouter mode 6. The app never runs it.
package media;

public interface MediaClock {
}
