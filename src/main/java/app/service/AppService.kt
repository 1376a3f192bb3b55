package app.service

import de.jensklingenberg.ktorfit.Ktorfit

/** Service of the network module built by ClientFactories(0) on the plain Ktorfit instance. */
class AppService(val ktorfit: Ktorfit)
