package app.ad.loader

import app.ads.payload.AdController

/** Told the outcome of a waterfall load: the loaded controller, or null when no entry loaded. */
typealias AdLoadListener = (AdController?) -> Unit
