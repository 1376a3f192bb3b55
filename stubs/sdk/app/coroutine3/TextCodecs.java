// Stand-in for compose-foundation's DraggableState interface under the invented name app.coroutine3.DraggableState
// (a copy of DefaultDraggableState) implements; the copy has no dispatchRawDelta, so it can't implement the served
// interface. No member is called through it; the app never runs it.
package app.coroutine3;

public interface TextCodecs {
}
