/*
 * Lets the user enter six contact fields, turns them into vCard 3.0 text, saves the contact
 * through the contact DAO and replaces itself with QrResultFragment. onCreateView binds every
 * view, then picks a start from the constructor fields: with all three set it jumps straight to
 * the result, with recordId alone it loads that record for editing, and with none it shows an
 * empty form. bindTextWatchers runs last. It keeps the length counters current and enables
 * Generate only while name and phone are both non-empty. The click handler checks the email, then
 * updates or inserts before showing the result.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.allevia.qrreader.Database.AppDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every view field is null until onCreateView assigns it, so nothing that touches them may run
 * before that.
 */
public class ContactQrFragment extends Fragment {

    /**
     * Assigned in onCreateView from AppDatabase.getInstance and used by both the edit load and the
     * save path.
     */
    public AppDatabase database;
    public EditText nameEdit, phoneEdit, addressEdit, emailEdit, companyEdit, jobEdit;
    public TextView qrTypeText, nameLabel, phoneLabel, addressLabel, emailLabel, companyLabel, jobLabel;
    public TextView nameCounter, phoneCounter, addressCounter, emailCounter, companyCounter, jobCounter;
    public Button generateButton;
    public String logTag = "my_" + this.getClass().getSimpleName();
    /**
     * Stays null until showToast first creates a toast, which is then reused for later messages.
     */
    public Toast toast;
    /**
     * Set only in onCreateView when recordId alone is given; the Generate handler uses it to
     * choose update over insert.
     */
    public boolean editMode = false;

    /**
     * These three come only from the three-argument constructor; the no-argument one leaves them
     * null.
     */
    public String qrText;
    public Long recordId;
    public List<CalendarField> contactItems;

    /**
     * Passing all three non-null makes onCreateView go straight to the result. A non-null id with
     * a null text or list opens that record for editing.
     */
    public ContactQrFragment(String qrText, List<CalendarField> items, Long id) {
        this.qrText = qrText;
        this.contactItems = items;
        this.recordId = id;
    }

    /**
     * Android recreates fragments through a public no-argument constructor; here all three fields
     * stay null and the form opens empty.
     */
    public ContactQrFragment() {
    }

    /**
     * Static entry point so the anonymous click listener can reach the private showToast.
     */
    public static void showMessageFrom(ContactQrFragment fragment, String text) {
        fragment.showToast(text);
    }

