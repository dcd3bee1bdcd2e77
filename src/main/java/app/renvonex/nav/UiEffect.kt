package app.renvonex.nav

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.onboarding.saveCoverage
import com.renvonex.app.data.AvatarUploader
import com.renvonex.app.data.MandadoEnCursoRespuesta
import com.renvonex.app.data.SUPABASE_URL
import com.renvonex.app.data.SytetoRed
import com.renvonex.app.data.supabase
import com.renvonex.app.viewmodel.PortfolioViewModel
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.Continuation

/**
 * Launch blocks of the screens' photo uploads, one class in the compiled code; [kind] picks the
 * block, and each kind reads its own slots:
 * - 6: a portfolio photo (PortfolioViewModel, context, picked photo, the provider's id), then the
 *   portfolio reloads (DispatchLambda case 26);
 * - 13: the profile photo (context, user id, picked photo, the state that gets the new URL, the busy
 *   flag the caller raised), through [AvatarUploader.upload] (UiLambdaDispatch case 15);
 * - 14: the onboarding coverage step (cantons covered, the remote flag, user id, the busy flag the
 *   caller raised, the steps and the current step), through [saveCoverage] (StateUpdateTask kind 5).
 * The restored callers pass the compiled lambda's continuation slot, always null.
 */
@Suppress("UNCHECKED_CAST")
class UiEffect private constructor(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 6: the portfolio upload. */
    constructor(model: PortfolioViewModel, context: Context, uri: Uri, userId: String, completion: Continuation<*>?, kind: Int) :
        this(kind, model, context, uri, userId, null)

    /** Kind 13: the profile photo upload. */
    constructor(context: Context, userId: String, uri: Uri, result: MutableState<*>, busy: MutableState<*>, completion: Continuation<*>?, kind: Int) :
        this(kind, context, userId, uri, result, busy)

    /** Kind 14: the onboarding coverage save. */
    constructor(cantons: List<*>, isRemote: MutableState<*>, userId: String, busy: MutableState<*>, stages: List<*>, stage: MutableState<*>, completion: Continuation<*>?, kind: Int) :
        this(kind, cantons, isRemote, userId, busy, stages, stage)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                val model = a as PortfolioViewModel
                val context = b as Context
                val uri = c as Uri
                val userId = d as String
                // A failed compression, upload or insert leaves the portfolio as it was.
                runCatching {
                    val bytes = AvatarUploader.compressToJpeg(context, uri, 1400, 80) ?: error("sin_bytes")
                    val path = "${userId.lowercase()}/portfolio_${System.currentTimeMillis() / 1000}.jpg"
                    supabase.storage.from("portfolio").upload(path, bytes) { }
                    supabase.postgrest["portfolio_photos"].insert(buildJsonObject {
                        put("provider_id", userId)
                        put("photo_url", "$SUPABASE_URL/storage/v1/object/public/portfolio/$path")
                    })
                    model.loadPhotos(userId)
                }
            }
            13 -> {
                val context = a as Context
                val userId = b as String
                val uri = c as Uri
                val result = d as MutableState<Any?>
                val busy = e as MutableState<Any?>
                // A failed upload (null) leaves the shown photo as it was; the busy flag drops either way.
                val url = AvatarUploader.upload(context, userId, uri)
                if (url != null) result.value = url
                busy.value = false
            }
            14 -> saveCoverage(
                c as String, a as List<String>, (b as MutableState<Boolean>).value, d as MutableState<Boolean>,
                e as List<String>, f as MutableState<String>, null,
            )
        }
    }

    companion object {
        /**
         * [respuesta] with its local `yaLoEntregue` read from the deal: whether the one doing the
         * errand already confirmed it delivered ([SytetoRed.yaLoEntregue]). Without a deal or a
         * doer the answer is handed back as it came.
         */
        @JvmStatic
        suspend fun withDeliveredFlag(respuesta: MandadoEnCursoRespuesta?): MandadoEnCursoRespuesta? {
            val trato = respuesta?.trato?.id ?: return respuesta
            val quienLoHace = respuesta.quienLoHace?.id ?: return respuesta
            return respuesta.copy(yaLoEntregue = SytetoRed.yaLoEntregue(trato, quienLoHace))
        }
    }
}
