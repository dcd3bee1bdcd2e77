// The restorer's readable names in package lambdas (besides the project class StringLambdaGroup).
package lambdas

/** kotlin Function3 over Any (a composable content lambda with receiver: scope, Composer, changed). */
typealias ComposeFunction3 = kotlin.Function3<Any, Any, Any, Any>
