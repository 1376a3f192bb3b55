/*
 * Renders the feedback chat screen in Compose. SupportContent and FeedbackForm each get
 * SupportViewModel through koinViewModel, so under the same ViewModel store owner they share one
 * instance, and both redraw from its uiState. SupportContent turns ShowMessage side effects into
 * toasts, shows the page state from pageStateOf, and lists state.messages as ServiceRow bubbles
 * above the input form. Typed text goes to onDescriptionChange and the Submit button calls submit.
 * The field displays state.description as read back from the ViewModel, so the ViewModel holds the
 * draft text.
 */
package feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbeno.en.flutter.comic_en.R
import app.common.Page.Success as PageIdle
import flows.bindFlow
import flows.pageStateOf
import app.navigation.LocalNavController as LocalNavigator
import org.koin.androidx.compose.koinViewModel
import widgets.BGBox
import widgets.ResImage
import app.compose.screens.backTopBar
import app.compose.screens.inputField
import app.compose.screens.showPageState
import app.compose.screens.textButton
import app.navigation.composeWith

@Composable
fun ServiceIcon(resId: Int, tint: Color) {
    // Clip comes before background, so the tint fills a 52dp circle rather than a square, with the
    // drawable centered on it.
    Box(
        modifier = Modifier
            .size(52.dp)
            .clip(CircleShape)
            .background(tint),
        contentAlignment = Alignment.Center
    ) {
        ResImage(resId)
    }
}

/**
 * ServiceIcon as its restart lambda (ActionInvoker) calls it from Java: the icon, the changed flags
 * (the composition here passes its own) and the tint as its packed color value.
 */
fun ServiceIcon(resId: Int, changed: Int, tint: Long, composer: Composer) =
    composeWith(composer) { ServiceIcon(resId, Color(tint.toULong())) }

@Composable
fun MessageText(text: String, alignStart: Boolean) {
    val theme = MaterialTheme
    // Background and border share theme.shapes.medium, so the 1dp outline follows the same
    // corners. Padding is applied last, so the 12dp gap sits inside the border.
    Box(
        modifier = Modifier
            .background(theme.colorScheme.background, theme.shapes.medium)
            .border(1.dp, Color(0xFFEFEFEF), theme.shapes.medium)
            .then(Modifier.padding(12.dp))
    ) {
        Text(text = text, fontSize = 14.sp)
    }
}

@Composable
fun FeedbackForm(modifier: Modifier) {
    val focusRequester = remember { FocusRequester() }
    val vm: SupportViewModel = koinViewModel()
    val state by vm.uiState.collectAsState()
    // The effect is keyed on Unit, so focus is requested once when the form enters composition,
    // not on each recomposition. The effect runs after composition, when focusRequester is already
    // attached to the field below.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    val description = state.description
    // The 10dp top and 19dp bottom padding wraps the full width. After that, 15dp is inset on each
    // side for the field and the button.
    Row(
        modifier = modifier
            .padding(top = 10.dp, bottom = 19.dp)
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp)
    ) {
        // weight(1f) gives the field whatever width is left after the 7dp spacer and the 65dp
        // button. Its 42dp height matches the button, and the 21dp corner radius is half of that,
        // giving pill-shaped ends. The value comes from state, so an edit appears only once the
        // ViewModel stores it.
        inputField(
            value = description,
            onValueChange = { vm.onDescriptionChange(it) },
            modifier = Modifier
                .height(42.dp)
                .focusRequester(focusRequester)
                .weight(1f)
                .background(Color.LightGray, RoundedCornerShape(21.dp)),
            label = "Could you tell me what issue you're encountering?",
            textStyle = TextStyle.Default.copy(color = Color.DarkGray, fontSize = 15.sp, textAlign = TextAlign.Start),
            labelStyle = TextStyle.Default.copy(color = Color.Gray, fontSize = 10.sp, textAlign = TextAlign.Start),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            verticalAlignment = Alignment.CenterVertically,
            decorationModifier = Modifier.padding(),
            singleLine = false
        )
        Spacer(Modifier.width(7.dp))
        textButton(text = "Submit", modifier = Modifier.width(65.dp).height(42.dp), onClick = { vm.submit() })
    }
}

