package app.ui.theme

import androidx.compose.ui.graphics.Color
import app.theme.Palette

/** Colours of the comic detail screen. */
val SelectedColor = Palette.accent

/** Background of the "New" badge on a chapter tile. */
val BadgeColor = Color(0xFFF40909)

/** Number of an unread chapter tile. */
val ChapterNumberColor = Color(0xFF828282)

/** Background the detail top bar fades in to while the content scrolls. */
val TopBarColor = Palette.accent
