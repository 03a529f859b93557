/*
 * Collects a birth date and sex for the first-visitor age check. Touching the date field opens a
 * date slider through XongdatTouchListener, and the chosen date returns through
 * XongdatDateSetListener. XongdatSubmitListener takes the activity on submit, and results come
 * back through listener into tvTitle and tvContent.
 */
package vn.ixrotix.xemboituvi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dramall.app.widgets.DateSlider.AlternativeDateSlider;
import com.dramall.app.widgets.DateSlider.DateSlider;

import java.util.Calendar;

import dallerel.android.calendar.R;

public class XongdatActivity extends BaseActivity {

    /**
     * Private to this class; onCreateDialog passes this instance to the slider.
     */
    private DateSlider.OnDateSetListener dateSetListener = new XongdatDateSetListener(this);
    private Button btn;

    EditText birthDateInput;
    TextView tvTitle;
    TextView tvContent;
    RadioGroup sexGroup;
    RadioButton selectedSex;
    /**
     * Has no spinner to change it; it stays "2015" unless another class in the package sets it.
     */
    String year = "2015";
    int checkedSexId = 0;
    MessageHandler listener = new XongdatResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xongdat);
        initViews();
        titleView.setText("Xem tuổi xông đất");


        birthDateInput = (EditText) findViewById(R.id.edt_nam_sinh);
        // Prefilled with a fixed dd-MM-yyyy date until the user picks one.
        birthDateInput.setText("06-08-1989");
        birthDateInput.setOnTouchListener(new XongdatTouchListener(this));
        btn = (Button) findViewById(R.id.btn_xem_kq);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        sexGroup = (RadioGroup) findViewById(R.id.radioSex);
        btn.setOnClickListener(new XongdatSubmitListener(this));

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Calendar currentTime = Calendar.getInstance();
        Calendar maxTime = Calendar.getInstance();
        Calendar minTime = Calendar.getInstance();

        maxTime.set(Calendar.DAY_OF_MONTH, 6);
        // Calendar.MONTH is zero-based, so 8 means September: the upper bound is 6 Sep 1990, and
        // the lower bound below is 1 Jan 1900.
        maxTime.set(Calendar.MONTH, 8);
        maxTime.set(Calendar.YEAR, 1990);

        minTime.set(Calendar.DAY_OF_MONTH, 1);
        minTime.set(Calendar.MONTH, 0);
        minTime.set(Calendar.YEAR, 1900);
        return new AlternativeDateSlider(this, dateSetListener, maxTime, minTime, currentTime);
    }

}
