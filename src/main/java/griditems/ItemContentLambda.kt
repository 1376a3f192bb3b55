package griditems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ui.ItemClickHandler

/**
 * The content of grid item [index]: the item, clickable, reporting the click to [clickHandler].
 * It is the body of a ComposableLambdaImpl, so it takes the lowered (scope, index, composer, changed)
 * form and forwards it to the composable below.
 */
class ItemContentLambda(
    val clickHandler: ItemClickHandler,
    val items: List<*>,
    val kind: Int,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

    private val content: @Composable LazyGridItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        Box(Modifier.clickable { clickHandler.onItemClick(item) }) {
            Text(item.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        (content as (LazyGridItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changed)
    }
}
