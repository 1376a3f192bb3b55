package app.remote

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * Client of the report server: built on the Ktorfit instance registered under the "Report"
 * qualifier (ModuleFactories 29), so its calls go to that instance's base URL.
 */
class RemoteService(val ktorfit: Ktorfit)
