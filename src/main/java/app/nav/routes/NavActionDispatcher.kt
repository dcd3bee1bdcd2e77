package app.nav.routes

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

/**
 * One Function1 class whose `branch` selects the builder action it performs. The argument is cast
 * to the type that branch expects, so a mismatched argument throws ClassCastException.
 */
internal class NavActionDispatcher(
    private val branch: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val options = p1 as NavOptionsBuilder
            // Pops up to and including "main", so "main" itself leaves the back stack.
            options.popUpTo("main") { inclusive = true }
        }
        1 -> {
            // Branches 1 and 2 do the same thing: they make a popUpTo inclusive so the target
            // route is removed as well.
            val pu = p1 as PopUpToBuilder
            pu.inclusive = true
            Unit
        }
        2 -> {
            val pu = p1 as PopUpToBuilder
            pu.inclusive = true
            Unit
        }
        // Branches from 3 on are the Supabase and compose-auth libraries' own default lambdas, which R8
        // merged into this class; they are private to those libraries and can't be named from source, and
        // no caller passes a branch above 2 (NavGraphLambda: 2, the graph: 0). As restored:
        // // Branches from 3 on pass the argument to library helpers and return their result
        // // unchanged. Any branch above 28, or any negative branch, reaches the final
        // // ImageTransformation call.
        // 3 -> SupabaseClientBuilder.a(p1 as JsonBuilder)
        // 4 -> SupabaseClientBuilder.c(p1)
        // 5 -> UtilsKt.a(p1 as JsonBuilder)
        // 6 -> MfaApi.DefaultImpls.a(p1)
        // 7 -> OTP.a(p1 as OTP.Config)
        // 8 -> GoogleAuthKt.a(p1 as NativeSignInResult)
        // 9 -> KtorSupabaseHttpClient.c(p1 as ContentNegotiationConfig)
        // 10 -> Postgrest.DefaultImpls.b(p1 as RpcRequestBuilder)
        // 11 -> Postgrest.DefaultImpls.a(p1 as RpcRequestBuilder)
        // 12 -> PostgresChangeFilter.a(p1)
        // 13 -> Realtime.Config.a(p1 as WebSockets.Config)
        // 14 -> RealtimeChannel.DefaultImpls.a(p1 as PostgresChangeFilter)
        // 15 -> AndroidUtilsKt.f(p1 as UploadOptionBuilder)
        // 16 -> AndroidUtilsKt.a(p1 as UploadOptionBuilder)
        // 17 -> AndroidUtilsKt.b(p1 as UploadOptionBuilder)
        // 18 -> AndroidUtilsKt.e(p1 as UploadOptionBuilder)
        // 19 -> AndroidUtilsKt.c(p1 as UploadOptionBuilder)
        // 20 -> AndroidUtilsKt.d(p1 as UploadOptionBuilder)
        // 21 -> BucketApi.DefaultImpls.b(p1 as UploadOptionBuilder)
        // 22 -> BucketApi.DefaultImpls.a(p1 as UploadOptionBuilder)
        // 23 -> BucketApi.DefaultImpls.k(p1 as UploadOptionBuilder)
        // 24 -> BucketApi.DefaultImpls.d(p1 as UploadOptionBuilder)
        // 25 -> BucketApi.DefaultImpls.c(p1 as ImageTransformation)
        // 26 -> BucketApi.DefaultImpls.n(p1 as DownloadOptionBuilder)
        // 27 -> BucketApi.DefaultImpls.f(p1 as BucketListFilter)
        // 28 -> BucketApi.DefaultImpls.e(p1 as UploadOptionBuilder)
        // else -> BucketApi.DefaultImpls.g(p1 as ImageTransformation)
        else -> Unit
    }
}
