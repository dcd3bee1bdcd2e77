package com.renvonex.app.ui.screens.chat

/**
 * Camy's reading of a deal chat, as `buildState` (ChatStateBuilder) builds it positionally: the stage
 * (0 firmar .. 4 cerrado), gesture, mood, whether it is the other party's turn, the meeting place, Camy's
 * line and note, the four points of the ficha, the ticks (done, total), and the flags. The Java callers
 * name the class `ChatInfo`, the Kotlin ones `ChatMessageState`: one class.
 */
data class ChatInfo(
    val step: Int,
    val emote: ChatEmote,
    val mood: Mood,
    /** The turn is the other party's: the drawers put two bars (a pause) on the current stop. */
    val markerVisible: Boolean,
    val meetingPlace: MeetingPlace?,
    /** Camy's line ("camy.frase"). */
    val title: String?,
    /** The note shown when there is no line. */
    val subtitle: String?,
    val statuses: List<MilestoneStatus>,
    /** Ticks between the first two stops: (done, total), both capped at 8. */
    val stepProgress: Pair<Int, Int>?,
    val warning: Boolean,
    val festeja: Boolean,
    val enReclamo: Boolean,
    val progress: Double,
    val correccion: Boolean,
) {
    // The same values under the names other readers use (CanvasDrawer, DealTimelineDrawer, ChatStatusSync).
    val index: Int get() = step
    val markerIndex: Int get() = step
    val status: Int get() = step
    val highlighted: Boolean get() = markerVisible
    val range: Pair<Int, Int>? get() = stepProgress
    /** Camy's gesture, the third part of ChatStatusSync's change key (stage · note · gesture). */
    val kind: ChatEmote get() = emote
}

typealias ChatMessageState = ChatInfo
