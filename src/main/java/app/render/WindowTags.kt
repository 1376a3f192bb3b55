/*
 * Exposes RectProvider's simple class name as a shared tag string.
 */
package app.render

object WindowTags { val TAG = RectProvider::class.java.simpleName }
