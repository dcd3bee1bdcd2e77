/*
 * Abstract base that implements Style and adds no members.
 */
package app.support;

import styling.Style;

public abstract class BaseStyle implements Style {
}
