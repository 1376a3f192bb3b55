/*
 * Pairs an image with a snapshot of string extras. Equality and hash combine both parts, so two
 * values are equal only when the images are equal by their own equals and the extras hold the same
 * pairs.
 */
package app.analytics

import coil3.Image as ImageSource


class ImageValue(
    val image: ImageSource,
    extras: Map<String, String>
) {

    /**
     * Copied with toMap, so later edits to the caller's map leave this value's equality and hash
     * unchanged.
     */
    val extras: Map<String, String> = extras.toMap()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageValue) return false
        return this.image == other.image && this.extras == other.extras
    }

    override fun hashCode(): Int {
        return 31 * this.image.hashCode() + this.extras.hashCode()
    }

    override fun toString(): String {
        return "Value(image=${this.image}, extras=${this.extras})"
    }
}
