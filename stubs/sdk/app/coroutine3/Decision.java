// Stand-in for compose-foundation's drag-direction decision type held by DragModeState (unidentified
// library internal; no served artifact has it under this name). The app never runs it.
package app.coroutine3;

public abstract class Decision {
}
