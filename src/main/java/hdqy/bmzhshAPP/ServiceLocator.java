/*
 * Lazily creates one shared instance holding the page holder, the controller holder and the app
 * state, which the other classes read through getInstance().
 */
package hdqy.bmzhshAPP;

class ServiceLocator
{
	protected static ServiceLocator instance;

	public PageHolder floatController = new PageHolder();
	public ControllerHolder controllers = new ControllerHolder();
	public AppComponents appState = new AppComponents();

	public ServiceLocator() {}

	public static ServiceLocator getInstance() {
		if (instance == null) instance = new ServiceLocator();
		return instance;
	}
}
