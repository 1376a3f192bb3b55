// Stand-in for an R8-merged lambda class of the shrunk build (kind 7: Cloudy's default no-op
// onStateChanged callback; kind 8: ktor-client-okhttp's default OkHttpConfig builder block, as
// net.misarex.OkHttpEngine sets it; kind 13: a no-op frame callback); no served artifact has it.
// Only library kinds name it.
package androidx.compose.material3.pulltorefresh

class j_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        if (kind == 8 && state is okhttp3.OkHttpClient.Builder) {
            state.followRedirects(false)
            state.followSslRedirects(false)
            state.retryOnConnectionFailure(true)
        }
    }
}
