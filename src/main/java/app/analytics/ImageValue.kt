package app.analytics

import app.images.ImageSource
import com.facebook.appevents.n

class ImageValue(
    val image: ImageSource,
    extras: Map<String, String>
) {

    val extras: Map<String, String> = n.S(extras)

    /**
     * Equal only when image and extras both match. hashCode combines the same two fields, so equal
     * values hash alike.
     */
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
