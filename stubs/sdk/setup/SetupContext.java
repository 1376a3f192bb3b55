// Stand-in for an unidentified library setup type (R8-renamed; no served artifact has it), taken and
// ignored by a constructor of app/callback2/CallbackRouter. The app never runs it.
package setup;

public final class SetupContext {
}
