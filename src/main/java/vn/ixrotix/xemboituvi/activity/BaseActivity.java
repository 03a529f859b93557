/*
 * Base screen for the reading activities: it hides the window title, keeps the activity as its own
 * context and builds one cancelable ProgressDialog with a custom animation for subclasses to
 * reuse. initViews wires the header icon and title once a subclass has set its layout. The default
 * dialog for id 999 is a date picker driven by dateSetListener.
 */
package vn.ixrotix.xemboituvi.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import dallerel.android.calendar.R;

public class BaseActivity extends Activity {
    /** Shown in place of a reading when the fetched page does not hold the reading's block. */
    static final String NO_RESULT = "Kh\u00f4ng c\u00f3 k\u1ebft qu\u1ea3";

    protected ImageView imageView;
    protected TextView titleView;
    protected Context context;

    protected DatePickerDialog.OnDateSetListener dateSetListener;
    protected ProgressDialog progressDialog;

    /**
     * Call only after setContentView, because the lookups need the layout in place; otherwise
     * imageView is null when the click listener is set.
     */
    protected final void initViews() {
        this.imageView = (ImageView) this.findViewById(R.id.imageViewIcon);
        this.titleView = (TextView) this.findViewById(R.id.textViewName);
        this.imageView.setOnClickListener(new BackButtonListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature has to run before any content is set, so it comes here, before
        // subclasses call setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = this;
        final ProgressDialog progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage("\u0110ang t\u1ea3i");
        progressDialog.setCancelable(true);
        progressDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        this.progressDialog = progressDialog;
    }

    @Override
    protected Dialog onCreateDialog(final int n) {
        final Calendar instance = Calendar.getInstance();
        // Only dialog id 999 yields a picker; other ids return null. It opens at today.
        // dateSetListener is read here, so assign it first.
        if (n == 999) {
            return new DatePickerDialog(this, this.dateSetListener, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
        }
        return null;
    }
}
