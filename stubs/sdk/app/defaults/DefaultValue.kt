// Stand-in for an unidentified library class built fresh by a compose default lambda that R8
// merged into app.di.LazyProvider kind 22. The app never runs that kind.
package app.defaults

class DefaultValue
