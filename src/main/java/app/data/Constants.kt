package app.data

object Constants {
    /** Event parameter holding the raw install referrer text. */
    const val KEY_REFERRER_URL = "referrer_url"
}