@Composable
fun SupportContent() {
    val navigator = LocalNavigator.current
    val vm: SupportViewModel = koinViewModel()
    val state by vm.uiState.collectAsState()
    // Only ShowMessage effects are handled here; any other SupportSideEffect passes through this
    // lambda with no action.
    bindFlow(vm.sideEffects) { effect ->
        if (effect is SupportSideEffect.ShowMessage) ComicToast.show(query = effect.message)
    }
    // Until pageStateOf emits, the page state starts as PageIdle(false).
    showPageState(pageStateOf(vm).collectAsState(initial = PageIdle(false)).value)
    BGBox {
        Column(modifier = Modifier.fillMaxSize()) {
            backTopBar(title = "Feedback", onBack = { navigator.popBackStack() })
            // reverseLayout draws the list from the bottom up, so entry 0 of state.messages sits
            // just above the form and the list opens at that end.
            LazyColumn(modifier = Modifier.weight(1f), reverseLayout = true) {
                items(state.messages) { message ->
                    ServiceRow(message.alignEnd, message.name, message.time, message.content, message.showHint)
                }
            }
            // Navigation bar padding and then IME padding lift the form above the system bar and
            // the on-screen keyboard.
            FeedbackForm(Modifier.navigationBarsPadding().imePadding())
        }
    }
}

@Composable
fun ServiceRow(alignEnd: Boolean, name: String, time: String, content: String, showHint: Boolean) {
    val theme = MaterialTheme
    val secondary = theme.colorScheme.secondary
    // alignEnd picks the side for the whole row: false puts the icon and bubble at the start, true
    // puts them at the end.
    Column(
        modifier = Modifier.fillMaxWidth().then(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)),
        horizontalAlignment = if (!alignEnd) Alignment.Start else Alignment.End
    ) {
        // The time stamp stays centered on either side, because align on this child overrides the
        // column's horizontalAlignment.
        Text(
            text = time,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = secondary,
            fontSize = 9.sp
        )
        Box(
            modifier = Modifier.fillMaxWidth().then(Modifier.padding(top = 21.dp)),
            contentAlignment = if (!alignEnd) Alignment.CenterStart else Alignment.CenterEnd
        ) {
            // Start-side rows get icon_customer_service3 on a green circle, and end-side rows get
            // icon_customer_service2 on an orange one.
            if (!(alignEnd)) {
                ServiceIcon(
                    resId = R.drawable.icon_customer_service3,
                    tint = Color(0xFF00D167)
                )
            } else {
                ServiceIcon(
                    resId = R.drawable.icon_customer_service2,
                    tint = Color(0xFFFCB46E)
                )
            }
            // 68dp of padding on the icon side clears the 52dp icon plus a 16dp gap, so the bubble
            // sits beside the icon rather than over it. For example, alignEnd false gives start
            // 68dp and end 0dp.
            Column(
                modifier = Modifier.padding(
                    start = if (!alignEnd) 68.dp else 0.dp,
                    end = if (!alignEnd) 0.dp else 68.dp
                ),
                horizontalAlignment = if (!alignEnd) Alignment.Start else Alignment.End
            ) {
                MessageText(text = content, alignStart = !(alignEnd))
            }
        }
        // The fixed notice is added only under rows whose showHint is true.
        if (showHint) {
            Spacer(Modifier.height(13.dp))
            Text(
                text =
                "Due to the high volume of inquiries currently, there may be a slight delay in our response. We will process requests in the order they are received and resolve your issue as soon as possible. Thank you for your understanding and patience.",
                modifier = Modifier.fillMaxWidth()
                    .background(theme.colorScheme.background, RoundedCornerShape(4.dp))
                    .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = secondary,
                fontSize = 8.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
