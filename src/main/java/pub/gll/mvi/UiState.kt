package pub.gll.mvi

/**
 * Marker for a screen's UI state held by an MviViewModel (the app's MVI library, not served;
 * only the type is used).
 */
interface UiState
