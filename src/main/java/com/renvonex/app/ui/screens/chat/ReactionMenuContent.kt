/*
 * Builds the contents of a message's popup menu and the decoration box for the chat text field.
 * The menu can start with a row of five emoji reactions. It then shows a text item, a copy item
 * for plain content, and reply and delete items only when their callbacks are given. Every item
 * closes the menu through the shared menuOpen state. The decoration delegates to the Material 3
 * text field decoration box.
 */
package com.renvonex.app.ui.screens.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renvonex.app.data.model.Message
import messages.parseMessageContent

/** Quick reactions and actions shown in a message's menu. */
@Composable
internal fun ColumnScope.ReactionMenuContent(
    showReactions: Boolean,
    text: () -> Unit,
    message: Message,
    onReply: (() -> Unit)?,
    onDelete: (() -> Unit)?,
    onReact: (String) -> Unit,
    menuOpen: MutableState<Boolean>
) {
    // The reaction row is drawn only when showReactions is true; the action items below appear
    // either way.
    if (showReactions) {
        Row(
            Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            listOf("\ud83d\udc4d", "\u2764\ufe0f", "\ud83d\ude02", "\ud83d\udd25", "\ud83d\ude4c").forEach { emoji ->
                Text(
                    emoji,
                    Modifier
                        .clip(CircleShape)
                        .clickable {
                            // The chosen emoji is passed to onReact before the menu is closed.
                            onReact(emoji)
                            menuOpen.value = false
                        }
                        .padding(6.dp),
                    fontSize = 22.sp
                )
            }
        }
    }
    // For this item and the reply and delete items, the menu is closed before the callback runs,
    // so the callback starts with the menu already dismissed.
    DropdownMenuItem(
        text = ChatMenuItems.textLabel,
        onClick = {
            menuOpen.value = false
            text()
        },
        leadingIcon = ChatMenuItems.textIcon
    )
    // The clipboard manager is read here during composition because a composition local cannot be
    // read inside the non-composable onClick lambda.
    val clipboardManager = LocalClipboardManager.current
    // Copying is offered only for content that has no special form.
    if (parseMessageContent(message.content) == null) {
        // The raw message.content string is copied unchanged.
        DropdownMenuItem(
            text = ChatMenuItems.copyLabel,
            onClick = {
                clipboardManager.setText(AnnotatedString(message.content))
                menuOpen.value = false
            },
            leadingIcon = ChatMenuItems.copyIcon
        )
    }
    // Passing null for onReply or onDelete leaves that item out entirely rather than showing it
    // disabled.
    if (onReply != null) {
        DropdownMenuItem(
            text = ChatMenuItems.replyLabel,
            onClick = {
                menuOpen.value = false
                onReply()
            },
            leadingIcon = ChatMenuItems.replyIcon
        )
    }
    if (onDelete != null) {
        DropdownMenuItem(
            text = ChatMenuItems.deleteLabel,
            onClick = {
                menuOpen.value = false
                onDelete()
            },
            leadingIcon = ChatMenuItems.deleteIcon
        )
    }
}

/** Decoration around the inner text field of the chat input. */
@Composable
internal fun ChatTextFieldDecoration(
    value: String,
    enabled: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    placeholder: (@Composable () -> Unit)?,
    shape: Shape,
    colors: TextFieldColors,
    innerTextField: @Composable () -> Unit
) {
    // singleLine is fixed to false, so the decoration box always uses its multi-line layout.
    TextFieldDefaults.DecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = false,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        placeholder = placeholder,
        shape = shape,
        colors = colors
    )
}
