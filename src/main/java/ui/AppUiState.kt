package ui

/**
 * State shared by every route of the nav graph. MainActivity keeps one instance and the route
 * registration (cio f_2 kind 2) hands it to each NavDestinationContent, whose route effects are
 * keyed on it.
 */
class AppUiState
