package app.action

// The mine screen's state class, named here by the state reducers.
typealias MineState = app.mine.ToggleState
