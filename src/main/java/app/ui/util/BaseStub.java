/*
 * Empty class with no members; DerivedStub extends it and adds nothing either.
 */
package app.ui.util;

public class BaseStub {
}
