package app.tasks2

/**
 * Re-reads the signed-in user from the server (cartoon/user_info/get) and keeps it, as after a
 * purchase; a failed read keeps the user already held.
 */
class UserInfoTask(private val manager: UserInfoManager, private val kind: Int) {
    suspend fun run() {
        val result = runCatching { manager.api.fetchUserInfoDefault() }.getOrNull() ?: return
        val user = result.data
        if (result.isSuccess && user != null) {
            manager.updateUserInfo(user)
        }
    }
}
