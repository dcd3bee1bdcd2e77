/*
 * Builds the sign-up form as a function object called with padding values, a composer and an Int
 * of flags, and wires the constructor's holders and callbacks into each control. When the flag
 * test passes, it lays out a header with a logo, a title and a subtitle. After the header come the
 * email, password and confirmation fields, then either a status message or a verification section
 * depending on nameError, a banner for a non-empty globalError, the terms row and the submit
 * button. Each callback comes from Q(), and a new one is built and passed to o0 when that result
 * is k1.m_2.a or, for verify and submit, when a dependency check reports a change.
 */
package app.auth.sign

import d2.c
import android.content.Context
import com.renvonex.app.R
import com.renvonex.app.ui.screens.chat.ChatSuspendAction
import com.renvonex.app.ui.screens.chat.StateUpdateCallback
import com.renvonex.app.ui.screens.chat.ChatScreenContent6
import com.renvonex.app.ui.screens.profile.ProfileActionTask
import com.renvonex.app.ui.screens.solicitudes.MutableStateSetterCallback
import com.renvonex.app.ui.screens.solicitudes.StateSetterLambda
import com.renvonex.app.viewmodel.AuthViewModel
import d2.w_2
import g0.j1_2
import g0.t_2
import app.tasks.ba_2
import app.tasks.e1
import app.tasks.g1_2
import app.tasks.ib_2
import androidx.compose.material3.Typography
import g1.yb_2
import k1.c1
import kotlinx.coroutines.CoroutineScope
import app.ui.login.AuthScreenKt
import app.tasks.o
import app.tasks.w
import k1.*

