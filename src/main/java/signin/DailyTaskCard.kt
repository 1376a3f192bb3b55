/*
 * Renders the "Daily task" card as a titled column of task rows built from SignInUiState.taskList,
 * each drawn by TaskItem. Events from a row's reward tap go straight to the view model's
 * handleEvent. Card provides the rounded, flat, theme-coloured container and places Content inside
 * it.
 */
package signin

import app.compose.screens.isDarkMode
import signin.showTaskItem as TaskItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class DailyTaskCard(
    private val actions: SignInViewModel,
    private val signInState: State<SignInUiState>
) {
    @Composable
    fun Content() {
        Column {
            Text(
                text = "Daily task",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 13.dp, top = 22.dp)
            )

            val taskList = signInState.value.taskList
            val pageState = signInState.value.pageState
            Column(
                modifier = Modifier.padding(horizontal = 13.dp)
            ) {
                // With three tasks, indices 0 and 1 get a divider and index 2 does not, and an
                // empty list draws no rows.
                taskList.forEachIndexed { index, item ->
                    var isDivider = index != taskList.size - 1
                    TaskItem(item, isDivider,  onReward = {
                        actions.handleEvent(it)
                    }, isDarkMode())
                }
            }
        }
    }

    @Composable
    fun Card() {
        // Content is called on a fresh wrapper holding the same actions and state, inside a card
        // that uses 0xFF1A1A1A in dark mode and has zero elevation.
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isDarkMode()) Color(0xFF1A1A1A) else Color.White
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            DailyTaskCard(actions, signInState).Content()
        }
    }
}
