/*
 * Holds the one floating-ball controller that ServiceLocator exposes to the rest of the app.
 */
package hdqy.bmzhshAPP;

class ControllerHolder {
	public FloatBallController ballController = new FloatBallController();

	public ControllerHolder() {}
}
