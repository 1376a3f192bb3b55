/*
 * Callback that receives one float drag delta at a time.
 */
package app.coroutine3;

public interface DragListener {
    void dragBy(float delta);
}
