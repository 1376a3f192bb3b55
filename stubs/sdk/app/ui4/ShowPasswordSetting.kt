// Stand-in for compose-foundation's "show_password" system-setting reader (not public in the served artifact).
// Only app.ui4.DispatchLambda kind 0 names it; the app never runs that kind.
package app.ui4

import android.content.ContentResolver
import android.database.ContentObserver

class ShowPasswordSetting(val contentResolver: ContentResolver)

class ShowPasswordObserver : ContentObserver(null)
