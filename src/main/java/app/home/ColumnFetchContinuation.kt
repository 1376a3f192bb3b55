/*
 * Thin suspend wrappers, each forwarding one call to the view model's api and returning its
 * untyped result; fetchColumnPage and fetchFirstColumnPage send the same request with identical
 * arguments.
 */
package app.home

internal suspend fun HomeViewModel.fetchPopUpColumns(): Any? {
    return api.fetchHomePopUp()
}

internal suspend fun HomeViewModel.fetchRankingColumns(): Any? {
    return api.fetchRankings()
}

internal suspend fun HomeViewModel.fetchColumnPage(): Any? {
    return api.fetchColumnListPage(1, 10, "desc")
}

internal suspend fun HomeViewModel.fetchNullableColumns(): Any? {
    return api.fetchColumnListNullable()
}

internal suspend fun HomeViewModel.fetchHomeColumns(): Any? {
    return api.fetchHomeList()
}

internal suspend fun HomeViewModel.fetchFirstColumnPage(): Any? {
    return api.fetchColumnListPage(1, 10, "desc")
}
