package app.armado

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renvonex.app.data.Categories
import com.renvonex.app.data.CategoryStore

/** [categoryIcon] in the form the history cards call it (ServiceCardContent: the category, the size in dp). */
@Composable fun CategoryIcons(category: String, size: Dp) = categoryIcon(category, size.value)

/**
 * Fallback order is the remote image until it fails to load, then the sector character resource,
 * then an emoji at half the icon size (size 48 gives 24sp).
 */
@Composable fun categoryIcon(category: String, size: Float, modifier: Modifier = Modifier) {
    val entries by CategoryStore.entries.collectAsState()
    val artePorSector by CategoryStore.arteDeSector.collectAsState()
    // Personaje local de la categoría; si existe, no se usa el arte del sector como respaldo.
    val charRes = remember(entries, category) { Categories.characterRes(category, null) }
    // Imagen remota: ícono de la categoría y, si no hay y tampoco personaje local, arte del sector.
    val iconUrl = remember(entries, category) { CategoryStore.iconUrl(category) }
    // Sector art is used only when there is no category icon URL and no local character. Blank art
    // counts as missing.
    val remote = iconUrl
        ?: if (charRes == null) {
            artePorSector[CategoryStore.effectiveSectorId(category)]   // arte del sector como fallback
                ?.takeIf { it.isNotBlank() }
        } else {
            null
        }
    // Keyed on entries, so it is recomputed when the category store changes.
    val sectorCharRes = remember(entries, category) { Categories.characterRes(category, CategoryStore.effectiveSectorId(category)) }
    // Si la URL remota no carga caemos al personaje local o emoji.
    var loadFailed by remember(remote) { mutableStateOf(false) }
    when {
        // loadFailed is keyed on remote, so a new URL is tried again. After an error, this branch
        // is skipped.
        remote != null && !loadFailed -> AsyncImage(
            model = remote, contentDescription = null, modifier = modifier.size(size.dp),
            contentScale = ContentScale.Fit,
            onError = { loadFailed = true },
        )
        sectorCharRes != null -> Image(painterResource(sectorCharRes), contentDescription = null, modifier = modifier.size(size.dp), contentScale = ContentScale.Fit)
        else -> Text(Categories.emoji(category), fontSize = (size * 0.5f).sp)
    }
}

/** [categoryIcon] in the form the oficio rows call it (labeledField: the size in dp, then the category). */
@Composable fun CategoryIcon(size: Dp, category: String) = categoryIcon(category, size.value)

/** The icon forms called through the file's name (ConversationContent kind 22: a sized square holding the icon). */
object CategoryIcons {
    /** [slug]'s icon of [iconSize] dp, padded by [iconPadding] dp, centred in a square of [size] dp. */
    @Composable fun CategoryIcon(size: Int, iconSize: Int, iconPadding: Int, slug: String) =
        Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
            categoryIcon(slug, iconSize.toFloat(), Modifier.padding(iconPadding.dp))
        }

    /** [categoryIcon] as the restored Java calls name it (SizedCallback), in the compiled argument order: l7.j1_2.a. */
    @JvmStatic fun categoryIcon(size: Float, changed: Int, defaults: Int, category: String, composer: Composer, modifier: Modifier) =
        l7.j1_2.a(size, changed, defaults, category, composer, modifier)
}
