/*
 * Collects an email address and a message body, checks them on every keystroke, and turns them
 * into a MATMSG QR string that is saved to the database and shown in QrResultFragment.
 * onCreateView picks one of three paths from the constructor arguments. When content, items and
 * recordId are all set, it goes straight to the result. When only recordId is set, it opens edit
 * mode. Otherwise it shows a blank form. The generate button either updates the existing row
 * (editMode) or inserts a new one, and then showResult swaps this fragment out.
 */
package unnamed;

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

import androidx.fragment.app.Fragment;

import com.allevia.qrreader.Database.AppDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EmailGeneratorFragment extends Fragment {

    public String logTag = "my_" + getClass().getSimpleName();
    public AppDatabase database;
    public EditText emailInput;
    public EditText bodyInput;
    public TextView emailCounter;
    public TextView bodyCounter;
    public Button generateButton;
    /**
     * Set only in onCreateView, when a recordId arrives without content. It decides whether the
     * generate button updates a row or inserts one.
     */
    public boolean editMode = false;
    /**
     * Null means a new entry. showResult unboxes this value through Bundle.putLong, so a null
     * there throws NullPointerException.
     */
    public Long recordId;

    public String content;
    public List<CalendarField> items;

    public EmailGeneratorFragment(String content, List<CalendarField> items, Long recordId) {
        this.content = content;
        this.items = items;
        this.recordId = recordId;
    }

    /**
     * With every field left null, onCreateView opens the empty form for a new record.
     */
    public EmailGeneratorFragment() {
    }

    public boolean isValidEmail(CharSequence email) {
        // matches() requires the whole input to fit Android's EMAIL_ADDRESS pattern, so trailing
        // text after a valid address makes it fail.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isFormValid() {
        // The length checks short-circuit, so an empty email never reaches the pattern. Both
        // fields must be non-empty and the email must be valid.
        return emailInput.getText().length() > 0 &&
                bodyInput.getText().length() > 0 &&
                isValidEmail(emailInput.getText());
    }

    public void showResult(String qrContent, List<CalendarField> items, Long recordId) {
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.qrContentKey, qrContent);
        // The cast requires items to be Serializable, such as the ArrayList the click handler
        // builds; any other list type throws ClassCastException here.
        bundle.putSerializable(AppConstants.listFieldKey, (Serializable) items);
        bundle.putLong(AppConstants.idKey, recordId);
        QrResultFragment qrResultFragment = new QrResultFragment();
        qrResultFragment.setArguments(bundle);

        // Pops the top back-stack entry first. A new transaction then replaces whatever fills
        // R.id.layout_generate with the result fragment.
        getActivity().getSupportFragmentManager().popBackStack();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layout_generate, qrResultFragment);
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The views are looked up before branching because the edit path below writes into
        // emailInput and bodyInput.
        View view = inflater.inflate(R.layout.fragment_gen_email, container, false);
        database = AppDatabase.getInstance(getActivity());
        emailInput = view.findViewById(R.id.edt_email);
        bodyInput = view.findViewById(R.id.edt_body);
        emailCounter = view.findViewById(R.id.txt_count_email);
        bodyCounter = view.findViewById(R.id.txt_count_body);
        generateButton = view.findViewById(R.id.btn_generate_email);

        if (content != null && items != null && recordId != null) {
            // navigate to qr result page
            showResult(content, items, recordId);
        } else if (recordId != null) {
            //open page in edit mode
            editMode = true;

            // getById's result is dereferenced directly, so a record must exist for this id.
            EmailMessage message = database.getEmailDao().getById(recordId);
            emailInput.setText(message.getEmail());
            bodyInput.setText(message.getBody());

            // The text watchers are attached only further down, so the setText calls above trigger
            // no validation. The button is therefore enabled explicitly.
            generateButton.setBackground(getContext().getDrawable(R.drawable.corner_generate_active));
            generateButton.setEnabled(true);
        }

        view.findViewById(R.id.img_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back closes the whole hosting activity rather than popping this
                        // fragment.
                        getActivity().finish();
                    }
                }
        );

        emailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 50; for example, 12 characters give "12/50". The
                // 50 is only displayed and is not enforced here.
                emailCounter.setText(emailInput.getText().length() + "/" + 50);

                // The whole form is re-validated, so typing in either field can switch the button
                // on or off. The body watcher repeats this check.
                if (isFormValid()) {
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

        bodyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the email counter but over 300; for example, 120 characters give
                // "120/300".
                bodyCounter.setText(bodyInput.getText().length() + "/" + 300);

                if (isFormValid()) {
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

        generateButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the body is escaped below. The email goes into the TO field exactly
                        // as typed.
                        String email = emailInput.getText().toString();
                        String body = bodyInput.getText().toString();
                        // For the email "x" and the body "hi; 5:30", this gives
                        // "MATMSG:TO:x;BODY:hi\; 5\:30;;".
                        String qrContent = "MATMSG:TO:" + email + ";BODY:" + body.replaceAll("([\\\\;:,])", "\\\\$1") + ";;";
                        // Only non-empty fields become CalendarFields. Both are tagged with
                        // emailType and labelled "Email" or "Body", and this list is what
                        // QrResultFragment receives.
                        List<CalendarField> items = new ArrayList<>();
                        if (!email.isEmpty())
                            items.add(new CalendarField(AppConstants.emailType, "Email", email));
                        if (!body.isEmpty())
                            items.add(new CalendarField(AppConstants.emailType, "Body", body));

                        // Edit mode keeps the existing recordId and updates that row; otherwise a
                        // new row is inserted.
                        if (editMode) {
                            database.getEmailDao().updateEmail(recordId, email, body);
                            showResult(qrContent, items, recordId);
                        } else {
                            // save in db
                            EmailMessage inserted = new EmailMessage();
                            inserted.setEmail(email);
                            inserted.setBody(body);
                            // Stamped with the current time in milliseconds since the epoch and
                            // marked as saved.
                            inserted.setTimestamp(Calendar.getInstance().getTimeInMillis());
                            inserted.setSaved(true);
                            database.getEmailDao().insert(inserted);

                            // Passes whatever id the object holds after insert has run.
                            showResult(qrContent, items, inserted.getId());
                        }
                    }
                }
        );

        return view;
    }
}
