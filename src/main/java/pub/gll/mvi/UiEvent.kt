package pub.gll.mvi

/**
 * Marker for a one-off UI event sent by an MviViewModel (the app's MVI library, not served; only
 * the type is used).
 */
interface UiEvent
