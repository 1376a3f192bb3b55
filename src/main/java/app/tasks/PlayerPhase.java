/*
 * Enumerates player phases, from showing video or companion to closing, pausing or idling.
 */
package app.tasks;

public enum PlayerPhase {
    SHOW_VIDEO, SHOW_COMPANION, CLOSE_PLAYER, PAUSE_PLAYER,
    IDLE_PLAYER, VIDEO_COMPLETED_BEFORE_PAUSE, SHOW_COMPANION_AFTER_CLICK
}
