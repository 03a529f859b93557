/*
 * Runnable that, when run, invalidates the card-flip activity's options menu so the framework
 * rebuilds it.
 */
package dallerel.android.calendar;

final class CardFlipMenuRefresher implements Runnable
{
	final CardFlipActivity activity;

	CardFlipMenuRefresher(CardFlipActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		activity.invalidateOptionsMenu();
	}
}
