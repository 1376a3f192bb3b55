// Stand-in for the R8-merged base class of compose-foundation's pointer signals that FlingStartState
// extends (unidentified library internal; no served artifact has it under this shape). The app never
// runs it.
package app.coroutine3;

public abstract class PointerSignal {
}
