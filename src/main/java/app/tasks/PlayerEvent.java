/*
 * Lists the events passed to the player state machine's onEvent.
 */
package app.tasks;

public enum PlayerEvent {
    VIDEO_COMPLETED, VIDEO_SKIPPED, CLOSE_BUTTON_CLICKED, CLICKED, ERROR, RESUME
}
