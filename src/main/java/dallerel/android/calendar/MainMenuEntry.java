package dallerel.android.calendar;

/**
 * Menu entry pairing a label from resources with the activity class it opens.
 */
final class MainMenuEntry {
	final MainActivity	owner;
	private CharSequence	label;
	Class					targetClass;

	public MainMenuEntry(MainActivity mainActivity, int resorce, Class target) {
		this.owner = mainActivity;
		this.targetClass = target;
		label = mainActivity.getResources().getString(resorce);
	}

	/**
	 * Returns the label for this entry, which can be presented to the user.
	 */
	@Override
	public String toString() {
		return label.toString();
	}
}
