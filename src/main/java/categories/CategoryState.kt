package categories

/**
 * What the category suggestion (io.sentry.util.m_2.z) reports: whether an inference is running,
 * and whether the category shown is the inferred one (no user override).
 */
data class CategoryState(val inferring: Boolean, val suggested: Boolean)
