/*
 * Chooses the first fragment of the generate screen from the launching intent and puts it in
 * layout_generate. With a saved field list, the type of the list's first field decides the screen
 * and overrides qrTypeKey. Calendar, contact and email get their generators' result constructors,
 * and any other type gets QrResultFragment with the whole extras bundle as its arguments. Without
 * a list, contact or email opens its empty generator, and any other type, or none, opens the
 * calendar generator.
 */
package com.allevia.qrreader.GnFragments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

import unnamed.AppConstants;
import unnamed.CalendarField;
import unnamed.ContactQrFragment;
import unnamed.EmailGeneratorFragment;
import unnamed.GenerateCalendarFragment;
import unnamed.QrResultFragment;
import unnamed.R;
import unnamed.ViewIds;

/**
 * Hosts the generator and result fragments in layout_generate. A saved code (the extras of
 * HistoryAdapter.openGenerateActivity) opens on its result; qrTypeKey alone opens that type's
 * empty generator.
 */
public class GenerateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate);
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState != null) return;

        Bundle extras = getIntent().getExtras();
        String type = getIntent().getStringExtra(AppConstants.qrTypeKey);
        Fragment fragment;
        if (extras != null && extras.containsKey(AppConstants.listFieldKey)) {
            // The generators' three-argument constructors go straight to the result screen.
            String content = extras.getString(AppConstants.qrContentKey);
            List<CalendarField> fields = (List<CalendarField>) extras.getSerializable(AppConstants.listFieldKey);
            // getLong gives 0 when idKey is missing, and that 0 is then boxed.
            Long id = extras.getLong(AppConstants.idKey);
            // The list must hold at least one field; an empty list throws here.
            type = fields.get(0).getType();
            if (type.equals(AppConstants.calendarType)) {
                fragment = new GenerateCalendarFragment(content, fields, id);
            } else if (type.equals(AppConstants.contactType)) {
                fragment = new ContactQrFragment(content, fields, id);
            } else if (type.equals(AppConstants.emailType)) {
                fragment = new EmailGeneratorFragment(content, fields, id);
            } else {
                fragment = new QrResultFragment();
                fragment.setArguments(extras);
            }
        } else if (AppConstants.contactType.equals(type)) {
            fragment = new ContactQrFragment();
        } else if (AppConstants.emailType.equals(type)) {
            fragment = new EmailGeneratorFragment();
        } else {
            fragment = new GenerateCalendarFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(ViewIds.layout_generate, fragment).commit();
    }
}
