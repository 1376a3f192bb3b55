/*
 * Holds the view ids that a native ad layout is bound through, and compares them by value. equals,
 * hashCode and toString each walk the same nine fields in declaration order, so two instances with
 * the same ids act as the same map key. Only the container id is required, and every other slot
 * may be null.
 */
package app.ads3

class NativeAdIds(
    val viewGroup: Int,
    val title: Int?,
    val bodyText: Int?,
    val starRatingGroup: Int?,
    val advertiseText: Int?,
    val icon: Int?,
    val mediaContent: Int?,
    val optionsContent: Int?,
    val click: Int?
) {
    /** The same ids under the names of the layout's roles (showAdWhenReady). */
    constructor(
        layoutId: Int, headlineId: Int, bodyId: Int, starRatingId: Int, advertiserId: Int, iconImageId: Int,
        mediaViewId: Int, adChoicesId: Int, callToActionId: Int
    ) : this(
        viewGroup = layoutId, title = headlineId, bodyText = bodyId, starRatingGroup = starRatingId, advertiseText = advertiserId,
        icon = iconImageId, mediaContent = mediaViewId, optionsContent = adChoicesId, click = callToActionId
    )

    /**
     * Compares field by field and stops at the first difference. Nullable ids compare by value, so
     * two null slots match and a null never matches a number.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is NativeAdIds) {
                if (this.viewGroup != other.viewGroup) {
                    return false
                }
                if (this.title != other.title) {
                    return false
                }
                if (this.bodyText != other.bodyText) {
                    return false
                }
                if (this.starRatingGroup != other.starRatingGroup) {
                    return false
                }
                if (this.advertiseText != other.advertiseText) {
                    return false
                }
                if (this.icon != other.icon) {
                    return false
                }
                if (this.mediaContent != other.mediaContent) {
                    return false
                }
                if (this.optionsContent != other.optionsContent) {
                    return false
                }
                if (this.click != other.click) {
                    return false
                }
                return true
            }
            return false
        }
        return true
    }

    /**
     * Folds the fields with the multiply-by-31 step. A null id adds 0, because Kotlin's hashCode
     * on null is 0, and the result wraps silently on Int overflow. With viewGroup 1 and every
     * other id null, the result is 31 to the eighth power, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = this.viewGroup.hashCode()
        result = result * 31 + this.title.hashCode()
        result = result * 31 + this.bodyText.hashCode()
        result = result * 31 + this.starRatingGroup.hashCode()
        result = result * 31 + this.advertiseText.hashCode()
        result = result * 31 + this.icon.hashCode()
        result = result * 31 + this.mediaContent.hashCode()
        result = result * 31 + this.optionsContent.hashCode()
        return result * 31 + this.click.hashCode()
    }

    /**
     * Prints every field as name=value in declaration order, with null ids printed as null, for
     * example viewGroup=5, title=null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NativeId(")
        sb.append("viewGroup=").append(this.viewGroup).append(", ")
        sb.append("title=").append(this.title).append(", ")
        sb.append("bodyText=")
        sb.append(this.bodyText).append(", starRatingGroup=").append(this.starRatingGroup).append(", advertiseText=")
        sb.append(this.advertiseText).append(", icon=").append(this.icon).append(", mediaContent=")
        sb.append(this.mediaContent).append(", optionsContent=").append(this.optionsContent).append(", click=")
        sb.append(this.click).append(")")
        return sb.toString()
    }
}
