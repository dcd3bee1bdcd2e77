package lambdas

import com.renvonex.app.data.ModerationStore

/**
 * A group of no-argument lambdas over one string, picked by [kind]. The only form called is kind 29,
 * the report sheet's derived state: whether the user [value] is blocked.
 */
class StringLambdaGroup(private val value: String, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = ModerationStore.isBlocked(value)
}
