/*
 * Builds the Compose pieces of a sign-in reward screen: an error box with retry, a tap-to-close
 * text dialog, a daily task row, the page itself and three sign-in day cards. showWelfarePage gets
 * SignInViewModel from Koin, collects its uiState and passes it to WelfareContent over a backdrop
 * image. Its rules callback sets a local flag that opens showMessageDialog with the rules text.
 * showTaskItem keeps its own countdown and loading flag; once the countdown ends and status is 1,
 * a tap calls receiveTaskReward, whose callback clears the flag. The card composables keep no
 * state and read only the item and the completed flag.
 */
@file:JvmName("RewardScreensKt")

package signin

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.compose.screens.pageBackground
import app.compose.screens.htmlText
import app.compose.screens.isDarkMode
import app.compose.screens.loadingOverlay
import app.compose.screens.textButton
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaSignInItem
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaTaskItem
import com.facebook.appevents.n
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Render a reusable error UI for network failures.
 * @param modifier Modifier applied to the outer box.
 * @param onRetry Invoked when the retry button is pressed.
 */
@Composable
fun showNetworkError(
    modifier: Modifier,
    onRetry: () -> Unit
) {
    // The caller's modifier sets the box size and the column is centered inside it, so without a
    // size modifier the box just wraps the text and button.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Network Error",
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Retry only forwards to onRetry and keeps no busy state, so each tap calls it again.
            Button(
                onClick = onRetry,
                content = {
                    Text(text = "Retry")
                }
            )
        }
    }
}

/**
 * Render a UI component for message dialog.
 * @param message Text shown in the dialog; nothing is shown when null.
 * @param onDismiss Execute callback when dismiss requested.
 */
@Composable
fun showMessageDialog(
    message: String?,
    onDismiss: () -> Unit
) {
    // Returning before Dialog takes the dialog out of composition, so callers hide it by passing
    // null rather than through a separate visibility flag.
    if (message == null) {
        return
    }
    Dialog(
        onDismissRequest = onDismiss
    ) {
        // A tap on the text dismisses, as do a back press or a tap outside, which reach
        // onDismissRequest.
        Text(
            text = message,
            modifier = Modifier.clickable(onClick = onDismiss)
        )
    }
}

/**
 * Show the daily task UI and reward actions.
 * @param item Task shown in this row.
 * @param outlined Whether a divider line is drawn below the row.
 * @param onReward Reward callback.
 * @param completed Selects the light title color instead of the dark one.
 */
@Composable
fun showTaskItem(
    item: ReadMangaTaskItem,
    outlined: Boolean,
    onReward: (Int) -> Unit,
    completed: Boolean
) {
    // Starts from item.videoSeconds, with null treated as 0, meaning no countdown; remember has no
    // key, so the LaunchedEffect below resets the value when the item's length changes.
    var seconds: Int by remember {
        mutableIntStateOf(
            item.videoSeconds ?: 0
        )
    }

    // Holds the ticking coroutine so that a restart or leaving composition can cancel it.
    var countdownJob: Job? by remember {
        mutableStateOf(null)
    }

    val titleColor: Color = if (completed) {
        Color.White
    } else {
        Color.Black
    }

    val viewModel = koinViewModel<SignInViewModel>()

    // Restart the countdown whenever the task's video length changes
    LaunchedEffect(
        key1 = item.videoSeconds,
    ) {
        // Cancelling the previous job first keeps two loops from decrementing seconds at the same
        // time.
        countdownJob?.cancel()
        seconds = item.videoSeconds ?: 0
        // With videoSeconds = 90 the loop ticks 90 times, about 90 seconds, and stops at 0; a
        // null, zero or negative value skips the loop entirely.
        countdownJob = launch {
            while (seconds > 0) {
                delay(timeMillis = 1000)

                seconds -= 1
            }
        }
    }

    // Stops the countdown when the row leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            countdownJob?.cancel()
        }
    }

    val scope = rememberCoroutineScope()

    // Kept as a MutableState object, not only a delegated var, because SignInCollector receives
    // the state itself so it can clear it.
    val loadingState = remember {
        mutableStateOf(false)
    }
    var loading: Boolean by loadingState

    loadingOverlay(loading)

    // While loading shows, SignInCollector clears it after 10 s (DelayedLoadingReset) if the
    // request's callback has not.
    LaunchedEffect(
        key1 = loading,
        block = SignInCollector(scope, loadingState, null, 0) as suspend CoroutineScope.() -> Unit,
    )

    // The dismiss callback only lowers the flag; it does not cancel the reward request already
    // sent.
    LoadingDialog(loading, { loading = false })

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 30.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                htmlText(
                    html = item.taskName ?: "",
                    fontSize = 14.sp,
                    color = titleColor,
                )

                if (!item.ext.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(
                        text = item.ext ?: "",
                        color = Color(0xFFFE535B),
                        fontSize = 12.sp,
                    )
                }
                Spacer(modifier = Modifier.height(5.dp))

                htmlText(
                    html = item.taskDesc ?: "",
                    fontSize = 8.sp,
                    color = Color(0xFFA0A0A0)
                )
            }

            // Countdown as mm:ss while it runs, otherwise the task's button label
            val text = if (seconds > 0) {
                "${(seconds / 60).toString().padStart(2, '0')}:${(seconds % 60).toString().padStart(2, '0')}"
            } else {
                // After the countdown the label comes from the task item; while it runs, 125
                // seconds shows as 02:05 (125 / 60 = 2, 125 % 60 = 5, each padded to two digits).
                item.buttonText ?: ""
            }

            // Gray while counting down or whenever status is not 1; only status 1 with zero
            // seconds left gets the active color, which matches the guard in onClick.
            val buttonColor = if (seconds > 0 || item.status != 1) {
                Color(0xFFE0E0E0)
            } else {
                Color(0xFFFE535B)
            }

            textButton(
                text,
                Modifier
                    .width(72.dp)
                    .height(30.dp),
                buttonColor,
                Color.White,
                onClick = {
                    if (seconds <= 0 && item.status == 1) {
                        // The flag is raised before the request so the overlay and loading dialog
                        // appear; the callback passed to receiveTaskReward lowers it, and
                        // SignInCollector covers the case where that never happens.
                        loading = true
                        viewModel.receiveTaskReward(item) {
                            loading = false
                        }
                    }
                },
            )
        }

        Spacer(modifier = Modifier.height(30.dp))

        // The divider is drawn only when outlined is true, so the caller chooses which rows get a
        // separator.
        if (outlined) {
            Spacer(
                modifier = Modifier
                    .height(0.2.dp)
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.outline.copy(alpha = .8f),
                        shape = RectangleShape
                    )
            )
        }
    }
}

