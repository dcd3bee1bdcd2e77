/*
 * Shows a screen where the user types the six-digit code sent to their email and submits it
 * through AuthViewModel. A barely visible text field holds the typed text, and a row of boxes
 * draws one character each. Typing a sixth character or pressing the button calls onSubmit, which
 * gets the screen's own state holders so its callbacks can update code, loading and error. A
 * countdown enables code resending, and a run of exactly six digits found in the clipboard can be
 * pasted with a tap or a long press.
 */
package app.ui.login

import widgets.PrimaryButton
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.viewmodel.AuthViewModel
import kotlinx.coroutines.delay
import theme.BrandAccent

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VerificationScreen(
    email: String,
    vm: AuthViewModel,
    onVerified: () -> Unit,
    onCancel: () -> Unit
) {
    // The state object is kept alongside its delegate because onSubmit needs the MutableState
    // itself, so its callbacks can write to the same value the screen reads.
    val codeState = rememberSaveable { mutableStateOf("") }
    var code by codeState
    val loadingState = remember { mutableStateOf(false) }
    val loading by loadingState
    val errorState = rememberSaveable { mutableStateOf("") }
    var error by errorState
    // Seconds left before resending is allowed; it starts at 60 and is kept across recreation by
    // rememberSaveable.
    var countdown by rememberSaveable { mutableIntStateOf(60) }
    var info by rememberSaveable { mutableStateOf("") }
    val digits = 6
    val focusRequester = remember { FocusRequester() }

    // First run of exactly six digits in the clipboard, offered for pasting
    val clipboardCode: String? = run {
        // When the clipboard has no text, the whole lookup yields null and no paste option is
        // shown.
        val text = LocalClipboardManager.current.getText()?.text ?: return@run null
        var digitRun = StringBuilder()
        // The added trailing space closes a digit run at the very end of the text. For "Code
        // 123456" the run "123456" is closed by that space and returned. For "1234567" the run has
        // length 7, is discarded, and the result is null.
        for (ch in "$text ") {
            if (ch.isDigit()) {
                digitRun.append(ch)
            } else {
                if (digitRun.length == digits) {
                    return@run digitRun.toString()
                }
                digitRun = StringBuilder()
            }
        }
        null
    }
    val keyboard = LocalSoftwareKeyboardController.current

    // The effect is keyed on countdown, so each decrement restarts it, giving a one-second tick:
    // 60, 59, … down to 0, where it stops. Setting countdown back to 60 after a resend starts the
    // ticking again.
    LaunchedEffect(countdown) {
        if (countdown > 0) {
            delay(1000)
            countdown--
        }
    }
    // Runs once on first composition so the hidden field takes focus right away.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(48.dp))
        Icon(
            Icons.Outlined.Email,
            contentDescription = null,
            modifier = Modifier.size(52.dp),
            tint = BrandAccent,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "Revisá tu email",
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "Te enviamos un código de $digits dígitos a",
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
            )
            Text(
                email,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = BrandAccent,
            )
        }
        Box(contentAlignment = Alignment.Center) {
            // Nearly invisible field that receives the typed digits; the boxes below display them
            BasicTextField(
                value = code,
                onValueChange = {
                    code = it
                    error = ""
                    if (it.length == digits) {
                        // Auto-submits as soon as the sixth character arrives, so the user does
                        // not need to press the button.
                        onSubmit(focusRequester, vm, email, codeState, loadingState, errorState, onVerified, keyboard)
                    }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .alpha(0.01f)
                    .fillMaxWidth()
                    .height(1.dp),
                enabled = !loading,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                singleLine = true,
            )
            // A tap focuses the hidden field and shows the keyboard. A long press copies the
            // clipboard code into code directly. That write bypasses onValueChange, so it does not
            // auto-submit and the button must be pressed.
            Row(
                modifier = Modifier.combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onLongClick = {
                        if (clipboardCode != null) {
                            code = clipboardCode
                        }
                    },
                    onClick = {
                        focusRequester.requestFocus()
                        keyboard?.show()
                    },
                ),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Box i shows character i, or nothing past the end. The highlighted box is the one
                // at index code.length: with "123", the fourth box is highlighted. With six
                // characters no box is highlighted, because index 6 is out of range.
                for (i in 0 until digits) {
                    val char = code.getOrNull(i)?.toString() ?: ""
                    OtpDigitBox(char, focused = i == code.length)
                }
            }
        }

        // The paste button appears only while its digits differ from what is already entered. Like
        // the long press, it fills code without submitting.
        if (clipboardCode != null && clipboardCode != code) {
            TextButton(onClick = { code = clipboardCode }) {
                Text(clipboardCode)
            }
        }

        if (error.isNotEmpty()) {
            Text(
                error,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center,
            )
        }

        // Enabled only at full length. While loading it gets null text and loading = true instead
        // of the label.
        PrimaryButton(
            text = if (loading) null else "Verificar →",
            loading = loading,
            enabled = code.length == digits,
            onClick = {
                onSubmit(focusRequester, vm, email, codeState, loadingState, errorState, onVerified, keyboard)
            },
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // During the countdown only the remaining seconds are shown; at 0 the resend button
            // takes their place.
            if (countdown > 0) {
                Text(
                    "Podés reenviar en ${countdown}s",
                    fontSize = 13.sp,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                )
            } else {
                // Old messages are cleared first. On success the info line is set and countdown
                // goes back to 60, which restarts the tick effect and hides this button again.
                TextButton(
                    onClick = {
                        info = ""
                        error = ""
                        vm.resendEmailOtp(
                            email,
                            onSuccess = {
                                info = "Código reenviado"
                                countdown = 60
                            },
                            onError = { message -> error = message },
                        )
                    },
                ) {
                    Text("Reenviar código")
                }
            }
            if (info.isNotEmpty()) {
                Text(
                    info,
                    fontSize = 12.sp,
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                )
            }
        }

        TextButton(onClick = onCancel) {
            Text("Cancelar")
        }
        Spacer(Modifier.height(40.dp))
    }
}

