/*
 * Empty final class with no members, and it cannot be subclassed.
 */
package app.ui.util;

public final class EmptyTypeThree {
}
