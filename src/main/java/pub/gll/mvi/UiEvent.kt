/*
 * Marker type for what a screen asks its view model, such as SignInEvent.
 */
package pub.gll.mvi

interface UiEvent
