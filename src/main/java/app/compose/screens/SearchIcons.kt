package app.compose.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Content of the search bar's clear button. */
val clearIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Clear, contentDescription = null)
}