/**
 * Render a welfare UI with backdrop content and the sign-in rules dialog.
 */
@Composable
fun showWelfarePage(
) {
    // Resolved from Koin; uiState is collected as Compose state, so each new emission recomposes
    // the page and its content.
    val viewModel = koinViewModel<SignInViewModel>()

    val scope = rememberCoroutineScope()

    val uiState by viewModel.uiState.collectAsState()

    // Held with remember rather than rememberSaveable, so an open rules dialog is not restored
    // after a configuration change.
    var showSignInRules: Boolean by remember {
        mutableStateOf(false)
    }

    // The backdrop image switches with the dark-mode check; the content is drawn on top of it.
    pageBackground(
        backgroundRes = if (isDarkMode()) {
            R.drawable.fuli_bg2
        } else {
            R.drawable.fuli_bg1
        },
        modifier = Modifier.fillMaxSize(),
    ) {
        WelfareContent(
            uiState = uiState,
            viewModel = viewModel,
            scope = scope,
            onShowRules = {
                showSignInRules = true
            }
        )
    }

    // The rules text marks line breaks with <br/> tags, which are turned into newlines for the
    // plain Text; "Day 1<br/>Day 2" shows as two lines. If the text is null, nothing appears, but
    // the flag stays set, so the dialog opens as soon as text arrives.
    if (showSignInRules) {
        val text = uiState.signInRulesText
        showMessageDialog(
            message = text?.replace(
                oldValue = "<br/>",
                newValue = "\n",
            ),
            onDismiss = {
                showSignInRules = false
            }
        )
    }
}

/**
 * Show the card of a completed sign-in day.
 * @param item Sign-in day shown in the card.
 */
@Composable
fun showSignInCompleted(
    item: ReadMangaSignInItem
) {
    // Uses the same 51 dp height, 5 dp corners and full width as the leisure and VIP cards, but
    // with a fixed background regardless of completion.
    Box(
        modifier = Modifier
            .height(51.dp)
            .background(
                color = Color(0xFFFF7F7F),
                shape = RoundedCornerShape(5.dp)
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this card sets its icon to 20 dp; the other two draw their drawables at
            // intrinsic size.
            Image(
                painter = painterResource(R.drawable.fuli_top_complete),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = item.desc,
                color = Color.White,
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Render a leisure sign-in UI with backdrop content.
 * @param item Sign-in day shown in the card.
 * @param completed Selects the dark card background instead of white.
 */
@Composable
fun showSignInLeisure(
    item: ReadMangaSignInItem,
    completed: Boolean
) {
    // The background follows completed while the label color stays fixed, so the same card reads
    // on both backgrounds.
    Box(
        modifier = Modifier
            .height(51.dp)
            .background(
                color = if (completed) {
                    Color(0xFF26272B)
                } else {
                    Color.White
                },
                shape = RoundedCornerShape(5.dp)
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.fuli_top_leisure),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = item.desc,
                color = Color(0xFFFF7F7F),
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Render a VIP sign-in UI with backdrop content.
 * @param item Sign-in day shown in the card.
 * @param completed Selects the dark card background instead of white.
 */
@Composable
fun showSignInVip(
    item: ReadMangaSignInItem,
    completed: Boolean
) {
    Box(
        modifier = Modifier
            .height(51.dp)
            .background(
                color = if (completed) {
                    Color(0xFF26272B)
                } else {
                    Color.White
                },
                shape = RoundedCornerShape(5.dp)
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.fuli_top_vip),
                contentDescription = null
            )

            Spacer(modifier = Modifier.height(5.dp))

            // Unlike the other two cards, this one shows item.award instead of desc, padded and
            // centered across the full width so longer text wraps inside the card.
            Text(
                text = item.award,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, end = 5.dp),
                color = Color(0xFFFF7F7F),
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
