/*
 * Marker type for screen state, such as ScreenListState and SortTabState.
 */
package pub.gll.mvi

interface UiState
