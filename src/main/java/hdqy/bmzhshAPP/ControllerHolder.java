package hdqy.bmzhshAPP;

/**
 * The ball controller is created eagerly along with this holder.
 */
class ControllerHolder {
	public SignupHelperFragment ballController = new SignupHelperFragment();

	public ControllerHolder() {}
}
