/*
 * Maps one float delta to another; the implementers shown return it unchanged or pass it through a
 * scroll state.
 */
package app.coroutine3;

public interface DeltaTransform {
    float transformDelta(float delta);
}
