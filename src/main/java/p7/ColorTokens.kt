package p7

// The app's theme.ColorTokens as the restored home screen names it (an app class moved into the
// short package p7, not a library class).
typealias ColorTokens = theme.ColorTokens
