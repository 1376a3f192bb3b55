/*
 * A single suspending operation on a SessionSource; ContentHost's version returns either Unit or
 * the coroutine suspension marker.
 */
package app.coroutine;

public interface Runner {
    Object run(SessionSource source, kotlin.coroutines.Continuation continuation);
}
