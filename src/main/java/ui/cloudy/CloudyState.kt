package ui.cloudy

/** A state the cloudy (blur) modifier reports to its callback, such as [ErrorState]. */
interface CloudyState
