/*
 * Declares an empty marker type; consumers here cast such objects to PresenterHolder to reach a
 * presenter.
 */
package app.tasks;

public interface CoroutineScopeStub {
}