class SignUpContent(
    val navigator: CoroutineScope,
    val context: Context,
    val authViewModel: AuthViewModel,
    val onNavigateBack: Function0<Unit>,
    val onConfirm: (String) -> Unit,
    val nameError: c1<String?>,
    val nameErrorHint: c1<String?>,
    val emailValue: c1<String>,
    val passwordValue: c1<String>,
    val passwordVisible: c1<Boolean>,
    val confirmValue: c1<String>,
    val confirmVisible: c1<Boolean>,
    val confirmText: c1<String>,
    val confirmError: c1<String?>,
    val globalError: c1<String>,
    val globalErrorMessage: c1<String?>,
    val onRetry: Function0<Unit>,
    val termsAccepted: c1<Boolean>,
    val onTermsClick: c1<Boolean>,
    val canSubmit: c1<Boolean>
) : (j1_2, k1.n_2, Int) -> Unit {
    // The Int parameter carries flag bits: the check below fills the bits in mask 6, and the 19/18
    // test then chooses between the full body and W().
    override fun invoke(
        paddingValues: j1_2,
        composer: k1.n_2,
        currentComposer: Int
    ) {
        // Marks whether the padding changed, so the body can be skipped when nothing did
        var effectiveParam = currentComposer
        // The padding is only checked when bits 1 and 2 (mask 6) are both clear: g(paddingValues)
        // returning true sets 4, and false sets 2, so flags 0 with g false become 2.
        if ((currentComposer and 6) == 0) {
            effectiveParam = currentComposer or (if ((composer as k1.s_2).g(paddingValues)) 4 else 2)
        }
        // The body runs unless the masked bits equal 18 and E() is true. For example, flags 16
        // with g false give 18, 18 and 19 is 18, so E() decides; flags 20 give 20 and 19 = 16, so
        // the body runs without consulting E().
        if (((effectiveParam and 19) != 18 || !(composer as k1.s_2).E())) {

            // The modifier is built by nesting calls: a_2.m applies paddingValues to d_2.c, a_2.p
            // adds 24f to that result, and wb.j0_2.O wraps it with L(composer) and true.
            val scrollModifier = wb.j0_2.O(
                androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.c,
                        paddingValues
                    ),
                    24f,
                    0.0f,
                    2
                ),
                wb.j0_2.L(composer),
                true
            )
            // The outer column gets 20f through g0.j_2.h, and the header column below reuses the
            // same aligner w1.d_2.t but with 4f instead.
            val columnArrangement = g0.j_2.h(20f)
            val columnAligner = w1.d_2.t
            val columnMeasurePolicy = t_2.a(
                columnArrangement,
                columnAligner,
                composer,
                6
            )
            val composerImpl = composer as k1.s_2

            // Long.hashCode folds the 64-bit T into an Int as (T xor (T ushr 32)), so T = 5 gives
            // 5; this value is later compared against Q().
            val intrinsicHash = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.m()
            val modifier = w1.a_2.c(composer, scrollModifier)

            val onePoint = v2.j_2.b

            // Outer column layout node
            composerImpl.h0()
            // S chooses between l(onePoint) and r0(), and the header column repeats this branch so
            // both nodes follow one setup order: measure policy, local map, hash, then modifier.
            if (composerImpl.S) {
                composerImpl.l(onePoint)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = v2.j_2.f
            k1.b_2.I(columnMeasurePolicy, composer, setMeasurePolicy)
            val setLocalMap = v2.j_2.e
            k1.b_2.I(localMap, composer, setLocalMap)
            val setCompositeKeyHash = v2.j_2.g
            // The hash setter only runs on the S branch or when Q() differs from intrinsicHash, so
            // an unchanged hash skips k7.h_2.w entirely.
            if ((composerImpl.S || composerImpl.Q() != intrinsicHash)) {
                k7.h_2.w(
                    intrinsicHash,
                    composerImpl,
                    intrinsicHash,
                    setCompositeKeyHash
                )
            }

            val setModifier = v2.j_2.d
            k1.b_2.I(modifier, composer, setModifier)

            val title1Modifier = w1.p_2.a
            // Puts an 8f entry built with d_2.g on the bare w1.p_2.a modifier before the header;
            // the form ends with the same call at 40f.
            g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(title1Modifier, 8f))

            val rowArrangement = g0.j_2.h(4f)
            // Despite its name, this policy is built just like the outer one, from the 4f
            // arrangement and the shared aligner, and it serves the header column.
            val titleRowPolicy = t_2.a(
                rowArrangement,
                columnAligner,
                composer,
                6
            )

            val longHash = java.lang.Long.hashCode(composerImpl.T)
            val title2Map = composerImpl.m()
            val title2Modifier = w1.a_2.c(composer, title1Modifier)

            // Inner column holding the logo and the titles
            composerImpl.h0()
            if (composerImpl.S) {
                composerImpl.l(onePoint)
            } else {
                composerImpl.r0()
            }

            k1.b_2.I(titleRowPolicy, composer, setMeasurePolicy)
            k1.b_2.I(title2Map, composer, setLocalMap)
            if (composerImpl.S || (composerImpl.Q() != longHash)) {
                k7.h_2.w(
                    longHash,
                    composerImpl,
                    longHash,
                    setCompositeKeyHash
                )
            }

            k1.b_2.I(title2Modifier, composer, setModifier)

            // The logo resource goes through rb.a_2.H into rb.a_2.f together with d_2.o applied at
            // 40f, while the remaining arguments stay null or zero.
            rb.a_2.f(
                rb.a_2.H(R.drawable.renvonex_logo, composer, 0),
                null,
                androidx.compose.foundation.layout.d_2.o(title1Modifier, 40f),
                null,
                null,
                0.0f,
                null,
                composer,
                432,
                120
            )
            val title = AuthScreenKt.resolveText(
                "Crear\u0020cuenta",
                null,
                composer,
                2
            )
            // The value read with k(yb_2.a) is cast to Material3 Typography, which throws
            // ClassCastException for anything else; headlineMedium styles the title and bodyMedium
            // styles the subtitle.
            val topBarTextStyle = (composerImpl.k(yb_2.a) as Typography).headlineMedium

            ib_2.b(
                title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                topBarTextStyle,
                composer,
                0,
                0,
                131070
            )
            val titleTextStyle = (composerImpl.k(yb_2.a) as Typography).bodyMedium

            // For its third argument, the subtitle takes w_2.c applied to e1's o at 0.6f, read
            // through g1_2.a; every other styling argument keeps its zero, null or false default.
            ib_2.b(
                "Gratis,\u0020siempre",
                null,
                w_2.c(
                    (composerImpl.k(g1_2.a) as e1).o,
                    0.6f,
                ),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                titleTextStyle,
                composer,
                6,
                0,
                131066
            )
            // This q(true) pairs with the second h0(), the one before the logo; the first h0() is
            // paired by the last call of the body.
            composerImpl.q(true)

            // Despite its name, textDecoration holds the nameError value. The status message
            // appears only when it is non-null, and the verification section below only when it is
            // null, so for a given value the two exclude each other.
            val textDecoration = nameError.value
            composerImpl.d0(1259680543)
            if (textDecoration != null) {
                SignUpSections.statusMessage(
                    textDecoration,
                    nameErrorHint.value,
                    composer,
                    0
                )
            }
            composerImpl.q(false)

            val emailText = emailValue.value
            composerImpl.d0(1259687753)
            // The setter is reused whenever Q() returns anything other than k1.m_2.a, and nothing
            // else is checked, so the setter built on the first pass stays for later passes; the
            // password and confirmation setters follow the same pattern.
            var emailSetter = composerImpl.Q()
            val empty = k1.m_2.a
            if (emailSetter === empty) {
                val setEmail =
                    StateSetterLambda(this.emailValue as c1<Any?>, 16)

                composerImpl.o0(setEmail)
                emailSetter = setEmail
            }
            composerImpl.q(false)
            // Compared with the two password fields, the email field passes 6 instead of 0, false
            // instead of true, and null as its callback.
            AuthScreenKt.authTextField(
                "EMAIL",
                emailText,
                emailSetter as (String) -> Unit,
                "tu@email.com",
                6,
                false,
                false,
                null,
                composer,
                28038,
                224
            )
            val passwordText = passwordValue.value
            composerImpl.d0(1259696108)
            var passwordSetter = composerImpl.Q()
            if ((passwordSetter === empty)) {
                val setPassword =
                    StateSetterLambda(this.passwordValue as c1<Any?>, 17)

                composerImpl.o0(setPassword)
                passwordSetter = setPassword
            }
            composerImpl.q(false)
            val passwordShown = passwordVisible.value
            composerImpl.d0(1259702107)
            var togglePassword = composerImpl.Q()
            if (togglePassword === empty) {
                togglePassword = MutableStateSetterCallback(
                    this.passwordVisible,
                    22
                )
                composerImpl.o0(togglePassword)
            }
            composerImpl.q(false)
            AuthScreenKt.authTextField(
                "CONTRASE\u00D1A",
                passwordText,
                passwordSetter as (String) -> Unit,
                "M\u00EDnimo\u00208\u0020caracteres",
                0,
                true,
                passwordShown,
                togglePassword as Function0<Unit>,
                composer,
                12782982,
                16
            )
            val confirmPasswordText = confirmValue.value
            composerImpl.d0(1259708467)
            var confirmSetter = composerImpl.Q()

            if (confirmSetter === empty) {

                val setConfirm =
                    StateSetterLambda(this.confirmValue as c1<Any?>, 18)

                composerImpl.o0(setConfirm)
                confirmSetter = setConfirm
            }
            composerImpl.q(false)
            // The confirmation field shares the password visibility toggle
            AuthScreenKt.authTextField(
                "CONFIRMAR\u0020CONTRASE\u00D1A",
                confirmPasswordText,
                confirmSetter as (String) -> Unit,
                "Repet\u00ED\u0020la\u0020contrase\u00F1a",
                0,
                true,
                passwordVisible.value,
                null,
                composer,
                200070,
                144
            )
            composerImpl.d0(1259719875)
            if (nameError.value == null) {
                val confirmVisibleValue = confirmVisible.value
                composerImpl.d0(1259723103)
                var toggleConfirm = composerImpl.Q()
                if (toggleConfirm === empty) {
                    toggleConfirm = MutableStateSetterCallback(
                        this.confirmVisible,
                        23
                    )
                    composerImpl.o0(toggleConfirm)
                }
                composerImpl.q(false)

                val confirmTextValue = confirmText.value
                composerImpl.d0(1259726882)
                var confirmTextSetter = composerImpl.Q()
                if (confirmTextSetter === empty) {
                    // Unlike the single-holder setters above, this setter captures both
                    // confirmText and confirmError.
                    confirmTextSetter =
                        StateUpdateCallback(this.confirmText as c1<Any?>, this.confirmError as c1<Any?>, 26)
                    composerImpl.o0(confirmTextSetter)
                }
                composerImpl.q(false)

                val confirmErrorValue = confirmError.value
                composerImpl.d0(1259737234)
                // i(navigator) is evaluated before Q(), so verifyAction is rebuilt when the scope
                // changes as well as on the first pass; the five holders it captures play no part
                // in that check.
                val navigatorChanged = composerImpl.i(navigator)
                var verifyAction = composerImpl.Q()
                if (navigatorChanged || verifyAction === empty) {
                    // The scope goes in the owner slot (the generic constructor: variant 13 reads it).
                    val verify = ChatSuspendAction(
                        this.navigator as Any?,
                        this.confirmText,
                        this.nameError,
                        this.nameErrorHint,
                        this.confirmVisible,
                        this.confirmError,
                        13
                    )
                    composerImpl.o0(verify)
                    verifyAction = verify
                }
                composerImpl.q(false)

                SignUpSections.loginContent(
                    null,
                    confirmVisibleValue,
                    toggleConfirm as Function0<Unit>,
                    confirmTextValue,
                    confirmTextSetter as (String) -> Unit,
                    confirmErrorValue,
                    verifyAction as Function0<Unit>,
                    composer,
                    24960,
                    1
                )
            }

            // k7.h_2.g receives the composer, false, a marker and globalError, and its result is
            // cast to String. An empty result skips the banner, and any other length shows it.
            val globalErrorText =
                k7.h_2.g(composerImpl, false, 1259764219, globalError) as String
            if (globalErrorText.length > 0) {
                // The banner body captures both global error holders plus onConfirm and onRetry.
                // It is built anew each time the banner shows rather than being cached.
                val bannerContent = ChatScreenContent6(
                    this.globalError,
                    this.globalErrorMessage,
                    this.onConfirm,
                    this.onRetry,
                    9
                )

                // The banner uses o0.e_2.b(10f) and w_2.c applied to e1's w at 0.1f, the same
                // helper the subtitle used with o at 0.6f.
                ba_2.a(
                    null,
                    o0.e_2.b(10f),
                    w_2.c(
                        (composerImpl.k(g1_2.a) as e1).w,
                        0.1f
                    ),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    s1.c_2.f(
                        -175860461,
                        composer,
                        bannerContent
                    ),
                    composer,
                    12582912,
                    121
                )
            }
            composerImpl.q(false)

            val termsChecked = termsAccepted.value
            composerImpl.d0(1259861917)
            var termsToggle = composerImpl.Q()

            if (termsToggle === empty) {
                val toggleTerms =
                    MutableStateSetterCallback(this.termsAccepted, 24)

                composerImpl.o0(toggleTerms)
                termsToggle = toggleTerms
            }
            val toggleTermsCallback =
                termsToggle as Function0<Unit>

            // Here a single call to g1.e_2.g yields the value that the other callbacks get from
            // Q(); the empty check and o0 then work the same way.
            var termsClickCallback: Any? = g1.e_2.g(1259864019, composerImpl, false)
            if (termsClickCallback === empty) {
                // onTermsClick is a Boolean holder, not a function, so it is wrapped the same way
                // termsAccepted is.
                val openTerms =
                    MutableStateSetterCallback(
                        this.onTermsClick,
                        25
                    )
                composerImpl.o0(openTerms)
                termsClickCallback = openTerms
            }
            composerImpl.q(false)
            SignUpSections.termsAcceptance(
                termsChecked,
                toggleTermsCallback,
                termsClickCallback as Function0<Unit>,
                composer,
                432
            )
            // No label while submitting
            val submitLabel: String?
            submitLabel = if ((canSubmit.value xor true)) {
                "Crear\u0020cuenta\u0020\u2192"
            } else {
                null
            }
            // canSubmit is read again and passed to primaryButton as a separate argument, next to
            // the terms value.
            val canSubmitValue = canSubmit.value
            val termsValue = termsAccepted.value
            composerImpl.d0(1259877522)
            val applicationContext = context
            // The non-short-circuit or runs all four checks on every pass, i() for the context and
            // view model and g() for the two callbacks; with ||, an early true would skip the
            // later calls.
            val dependenciesChanged =
                composerImpl.i(applicationContext) or composerImpl.i(authViewModel) or
                        composerImpl.g(onNavigateBack) or composerImpl.g(onConfirm)
            var submitAction = composerImpl.Q()
            if ((dependenciesChanged || (submitAction === empty))) {
                // signUp captures the context, the view model, the form's holders and both
                // callbacks, but only the four checked values trigger a rebuild.
                val signUp = ProfileActionTask(
                    applicationContext,
                    authViewModel,
                    this.emailValue,
                    this.passwordValue,
                    this.globalError,
                    this.confirmValue,
                    this.termsAccepted,
                    this.canSubmit,
                    this.globalErrorMessage,
                    this.confirmText,
                    this.onNavigateBack,
                    this.onConfirm
                )

                composerImpl.o0(signUp)
                submitAction = signUp
            }
            composerImpl.q(false)

            // primaryButton receives the label (null when canSubmit is true), canSubmit,
            // termsAccepted and the cached submit action.
            AuthScreenKt.primaryButton(
                submitLabel,
                canSubmitValue,
                termsValue,
                submitAction as Function0<Unit>,
                null,
                composer,
                0,
                16
            )
            g0.d_2.d(composer, androidx.compose.foundation.layout.d_2.g(title1Modifier, 40f))
            composerImpl.q(true)
        } else {
            // This branch is reached only when the masked flags equal 18 and E() is true, and it
            // reads nothing from this instance.
            composer.W()
        }
    }
}
