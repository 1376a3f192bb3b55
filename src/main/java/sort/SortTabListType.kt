package sort

import com.google.gson.reflect.TypeToken

/** Carries the type List<String> (sort tab names) for Gson. */
class SortTabListType : TypeToken<List<String>>()
