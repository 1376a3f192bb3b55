/*
 * Turns a case number plus an optional string into a form-style POST on a Ktor HttpRequestBuilder.
 * The constructor fixes the API object, the string and the case; invoke then runs the same steps
 * in every branch: set the method, point the URL through a numbered path builder, hand the request
 * to RequestConfigurer with a numbered config object, and build the body from a ParametersBuilder
 * holding at most one field. Branches differ only in the path builder and its number, the config
 * object and its number, and the form field name. The file-level opt-in lets the code assign
 * p1.body directly, which Ktor marks as internal API.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.api

import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import request.RequestConfigurer
import config.SharedRequestConfig
import helpers.BuilderAppender
import io.ktor.http.Parameters as ParamDefaults
import io.ktor.http.ParametersBuilder as QueryParamsBuilder
import io.ktor.http.HttpMethod as RequestMethod
import app.api.UrlPathBuilder2 as ExtraUrlPathBuilder

// Builds a POST request for the endpoint picked by id, sending value2 as a single form field
class ApiRequestAction(
    target: ComicApi2,
    token: String?,
    variant: Int,

) : Function1<RequestBuilder, Unit> {
    /**
     * Handed to the path builder in every branch; UrlPathBuilder reads its ktorfit base URL when
     * the URL is applied.
     */
    val join = target
    /**
     * The value of the one form field each branch may send; when null, the body is an empty
     * parameter set rather than a field with an empty value.
     */
    val value2 = token
    /**
     * Chooses the branch: 0 to 13 each have their own endpoint, and any other value, negative ones
     * included, takes the else branch.
     */
    val id = variant
    /**
     * Writes method, URL, config and body in that order onto the builder it is given, and returns
     * nothing.
     */
    override fun invoke(p1: RequestBuilder) {
        when (id) {
            0 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 19 maps in UrlPathBuilder to cartoon/build_order, so this branch
                // sends the Google Play id there.
                p1.url( UrlPathBuilder( join, 19))
                // The config number does not follow the path number (19 for the path, 16 here), so
                // both must be looked up when adding or changing a branch.
                RequestConfigurer.configure(p1, RequestConfigAction(16))
                val params = ParamDefaults.Companion
                // Sized for the single field this branch may add.
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    // The field name must match what this endpoint reads; spellings differ between
                    // branches (comicId, comic_id, comic_ids), so copy the exact one.
                    stringbuilders.append("google_play_id", it)
                }
                // The built Parameters becomes the body; with value2 null it has no entries.
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                // Cleared after the body is set, so anything later that reads bodyType sees null
                // rather than a type.
                p1.bodyType = null
            }

            1 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 8 maps to cartoon/push_token/report.
                p1.url( UrlPathBuilder( join, 8))
                RequestConfigurer.configure(p1, RequestConfigAction(3))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("token", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            2 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 13 maps to cartoon/couple_back; the string goes out as the content
                // field.
                p1.url( UrlPathBuilder( join, 13))
                RequestConfigurer.configure(p1, RequestConfigAction(7))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("content", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            3 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 7 maps to api/chapter/charge.
                p1.url( UrlPathBuilder( join, 7))
                RequestConfigurer.configure(p1, RequestConfigAction(2))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comicId", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            4 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 16 maps to cartoon/send/authCode.
                p1.url( UrlPathBuilder( join, 16))
                RequestConfigurer.configure(p1, RequestConfigAction(9))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("key", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            5 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // 29 is past the last numbered path in UrlPathBuilder (28), so its else branch
                // picks cartoon/eighteen_pop/report.
                p1.url( UrlPathBuilder( join, 29))
                RequestConfigurer.configure(p1, RequestConfigAction(18))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comicId", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            6 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 18 maps to cartoon/reddot_report.
                p1.url( UrlPathBuilder( join, 18))
                RequestConfigurer.configure(p1, RequestConfigAction(11))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("coord", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            7 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 22 maps to cartoon/subscribe.
                p1.url( UrlPathBuilder( join, 22))
                RequestConfigurer.configure(p1, RequestConfigAction(14))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comic_id", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            8 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 21 maps to cartoon/cancel_Subscribe; the field here is the plural
                // comic_ids.
                p1.url( UrlPathBuilder( join, 21))
                RequestConfigurer.configure(p1, RequestConfigAction(13))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comic_ids", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            9 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // From this branch through 12, the number is read by UrlPathBuilder2 rather than
                // by UrlPathBuilder's table.
                p1.url( ExtraUrlPathBuilder( join, 7))
                RequestConfigurer.configure(p1, RequestConfigAction(19))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comic_id", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            10 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // UrlPathBuilder2 reads this 15, not UrlPathBuilder's table.
                p1.url( ExtraUrlPathBuilder( join, 15))
                RequestConfigurer.configure(p1, RequestConfigAction(24))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("token", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            11 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // UrlPathBuilder2 reads this 17, not UrlPathBuilder's table.
                p1.url( ExtraUrlPathBuilder( join, 17))
                RequestConfigurer.configure(p1, RequestConfigAction(25))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comic_ids", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            12 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                p1.url( ExtraUrlPathBuilder( join, 13))
                RequestConfigurer.configure(p1, RequestConfigAction(22))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comic_ids", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            13 -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Path number 2 maps to cartoon/enshrine; from here on the config object is a
                // SharedRequestConfig rather than a RequestConfigAction.
                p1.url( UrlPathBuilder( join, 2))
                RequestConfigurer.configure(p1, SharedRequestConfig(28))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comic_id", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }

            else -> {
                val method : RequestMethod = RequestMethod.Post
                p1.method = BuilderAppender.methodOf("POST", p1, "<set-?>")
                // Fallback for every unlisted id: path number 1 maps to cartoon/detailedness.
                p1.url( UrlPathBuilder( join, 1))
                RequestConfigurer.configure(p1, SharedRequestConfig(27))
                val params = ParamDefaults.Companion
                val stringbuilders = QueryParamsBuilder(1)
                value2?.let {
                    stringbuilders.append("comicId", it)
                }
                p1.body = BuilderAppender.bodyOf(stringbuilders.build(), "<set-?>")
                p1.bodyType = null
            }
        }
    }
}
