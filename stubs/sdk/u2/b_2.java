// Stand-in for the obfuscated compose-foundation anchor type held by app.coroutine3.AnchoredDragState
// (unidentified library internal; no served artifact has it under this name). The app never runs it.
package u2;

public class b_2 {
}