/**
 * This is the shared submit path for both the auto-submit and the button. It reads and writes the
 * screen's state through the passed MutableState holders.
 */
fun onSubmit(
    focusRequester: FocusRequester,
    vm: AuthViewModel,
    email: String,
    code: MutableState<String>,
    loading: MutableState<Boolean>,
    error: MutableState<String>,
    onVerified: () -> Unit,
    keyboard: SoftwareKeyboardController?,
) {
    // The loading check blocks a second request while one is pending, for example a button press
    // right after auto-submit. Codes shorter than six characters are ignored.
    if (code.value.length == 6 && !loading.value) {
        loading.value = true
        error.value = ""
        // The keyboard is hidden during the request; the error callback shows it again.
        keyboard?.hide()
        // On error, the message is shown, code is cleared so all boxes empty out, loading ends,
        // and focus and keyboard return for a new try. On success, loading ends before onVerified
        // runs.
        vm.verifyEmailOtp(
            email,
            token = code.value,
            onError = { message ->
                error.value = message
                code.value = ""
                loading.value = false
                focusRequester.requestFocus()
                keyboard?.show()
            },
            onSuccess = {
                loading.value = false
                onVerified()
            },
        )
    }
}

/**
 * Draws one 46×56 rounded box. A focused box gets a 2 dp accent border; the others get a faint 1.5
 * dp border.
 */
@Composable
fun OtpDigitBox(digit: String, focused: Boolean) {
    Box(
        modifier =
            Modifier
                .size(46.dp, 56.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.onBackground.copy(alpha = 0.06f))
                .border(
                    width = if (focused) 2.dp else 1.5.dp,
                    color = if (focused) BrandAccent else MaterialTheme.colorScheme.onBackground.copy(alpha = 0.25f),
                    shape = RoundedCornerShape(12.dp),
                ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            digit,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
