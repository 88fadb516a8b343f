/*
 * Empty subclass of BaseStub that declares no fields, methods or constructors.
 */
package app.ui.util;

public class DerivedStub extends BaseStub {
}
