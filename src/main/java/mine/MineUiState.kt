package mine

// The mine screen's state class, named here by the menu builder.
typealias MineUiState = app.mine.ToggleState
