/*
 * Back face of a flip card: a framework fragment that inflates the card-back layout without
 * attaching it, leaving that to the fragment transaction that adds it.
 */
package dallerel.android.calendar;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CardBackFragment extends Fragment
{
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_card_back, container, false);
	}
}
