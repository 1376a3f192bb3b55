/*
 * Stateless: the caller owns selectedIndex and must change it from onSelect, since a click only
 * reports the option's text. An index outside options, such as -1, leaves every label unselected.
 */
package lb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.click

/**
 * A row of text options; the one at selectedIndex is drawn bold in the primary color, and a click
 * hands the option's text to onSelect.
 */
@Composable
fun OptionSelector(options: List<String>, selectedIndex: Int, onSelect: (String) -> Unit) {
    // Fills the width, with labels starting at the left and 20 dp between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Selection is decided by position, but onSelect receives the text, so two equal options
        // look the same to the caller.
        options.forEachIndexed { index, option ->
            val selected = index == selectedIndex
            Text(
                text = option,
                modifier = Modifier.click { onSelect(option) },
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
            )
        }
    }
}
