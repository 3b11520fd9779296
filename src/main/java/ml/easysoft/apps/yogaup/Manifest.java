/*
 * Declares the app's push-notification permission name as a string constant.
 */
package ml.easysoft.apps.yogaup;

final public class Manifest {

	public static final class permission {
		// Permission for push-notifications
		public static final String C2D_MESSAGE = "ml.easysoft.apps.yogaup.permission.C2D_MESSAGE";
	}

}
