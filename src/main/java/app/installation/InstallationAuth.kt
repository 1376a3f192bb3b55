package app.installation

/** Installation id paired with its auth token. */
data class InstallationAuth(val fid: String?, val authToken: String?) {

    /**
     * The label differs from the class name; null fields print as "null".
     */
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
