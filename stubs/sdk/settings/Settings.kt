// Stand-in for an unidentified library class (R8-renamed; not androidsvg, coil or Crashlytics'
// Settings) of which graphics/Defaults builds one shared instance with a null argument. The app
// never uses that instance.
package settings

class Settings(val source: Any?)
