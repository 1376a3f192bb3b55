@file:JvmName("TableInfoReader")

package tableinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The app's small information table (app.ads2.ActionLambda kinds 0/1 and LoggingLambda restart
 * these): a titled list of label/value rows.
 */

/** One row of an information table: [text] on the left, [tag] on the right. */
@Composable
fun infoRow(text: String, tag: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(text = text, modifier = Modifier.weight(1f), fontSize = 13.sp)
        Text(text = tag, fontSize = 13.sp)
    }
}

/** [message] as the title, then one infoRow per entry of [params]; tapping the table calls [callback]. */
@Composable
fun infoTable(message: String, params: Map<*, *>, callback: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable { callback() }) {
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        params.forEach { (key, value) -> infoRow(key.toString(), value.toString()) }
    }
}
