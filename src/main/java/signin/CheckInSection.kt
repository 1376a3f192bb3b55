/*
 * Builds the daily check-in screen as a lazy list holding a 180dp banner followed by the daily
 * task card. The banner reads the current SignInUiState on each composition and draws one cell per
 * sign-in day, choosing the cell by its status and award. It also shows a check-in button whose
 * colour depends on whether today's entry is still unsigned. The button sends
 * SignInEvent.SignInDaily to the view model, while the rule tab only sets the shared showRuleSheet
 * flag to true.
 */
package signin

import app.compose.screens.isDarkMode
import signin.showSignInCompleted as SignInCompleted
import signin.showSignInLeisure as SignInLeisure
import signin.showSignInVip as SignInVip
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.en.flutter.comic_en.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: the UI state, view model, scope and rule-sheet flag all come from the
 * caller, and reading signInState.value inside the composables makes them recompose when that
 * state changes.
 */
class CheckInSection(
    private val signInState: State<SignInUiState>,
    private val actions: SignInViewModel,
    private val scope: CoroutineScope,
    private val showRuleSheet: MutableState<Boolean>
) {
    @Composable
    fun ScreenContent() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item { Content() }
            // A new DailyTaskCard wrapper is built on each composition, but it shares the same
            // view model and state, so nothing is lost by recreating it.
            item { DailyTaskCard(actions, signInState).Card() }
        }
    }

    @Composable
    fun Content() {
        // Layers three children: the background image, then the banner column of the same 180dp
        // height drawn over it, then the rule tab drawn last so it sits on top at the top-end
        // corner.
        Box(
            modifier = Modifier.padding(start = 20.dp, top = 37.dp, end = 20.dp)
        ) {
            // 背景图片
            Image(
                painter = painterResource(if (isDarkMode()) R.drawable.fuli_top_bg2 else R.drawable.fuli_top_bg ),
                contentDescription = null,
                modifier = Modifier.height(180.dp),
                contentScale = ContentScale.FillBounds
            )

            // Banner区
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 每日签到标题
                Text(
                    text = "Daily Check-in",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.align(Alignment.Start).padding(start = 11.dp,top = 18.dp)
                )

                Spacer(modifier = Modifier.height(18.dp))

                // 签到 item
                Row(
                    modifier = Modifier.padding(horizontal = 5.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null sign-in list leaves the row empty, and each day present gets an equal
                    // weight(1f) share of the width.
                    val list =  signInState.value.readMangaSignInList?.list
                    list?.forEach {
                        Box(modifier = Modifier.padding(start = 6.dp, end = 6.dp).weight(1f)) {
                            // A null status maps to -1 and so falls into the completed branch. For
                            // example, status 0 with award "-1" shows the leisure cell, status 0
                            // with award "50" shows the VIP cell, and status 1 or null shows the
                            // completed cell.
                            when (it.signInStatus?:-1) {
                                0 -> {
                                    if (it.award == "-1") {
                                        SignInLeisure(it, isDarkMode())
                                    } else {
                                        SignInVip(it, isDarkMode())
                                    }
                                }
                                else -> {
                                    SignInCompleted(it)
                                }
                            }
                        }
                    }
                }

                // weight(1f) gives this box whatever height of the 180dp column is left after the
                // title, spacer and day row, and the button is centred in that space.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    actions.signInRepository.signInFlow.collectAsState(initial = null)
                    // 今日尚未签到时按钮可用色
                    val isDay = signInState.value.readMangaSignInList?.list?.find { it.isDay == 1 }?.signInStatus == 0
                    // The button sets no enabled flag, so every tap sends SignInDaily. isDay only
                    // picks red for an unsigned today and grey otherwise, and it stays grey when
                    // the list is null or no entry has isDay == 1, since null == 0 is false.
                    Button(
                        onClick = { actions.handleEvent(SignInEvent.SignInDaily) },
                        modifier = Modifier.width(186.dp).height(33.dp),
                        shape = RoundedCornerShape(11.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (isDay) Color(0xFFFE535B) else Color(0xFFE0E0E0)
                        )
                    ) {
                        CheckInButtonLabel(isDay).Content()
                    }
                }
            }

            // 规则说明
            Box(
                modifier = Modifier
                    .padding(top = 0.dp, end = 16.dp)
                    .align(Alignment.TopEnd)
                    .clickable { scope.launch { showRuleSheet.value = true } }
                    .background(
                        if (isDarkMode()) Color(0xFF231D1E) else Color.White,
                        RoundedCornerShape(bottomStart = 9.dp, bottomEnd = 9.dp)
                    )
                    .padding(horizontal = 18.dp, vertical = 5.dp)
            ) {
                // The surrounding box's clickable launches a coroutine that sets showRuleSheet to
                // true, and nothing in this class sets it back to false.
                Text(
                    text = "RULE EXPLANATION",
                    fontSize = 8.sp,
                    color = if (isDarkMode()) Color(0xFF7D6F70) else Color(0xFFBAB6CC)
                )
            }
        }
    }
}
