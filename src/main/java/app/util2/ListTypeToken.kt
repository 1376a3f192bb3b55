/*
 * Captures List<Any> as a Gson type token, so the generic type survives at runtime.
 */
package app.util2

import com.google.gson.reflect.TypeToken as TypeTokenWrapper

public class ListTypeToken : TypeTokenWrapper<List<Any>>()
