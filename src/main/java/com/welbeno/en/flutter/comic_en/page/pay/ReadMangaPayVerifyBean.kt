/*
 * Holds nullable package, product, token and order identifiers; @Keep stops shrinkers removing it.
 */
package com.welbeno.en.flutter.comic_en.page.pay

import androidx.annotation.Keep

@Keep
data class ReadMangaPayVerifyBean(
    val packageName: String?,
    val productId: String?,
    val token: String?,
    val orderId: String?
)
