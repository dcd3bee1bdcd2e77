// Short names of package af joined to the real library classes.
@file:Suppress("unused")

package af

// kotlinx-datetime's format parser (kotlinx.datetime.internal.format.parser, 0.6.1; Parser.match's pieces):
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias s_2 = kotlinx.datetime.internal.format.parser.ParserStructure<Any?> // kotlinx-datetime ParserStructure (a = operations, followedBy)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias q_2 = kotlinx.datetime.internal.format.parser.ParserOperation<Any?> // kotlinx-datetime ParserOperation (a = consume)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias c_2 = kotlinx.datetime.internal.format.parser.Copyable<Any?> // kotlinx-datetime Copyable (a = copy; the parse's output container)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal typealias l_2 = kotlinx.datetime.internal.format.parser.ParseException // kotlinx-datetime ParseException (0.6.1 takes the errors list; the restored call passes the joined message)

// kotlinx-datetime Parser.ParserState(output, parserStructure, inputPosition) (private in Parser; Parser.match's stack
// entries: UiHelpers' parseWith builds af.m_2(initialContainer, parser, 0) and reads a = output, b = parserStructure, c = inputPosition)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
internal typealias m_2 = kotlinx.datetime.internal.format.parser.Parser.ParserState<Any?>
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
internal val m_2.a: Any? get() = output // kotlinx-datetime ParserState.output
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
internal val m_2.b: s_2 get() = parserStructure // kotlinx-datetime ParserState.parserStructure
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")
internal val m_2.c: Int get() = inputPosition // kotlinx-datetime ParserState.inputPosition
