/*
 * Inflates the extras layout and gives each of its seven buttons its own listener, which holds
 * this activity.
 */
package dallerel.android.calendar;

import android.app.Activity;
import android.os.Bundle;

/**
 * Extras menu: one button for each folk-reading screen and the prayer book.
 */
public class ExtrasActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_extras);
		// Each id must exist in activity_extras; if findViewById returned null here, the
		// setOnClickListener call would throw.
		findViewById(R.id.btn_dien_thoai).setOnClickListener(new OpenDienThoaiListener(this));
		findViewById(R.id.btn_sinh_con).setOnClickListener(new OpenSinhConListener(this));
		findViewById(R.id.btn_tuvi_tron_doi).setOnClickListener(new OpenTuviTronDoiListener(this));
		findViewById(R.id.btn_van_khan).setOnClickListener(new OpenVanKhanListListener(this));
		findViewById(R.id.btn_sao_chieu_menh).setOnClickListener(new OpenXemSaoChieuMenhListener(this));
		findViewById(R.id.btn_tuoi_lam_nha).setOnClickListener(new OpenXemTuoiLamNhaListener(this));
		findViewById(R.id.btn_xong_dat).setOnClickListener(new OpenXongDatListener(this));
	}
}
