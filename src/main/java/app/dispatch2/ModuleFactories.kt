package app.dispatch2

/** The Koin definition factories of the core and network modules are DispatchLambda kinds 21-29. */
typealias ModuleFactories = DispatchLambda
