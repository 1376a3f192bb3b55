package app.login

import android.content.Intent
import android.net.Uri
import app.util.ActivityHolder

/**
 * Opens the page [url] (titled [title], e.g. the terms of service) in the browser, from the
 * activity in front or else the application context.
 */
fun openWebPage(title: String, url: String) {
    val context = ActivityHolder.get() ?: ActivityHolder.appContext()
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is android.app.Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
