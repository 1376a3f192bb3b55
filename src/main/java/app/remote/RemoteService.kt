package app.remote

import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.request.get
import io.ktor.client.request.url

/**
 * Client of the report server: built on the Ktorfit instance registered under the "Report"
 * qualifier (ModuleFactories 29), so its calls go to that instance's base URL.
 */
class RemoteService(val ktorfit: Ktorfit) {

    /**
     * Uploads one analytics event (event/up/trigger, the request UiLambda kind 16 builds): the
     * event's JSON goes as the "data" parameter, left out when [data] is null.
     */
    suspend fun trigger(data: String?) {
        ktorfit.httpClient.get {
            url(ktorfit.baseUrl + "event/up/trigger")
            if (data != null) {
                url.parameters.append("data", data)
            }
        }
    }
}