    /**
     * Does nothing on Android 7.1 (N_MR1); on every other version it reuses or creates one toast
     * and shows it, checking before each step that the activity is not finishing.
     */
    private void showToast(String text) {
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk != Build.VERSION_CODES.N_MR1) {
            try {
                if (!getActivity().isFinishing()) {
                    // The result is ignored. The call only throws when no toast exists yet or its
                    // view is null, which sends control to the catch, and that creates a fresh
                    // toast.
                    toast.getView().isShown();     // true if visible
                    toast.setText(text);
                }
            } catch (Exception e) {         // no reusable toast yet, create one
                if (!getActivity().isFinishing()) {
                    toast = Toast.makeText(getActivity().getBaseContext(), text, Toast.LENGTH_SHORT);
                }
            }
            // If the activity started finishing, or no toast could be created, the toast is not
            // shown.
            if (!getActivity().isFinishing()) {
                try {
                    toast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * An empty string fails this pattern, so the click handler tests emptiness first to keep the
     * email optional.
     */
    public boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Hands the vCard text, field list and record id to a new QrResultFragment as arguments and
     * swaps it into the generate container.
     */
    public void showResultFragment(String text, List<CalendarField> items, Long recordId) {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.qrContentKey, text);
        // The cast needs a Serializable list. The click handler always passes an ArrayList, but a
        // list given to the constructor must be Serializable too.
        bundle.putSerializable(AppConstants.listFieldKey, (Serializable) items);
        // putLong unboxes recordId, so a null id throws NullPointerException here; every caller
        // must pass a real id.
        bundle.putLong(AppConstants.idKey, recordId);

        Fragment qrResultFragment = new QrResultFragment();
        qrResultFragment.setArguments(bundle);
        // Pops the top back-stack entry before the replace, and the replace itself is not added to
        // the back stack.
        getActivity().getSupportFragmentManager().popBackStack();
        androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(ViewIds.layout_generate, qrResultFragment);
        transaction.commit();

    }

    /**
     * Must run after onCreateView has found every view, since each listener reads fields that are
     * null before then.
     */
    public void bindTextWatchers() {
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over a fixed 50, e.g. typing "Ann" gives "3/50"; the
                // counter does not enforce the limit.
                nameCounter.setText(nameEdit.getText().length() + "/" + 50);
                // Name and phone are the required pair. The phone watcher repeats this test so an
                // edit to either field updates the button.
                if (nameEdit.length() > 0 && phoneEdit.length() > 0) {
                    generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_active));
                    generateButton.setEnabled(true);
                } else {
                    generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_disable));
                    generateButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneCounter.setText(phoneEdit.getText().length() + "/" + 50);
                if (nameEdit.length() > 0 && phoneEdit.length() > 0) {
                    generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_active));
                    generateButton.setEnabled(true);
                } else {
                    generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_disable));
                    generateButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The optional fields only update their counters and never change the button
                // state.
                addressCounter.setText(addressEdit.getText().length() + "/" + 50);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailCounter.setText(emailEdit.getText().length() + "/" + 50);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        companyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                companyCounter.setText(companyEdit.getText().length() + "/" + 50);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        jobEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                jobCounter.setText(jobEdit.getText().length() + "/" + 50);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Reads all six fields, rejects a bad email, builds the QR text and display list, saves,
        // then hands off to the result fragment.
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String resultName = nameEdit.getText().toString();
                String resultPhone = phoneEdit.getText().toString();
                String resultAddress = addressEdit.getText().toString();
                String resultEmail = emailEdit.getText().toString();
                String resultCompany = companyEdit.getText().toString();
                String resultJob = jobEdit.getText().toString();

                // An empty email is allowed; a non-empty one that fails the pattern shows a toast
                // and saves nothing.
                if (!resultEmail.isEmpty() && !isValidEmail(resultEmail)) {
                    showMessageFrom(ContactQrFragment.this, getString(StringResources.wrong_email_format));
                    return;
                }

                // Every property line is written even when its field is empty, e.g. name "Ann" and
                // phone "123" with nothing else give "N:Ann", "TEL:123", then bare "ADR:",
                // "EMAIL:", "ORG:" and "TITLE:" lines.
                String qrText = "BEGIN:VCARD" + "\n" +
                        "VERSION:3.0" + "\n" +
                        "N:" + resultName + "\n" +
                        "TEL:" + resultPhone + "\n" +
                        "ADR:" + resultAddress + "\n" +
                        "EMAIL:" + resultEmail + "\n" +
                        "ORG:" + resultCompany + "\n" +
                        "TITLE:" + resultJob + "\n" +
                        "END:VCARD";

                // Unlike the vCard, this list holds only non-empty fields, always in the order
                // Name, Phone, Address, Email, Company, Job, with literal English labels.
                List<CalendarField> itemsList = new ArrayList<>();
                if (!resultName.isEmpty())
                    itemsList.add(new CalendarField(AppConstants.contactType, "Name", resultName));
                if (!resultPhone.isEmpty())
                    itemsList.add(new CalendarField(AppConstants.contactType, "Phone", resultPhone));
                if (!resultAddress.isEmpty())
                    itemsList.add(new CalendarField(AppConstants.contactType, "Address", resultAddress));
                if (!resultEmail.isEmpty())
                    itemsList.add(new CalendarField(AppConstants.contactType, "Email", resultEmail));
                if (!resultCompany.isEmpty())
                    itemsList.add(new CalendarField(AppConstants.contactType, "Company", resultCompany));
                if (!resultJob.isEmpty())
                    itemsList.add(new CalendarField(AppConstants.contactType, "Job", resultJob));

                // Edit mode overwrites the existing row and keeps recordId; otherwise a new row is
                // inserted and its returned id becomes the result's id.
                if (editMode) {
                    // All six values are written, including empty ones, so clearing a field in the
                    // form clears it in the stored record.
                    database.getContactDao().update(
                            recordId, resultName, resultPhone, resultAddress, resultEmail, resultCompany, resultJob
                    );
                    showResultFragment(qrText, itemsList, recordId);
                } else {
                    ContactCard contactCard = new ContactCard();
                    contactCard.setName(resultName);
                    contactCard.setPhone(resultPhone);
                    contactCard.setAddress(resultAddress);
                    contactCard.setEmail(resultEmail);
                    contactCard.setCompany(resultCompany);
                    contactCard.setTitle(resultJob);
                    // Stamps the new card with the current time in milliseconds; the update path
                    // above leaves the timestamp unchanged.
                    contactCard.setTimestamp(Calendar.getInstance().getTimeInMillis());
                    contactCard.setSynced(true);

                    // The id returned by insert is what the result fragment receives, so later
                    // edits of that result can target the same row.
                    long id = database.getContactDao().insert(contactCard);
                    showResultFragment(qrText, itemsList, id);
                }


            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_gen_contact, container, false);
        database = AppDatabase.getInstance(getActivity());
        qrTypeText = rootView.findViewById(ViewIds.txt_type_qr);
        generateButton = rootView.findViewById(ViewIds.btn_generate);

        nameLabel = rootView.findViewById(ViewIds.txt_name);
        phoneLabel = rootView.findViewById(ViewIds.txt_phone_contact);
        addressLabel = rootView.findViewById(ViewIds.txt_address);
        emailLabel = rootView.findViewById(ViewIds.txt_email);
        companyLabel = rootView.findViewById(ViewIds.txt_company);
        jobLabel = rootView.findViewById(ViewIds.txt_job);

        nameCounter = rootView.findViewById(ViewIds.txt_count_name);
        phoneCounter = rootView.findViewById(ViewIds.txt_count_phone_contact);
        addressCounter = rootView.findViewById(ViewIds.txt_count_address);
        emailCounter = rootView.findViewById(ViewIds.txt_count_email);
        companyCounter = rootView.findViewById(ViewIds.txt_count_company);
        jobCounter = rootView.findViewById(ViewIds.txt_count_job);

        nameEdit = rootView.findViewById(ViewIds.edt_name);
        phoneEdit = rootView.findViewById(ViewIds.edt_phone_contact);
        addressEdit = rootView.findViewById(ViewIds.edt_address);
        emailEdit = rootView.findViewById(ViewIds.edt_email);
        companyEdit = rootView.findViewById(ViewIds.edt_company);
        jobEdit = rootView.findViewById(ViewIds.edt_job);

        // The full form is inflated and bound even when the first branch replaces the fragment
        // right away.
        if (this.qrText != null && this.contactItems != null && this.recordId != null) {
            showResultFragment(this.qrText, this.contactItems, this.recordId);
        } else if (this.recordId != null) {
            editMode = true;
            // Loads the row synchronously on the calling thread; a missing record would leave
            // tmpCard null and the next line would throw.
            ContactCard tmpCard = database.getContactDao().getById(recordId);
            // The text watchers are not attached yet, so these setText calls do not update the
            // length counters.
            nameEdit.setText(tmpCard.getName());
            phoneEdit.setText(tmpCard.getPhone());
            addressEdit.setText(tmpCard.getAddress());
            emailEdit.setText(tmpCard.getEmail());
            companyEdit.setText(tmpCard.getCompany());
            jobEdit.setText(tmpCard.getTitle());


            // Enabled by hand because the watchers that would normally enable it are bound only
            // later.
            generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_active));
            generateButton.setEnabled(true);
        }

        rootView.findViewById(ViewIds.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole activity instead of popping this fragment.
                getActivity().finish();
            }
        });

        // Bound after the edit-mode prefill so that prefilling fires no listener.
        bindTextWatchers();

        return rootView;
    }
}
