/*
 * Empty class with no members beyond the implicit default constructor.
 */
package app.ui.util;

public class EmptyTypeFive {
	
}
