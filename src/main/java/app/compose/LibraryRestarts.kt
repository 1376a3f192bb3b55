@file:JvmName("LibraryRestarts")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density

/*
 * Java-callable names for private library composables that the restart lambdas of the merged
 * ComposeWrapper (library kinds the app never runs) replay. Each one forwards to the library.
 */

/** material3's SoftKeyboardListener (ExposedDropdownMenu.android.kt), ComposeWrapper kind 2. */
@Composable
fun softKeyboardListener(view: View, density: Density, onKeyboardVisibilityChange: () -> Unit) =
    androidx.compose.material3.SoftKeyboardListener(view, density, onKeyboardVisibilityChange)

/** material3's SegmentedButtonContent (SegmentedButton.kt), ComposeWrapper kind 3. */
@Composable
fun segmentedButtonContent(
    icon: @Composable () -> Unit,
    content: @Composable () -> Unit,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
) = androidx.compose.material3.SegmentedButtonContent(icon, content, contentPadding)
