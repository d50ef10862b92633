/*
 * Shows saved generated entries in a RecyclerView and links each row to its database record. Each
 * GenerateItem carries a type string and an entry id, and every operation first branches on that
 * type to pick the matching DAO. Binding sets the row's icon and title by type. A tap re-reads the
 * record, rebuilds a QR payload string plus a list of labelled fields, and passes both with the
 * record id to GenerateActivity. The more button opens a menu whose delete and share actions call
 * deleteEntry and buildShareText here, then edit the items list directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allevia.qrreader.Database.AppDatabase;
import com.allevia.qrreader.GnFragments.GenerateActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {


    /**
     * Built from the runtime class name, so a subclass gets its own tag; for this class it is
     * "my_HistoryAdapter".
     */
    public String logTag = "my_" + this.getClass().getSimpleName();

    public Context context;
    public Activity activity;
    /**
     * Read by getItemCount and onBindViewHolder and shrunk directly by the delete menu action, so
     * it must be a mutable list.
     */
    public List<GenerateItem> items ;
    public AppDatabase database;
    /**
     * Given the remaining items after a row is deleted from the more menu.
     */
    public DataListener listener;




    /**
     * Stores every reference as given; items is kept rather than copied, so removals made through
     * this adapter also change the caller's list.
     */
    public HistoryAdapter(Context context, Activity activity,List<GenerateItem> items , AppDatabase database ,DataListener listener) {

        this.context = context;
        this.activity = activity;
        this.items = items ;
        this.database = database;
        this.listener = listener;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Removes only the database row for the item's type and entry id. Removing the list entry and
     * refreshing the view are left to the caller. A type matching none of the nine constants
     * deletes nothing.
     */
    public void deleteEntry(GenerateItem item) {
        if (item.getType().equals(AppConstants.calendarType)) {
            database.getCalendarDao().deleteById((item.getEntryId()));
        } else if (item.getType().equals(AppConstants.contactType)) {
            database.getContactDao().deleteById((item.getEntryId()));
        } else if (item.getType().equals(AppConstants.emailType)) {
            database.getEmailDao().deleteById((item.getEntryId()));
        } else if (item.getType().equals(AppConstants.geoType)) {
            database.getGeoDao().deleteById((item.getEntryId()));
        } else if (item.getType().equals(AppConstants.linkType)) {
            database.getLinkDao().deleteById((item.getEntryId()));
        } else if (item.getType().equals(AppConstants.phoneType)) {
            database.getPhoneDao().deleteById((item.getEntryId()));
        } else if (item.getType().equals(AppConstants.smsType)) {
            database.getSmsDao().deleteById((item.getEntryId()));
        } else if (item.getType().equals(AppConstants.textType)) {
            database.getTextDao().deleteById((item.getEntryId()));
        } else if (item.getType().equals(AppConstants.wifiType)) {
            database.getWifiDao().deleteById((item.getEntryId()));
        }
    }

    /**
     * Builds plain text for sharing: the type constant on its own line, then one "Label: value"
     * line for each field that is neither null nor empty, so blank fields leave no line. An
     * unmatched type returns the empty string. Each branch expects the DAO to return a row for the
     * entry id; a null row throws as soon as its getters are called.
     */
    public String buildShareText(GenerateItem item) {
        String shareText = "";
        if (item.getType().equals(AppConstants.calendarType)) {
            CalendarEvent event = (database.getCalendarDao().getById(item.getEntryId()));
            shareText += AppConstants.calendarType + "\n";
            if (event.getEventName() != null && !event.getEventName().isEmpty()) {
                shareText += "Event: " + event.getEventName() + "\n";
            }
            if (event.getDescription() != null && !event.getDescription().isEmpty()) {
                shareText += "Description: " + event.getDescription() + "\n";
            }
            if (event.getLocation() != null && !event.getLocation().isEmpty()) {
                shareText += "Location: " + event.getLocation() + "\n";
            }
            if (event.getDateStart() != null && !event.getDateStart().isEmpty()) {
                shareText += "Date Start: " + event.getDateStart() + "\n";
            }
            if (event.getDateEnd() != null && !event.getDateEnd().isEmpty()) {
                shareText += "Date End: " + event.getDateEnd() + "\n";
            }
            // For an event with only a name N and a location L set, the result is the type line,
            // then "Event: N" and "Location: L", each ending in a newline.
            return shareText;

        } else if (item.getType().equals(AppConstants.contactType)) {
            ContactCard contactCard = (database.getContactDao().getById(item.getEntryId()));
            shareText += AppConstants.contactType + "\n";
            if (contactCard.getName() != null && !contactCard.getName().isEmpty()) {
                shareText += "Name: " + contactCard.getName() + "\n";
            }
            if (contactCard.getPhone() != null && !contactCard.getPhone().isEmpty()) {
                shareText += "Phone Number: " + contactCard.getPhone() + "\n";
            }
            if (contactCard.getEmail() != null && !contactCard.getEmail().isEmpty()) {
                shareText += "Email: " + contactCard.getEmail() + "\n";
            }
            if (contactCard.getCompany() != null && !contactCard.getCompany().isEmpty()) {
                shareText += "Company: " + contactCard.getCompany() + "\n";
            }
            if (contactCard.getTitle() != null && !contactCard.getTitle().isEmpty()) {
                shareText += "Title: " + contactCard.getTitle() + "\n";
            }
            if (contactCard.getAddress() != null && !contactCard.getAddress().isEmpty()) {
                shareText += "Address: " + contactCard.getAddress() + "\n";
            }
            // Website and note go into the shared text, although the vCard built on tap leaves
            // them out.
            if (contactCard.getWebsite() != null && !contactCard.getWebsite().isEmpty()) {
                shareText += "Website: " + contactCard.getWebsite() + "\n";
            }
            if (contactCard.getNote() != null && !contactCard.getNote().isEmpty()) {
                shareText += "Note: " + contactCard.getNote() + "\n";
            }
            return shareText;

        } else if (item.getType().equals(AppConstants.emailType)) {
            EmailMessage emailMessage = (database.getEmailDao().getById(item.getEntryId()));
            shareText += AppConstants.emailType + "\n";
            if (emailMessage.getEmail() != null && !emailMessage.getEmail().isEmpty()) {
                shareText += "To: " + emailMessage.getEmail() + "\n";
            }
            if (emailMessage.getSubject() != null && !emailMessage.getSubject().isEmpty()) {
                shareText += "Subject: " + emailMessage.getSubject() + "\n";
            }
            if (emailMessage.getBody() != null && !emailMessage.getBody().isEmpty()) {
                shareText += "Body: " + emailMessage.getBody() + "\n";
            }
            return shareText;

        } else if (item.getType().equals(AppConstants.geoType)) {
            GeoLocation geoLocation = (database.getGeoDao().getById(item.getEntryId()));
            shareText += AppConstants.geoType + "\n";
            if (geoLocation.getLat() != null && !geoLocation.getLat().isEmpty()) {
                shareText += "Lat: " + geoLocation.getLat() + "\n";
            }
            if (geoLocation.getLng() != null && !geoLocation.getLng().isEmpty()) {
                shareText += "Lng: " + geoLocation.getLng() + "\n";
            }
            return shareText;

        } else if (item.getType().equals(AppConstants.linkType)) {
            LinkRecord linkRecord = (database.getLinkDao().getById(item.getEntryId()));
            shareText += AppConstants.linkType + "\n";
            if (linkRecord.getUrl() != null && !linkRecord.getUrl().isEmpty()) {
                shareText += "URL: " + linkRecord.getUrl() + "\n";
            }
            return shareText;

        } else if (item.getType().equals(AppConstants.phoneType)) {
            // Phone rows are fetched with getPhone rather than getById, unlike every other type
            // here.
            Phone phone = (database.getPhoneDao().getPhone(item.getEntryId()));
            shareText += AppConstants.phoneType + "\n";
            if (phone.getPhone() != null && !phone.getPhone().isEmpty()) {
                shareText += "Phone: " + phone.getPhone() + "\n";
            }
            return shareText;

        } else if (item.getType().equals(AppConstants.smsType)) {
            SmsMessage smsMessage = (database.getSmsDao().getById((item.getEntryId())));
            shareText += AppConstants.smsType + "\n";
            if (smsMessage.getPhoneNumber() != null && !smsMessage.getPhoneNumber().isEmpty()) {
                shareText += "Phone Number: " + smsMessage.getPhoneNumber() + "\n";
            }
            if (smsMessage.getMessage() != null && !smsMessage.getMessage().isEmpty()) {
                shareText += "Message: " + smsMessage.getMessage() + "\n";
            }
            return shareText;

        } else if (item.getType().equals(AppConstants.textType)) {
            TextEntry textEntry = (database.getTextDao().getById(item.getEntryId()));
            shareText += AppConstants.textType + "\n";
            // Unlike the other fields, the text is appended with no null or empty check and no
            // trailing newline, so a null text yields "Text: null".
            shareText += "Text: " + textEntry.getText() ;
            return shareText;

        } else if (item.getType().equals(AppConstants.wifiType)) {
            WifiNetwork wifiNetwork = (database.getWifiDao().getById(item.getEntryId()));
            shareText += AppConstants.wifiType + "\n";
            if (wifiNetwork.getNetworkName() != null && !wifiNetwork.getNetworkName().isEmpty()) {
                shareText += "Network Name: " + wifiNetwork.getNetworkName() + "\n";
            }
            if (wifiNetwork.getPassword() != null && !wifiNetwork.getPassword().isEmpty()) {
                shareText += "Password: " + wifiNetwork.getPassword() + "\n";
            }
            if (wifiNetwork.getSecurity() != null && !wifiNetwork.getSecurity().isEmpty()) {
                shareText += "Security: " + wifiNetwork.getSecurity() + "\n";
            }
            // The hidden flag is a string. "1" or "false" print Open, and "0" or "true" print
            // Hidden; any other value adds no line. The tap handler reads the same flag
            // differently and treats only "true" as hidden.
            if (wifiNetwork.getHidden() != null && !wifiNetwork.getHidden().isEmpty()) {
                if (wifiNetwork.getHidden().equals("1") || wifiNetwork.getHidden().equals("false")) {
                    shareText += "Network Type: Open" + "\n";
                } else if (wifiNetwork.getHidden().equals("0") || wifiNetwork.getHidden().equals("true")) {
                    shareText += "Network Type: Hidden" + "\n";
                }
            }
        }
        // The wifi branch has no return of its own and ends here. An unmatched type also arrives
        // here, still holding the initial empty string.
        return shareText;
    }

    @NonNull
    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        // The click listeners below capture this item, so each bind installs listeners for
        // whatever item now sits at this position.
        GenerateItem item = items.get(position);

        holder.contentView.setText(item.getContent());
        // A type matching no branch leaves the icon and title from the item this recycled holder
        // showed before.
        if (item.getType().equals(AppConstants.calendarType)) {
            holder.icon.setImageResource(R.drawable.ic_calendar);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.calendar)));
        } else if (item.getType().equals(AppConstants.contactType)) {
            holder.icon.setImageResource(R.drawable.ic_vcard);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.contact)));
        } else if (item.getType().equals(AppConstants.emailType)) {
            holder.icon.setImageResource(R.drawable.ic_email);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.email)));
        } else if (item.getType().equals(AppConstants.geoType)) {
            holder.icon.setImageResource(R.drawable.ic_geo);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.geo)));
        } else if (item.getType().equals(AppConstants.linkType)) {
            holder.icon.setImageResource(R.drawable.ic_url);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.url)));
        } else if (item.getType().equals(AppConstants.phoneType)) {
            holder.icon.setImageResource(R.drawable.ic_phone);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.phone_number)));
        } else if (item.getType().equals(AppConstants.smsType)) {
            holder.icon.setImageResource(R.drawable.ic_sms);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.sms)));
        } else if (item.getType().equals(AppConstants.textType)) {
            holder.icon.setImageResource(R.drawable.ic_text);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.description_text1)));
        } else if (item.getType().equals(AppConstants.wifiType)) {
            holder.icon.setImageResource(R.drawable.ic_wifi);
            holder.titleView.setText((holder.itemView.getContext().getString(StringResources.title_activity_result_wifi)));
        }


        // Each tap reads the full record from the database by entry id instead of using the item's
        // content text. Every branch builds the payload text and a list of label/value fields
        // holding only non-empty values, then opens GenerateActivity with the record's id.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (item.getType().equals(AppConstants.calendarType)) {

                    CalendarEvent calendarEvent = (database.getCalendarDao().getById(item.getEntryId()));

                    String summary = calendarEvent.getEventName();
                    String desciption = calendarEvent.getDescription();
                    String location = calendarEvent.getLocation();
                    String dtStart = calendarEvent.getDateStart();
                    String dtEnd = calendarEvent.getDateEnd();

                    // Dates are stored as day/month/year
                    String start[] = dtStart.split("/");
                    String end[] = dtEnd.split("/");

                    // DTSTART and DTEND put the split parts in reverse order with no separators,
                    // so a date stored as D/M/Y becomes YMD. Each date needs at least three
                    // slash-separated parts or the [2] index throws. This runs before the isEmpty
                    // checks below, so an empty date also throws here, because splitting "" yields
                    // a single element.
                    String qrContent = "BEGIN:VEVENT" + "\n"
                            + "SUMMARY:" + summary + "\n"
                            + "DTSTART:" + start[2] + start[1] + start[0] + "\n"
                            + "DTEND:" + end[2] + end[1] + end[0] + "\n"
                            + "LOCATION:" + location + "\n"
                            + "DESCRIPTION:" + desciption + "\n"
                            + "END:VEVENT";

                    // Because isEmpty is called on each value, none may be null. CalendarField
                    // serves as the label/value holder for every type, not only calendar events.
                    List<CalendarField> listField = new ArrayList<>();
                    if (!summary.isEmpty())
                        listField.add(new CalendarField(AppConstants.calendarType, "Event", summary));
                    if (!desciption.isEmpty())
                        listField.add(new CalendarField(AppConstants.calendarType, "Description", desciption));
                    if (!location.isEmpty())
                        listField.add(new CalendarField(AppConstants.calendarType, "Location", location));
                    if (!dtStart.isEmpty())
                        listField.add(new CalendarField(AppConstants.calendarType, "Date Start", dtStart));
                    if (!dtEnd.isEmpty())
                        listField.add(new CalendarField(AppConstants.calendarType, "Date End", dtEnd));
                    openGenerateActivity(qrContent, listField, calendarEvent.getId());

                } else if (item.getType().equals(AppConstants.contactType)) {

                    ContactCard contactCard = (database.getContactDao().getById(item.getEntryId()));

                    String name = contactCard.getName();
                    String phone = contactCard.getPhone();
                    String address = contactCard.getAddress();
                    String email = contactCard.getEmail();
                    String company = contactCard.getCompany();
                    String title = contactCard.getTitle();

                    // vCard 3.0 text with values inserted unescaped; website and note are not
                    // written.
                    String qrContent =    "BEGIN:VCARD\nVERSION:3.0" + "\n"
                            + "N:" + name + "\n"
                            + "TEL:" + phone +"\n"
                            + "ADR:" + address +"\n"
                            + "EMAIL:" + email + "\n"
                            + "ORG:" + company + "\n"
                            + "TITLE:" + title + "\n"
                            + "END:VCARD";

                    List<CalendarField> listField = new ArrayList<>();
                    if (!name.isEmpty())
                        listField.add(new CalendarField(AppConstants.contactType, "Name", name));
                    if (!phone.isEmpty())
                        listField.add(new CalendarField(AppConstants.contactType, "Phone", phone));
                    if (!address.isEmpty())
                        listField.add(new CalendarField(AppConstants.contactType, "Address", address));
                    if (!email.isEmpty())
                        listField.add(new CalendarField(AppConstants.contactType, "Email", email));
                    if (!company.isEmpty())
                        listField.add(new CalendarField(AppConstants.contactType, "Company", company));
                    // The title is listed under the label "Job".
                    if (!title.isEmpty())
                        listField.add(new CalendarField(AppConstants.contactType, "Job", title));
                    openGenerateActivity(qrContent, listField, contactCard.getId());

                } else if (item.getType().equals(AppConstants.emailType)) {

                    EmailMessage emailMessage = (database.getEmailDao().getById(item.getEntryId()));

                    String to = emailMessage.getEmail();
                    String body = emailMessage.getBody();

                    // The subject stays out of the payload. For example, to "x" and body "y" give
                    // "MATMSG:TO:x;BODY:y;;".
                    String qrContent = "MATMSG:" + "TO:" + to + ";BODY:" + body.replaceAll("([\\\\;:,])", "\\\\$1") + ";;";

                    List<CalendarField> listFIeld = new ArrayList<>();
                    if (!to.isEmpty())
                        listFIeld.add(new CalendarField(AppConstants.emailType, "Email", to));
                    if (!body.isEmpty())
                        listFIeld.add(new CalendarField(AppConstants.emailType, "Body", body));
                    openGenerateActivity(qrContent, listFIeld, emailMessage.getId());

                } else if (item.getType().equals(AppConstants.geoType)) {

                    GeoLocation geoLocation = (database.getGeoDao().getById(item.getEntryId()));

                    String lat = geoLocation.getLat();
                    String lng = geoLocation.getLng();

                    // Both coordinates are stored as strings and joined unchecked, so "1.5" and
                    // "2.5" give "geo:1.5,2.5".
                    String qrContent = "geo:" + lat + "," + lng;

                    List<CalendarField> listField = new ArrayList<>();
                    if (!lat.isEmpty())
                        listField.add(new CalendarField(AppConstants.geoType, "Lat", lat));
                    if (!lng.isEmpty())
                        listField.add(new CalendarField(AppConstants.geoType, "Lng", lng));
                    openGenerateActivity(qrContent, listField, geoLocation.getId());


                } else if (item.getType().equals(AppConstants.linkType)) {

                    LinkRecord link = (database.getLinkDao().getById(item.getEntryId()));

                    String urlLink = link.getUrl();

                    List<CalendarField> listField = new ArrayList<>();
                    if (!urlLink.isEmpty())
                        listField.add(new CalendarField(AppConstants.linkType, "URL", urlLink));
                    // The stored URL itself is the payload, with no prefix added.
                    openGenerateActivity(urlLink, listField, link.getId());


                } else if (item.getType().equals(AppConstants.phoneType)) {

                    Phone phone = (database.getPhoneDao().getPhone(item.getEntryId()));

                    // The stored number follows the prefix, so number 12345 gives "TEL:12345".
                    String qrContent = "TEL:" + phone.getPhone();

                    List<CalendarField> listField = new ArrayList<>();
                    if (!phone.getPhone().isEmpty())
                        listField.add(new CalendarField(AppConstants.phoneType, "Phone Number", phone.getPhone()));
                    openGenerateActivity(qrContent, listField, phone.getId());


                } else if (item.getType().equals(AppConstants.smsType)) {

                    SmsMessage smsMessage = (database.getSmsDao().getById(item.getEntryId()));

                    String phoneNumber = smsMessage.getPhoneNumber();
                    String message = smsMessage.getMessage();

                    // Number and message are joined by colons, so number 123 and message hi give
                    // "SMSTO:123:hi". A colon inside the message is not escaped.
                    String qrContent = "SMSTO:" + phoneNumber + ":" + message;

                    List<CalendarField> listField = new ArrayList<>();
                    if (!smsMessage.getPhoneNumber().isEmpty())
                        listField.add(new CalendarField(AppConstants.smsType, "Phone Number", smsMessage.getPhoneNumber()));
                    if (!smsMessage.getMessage().isEmpty())
                        listField.add(new CalendarField(AppConstants.smsType, "Message", smsMessage.getMessage()));
                    openGenerateActivity(qrContent, listField, smsMessage.getId());


                } else if (item.getType().equals(AppConstants.textType)) {

                    TextEntry textEntry = (database.getTextDao().getById(item.getEntryId()));

                    // The raw text is the payload.
                    String qrContent = textEntry.getText();

                    List<CalendarField> listField = new ArrayList<>();
                    if (!textEntry.getText().isEmpty())
                        listField.add(new CalendarField(AppConstants.textType, "Content", textEntry.getText()));
                    openGenerateActivity(qrContent, listField, textEntry.getId());


                } else if (item.getType().equals(AppConstants.wifiType)) {

                    WifiNetwork wifiNetwork = (database.getWifiDao().getById(item.getEntryId()));

                    String name = wifiNetwork.getNetworkName();
                    String pass = wifiNetwork.getPassword();
                    String type = wifiNetwork.getSecurity();
                    String isHide = wifiNetwork.getHidden();

                    // Values are inserted without escaping. For example, name N, password P,
                    // security WPA and hidden flag false give "WIFI:S:N;P:P;T:WPA;H:false;".
                    String qrContent = "WIFI:" + "S:" + name + ";P:" + pass + ";T:" + type + ";" + "H:" + isHide + ";";

                    List<CalendarField> listField = new ArrayList<>();
                    if (!wifiNetwork.getNetworkName().isEmpty())
                        listField.add(new CalendarField(AppConstants.wifiType, "Network Name", wifiNetwork.getNetworkName()));
                    if (!wifiNetwork.getPassword().isEmpty())
                        listField.add(new CalendarField(AppConstants.wifiType, "Password", wifiNetwork.getPassword()));
                    // Whether the network type row appears depends on the name being non-empty,
                    // not on the flag. When it appears, only "true" counts as hidden, and anything
                    // else, including "1", shows Open.
                    if (!wifiNetwork.getNetworkName().isEmpty()) {
                        if (wifiNetwork.getHidden().equals("true"))
                            listField.add(new CalendarField(AppConstants.wifiType, "Network Type", "Hide"));
                        else
                            listField.add(new CalendarField(AppConstants.wifiType, "Network Type", "Open"));
                    }
                    if (!wifiNetwork.getSecurity().isEmpty())
                        listField.add(new CalendarField(AppConstants.wifiType, "Security", wifiNetwork.getSecurity()));
                    openGenerateActivity(qrContent, listField, wifiNetwork.getId());
                }

            }
        });


        // A new listener is made on each bind; it carries this adapter and the item so the menu
        // actions can reach the database and the list.
        holder.moreButton.setOnClickListener(new MoreButtonClickListener(this, item));

    }

    /**
     * Packs the payload, the field list and the record id into the extras for GenerateActivity.
     * The list is stored as Serializable, which the ArrayList passed by each caller here
     * satisfies. The id is unboxed for putLong, so it must not be null.
     */
    public void openGenerateActivity(String qrContent, List<CalendarField> listField, Long id){
        Intent intent = new Intent(context, GenerateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.qrContentKey, qrContent);
        bundle.putSerializable(AppConstants.listFieldKey, (Serializable) listField);
        bundle.putLong(AppConstants.idKey, id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The views are
     * looked up once, when the holder is created, and reused on every bind.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon, moreButton;
        public TextView titleView, contentView;
        public ConstraintLayout itemLayout ;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.img_type);
            moreButton = itemView.findViewById(ViewIds.img_more);
            titleView = itemView.findViewById(ViewIds.txt_title);
            contentView = itemView.findViewById(ViewIds.txt_content);
            itemLayout = itemView.findViewById(ViewIds.layout_item_history);

        }

    }
}
