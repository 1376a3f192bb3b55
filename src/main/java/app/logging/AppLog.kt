package app.logging

import app.util2.NavigationHelper

/** Info log with a tag, the top-level form the ad code imports (NavigationHelper.logInfo). */
fun logInfo(message: String, tag: String) = NavigationHelper.logInfo(message, tag)
