// kotlin-reflect (org.jetbrains.kotlin:kotlin-reflect) package kotlin.reflect.jvm.internal.impl.resolve.scopes,
// under the short names the restored code uses.
@file:Suppress("unused")

package od

typealias o_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope // kotlin-reflect MemberScope
typealias n_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Empty // kotlin-reflect MemberScope.Empty
