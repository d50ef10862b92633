/*
 * Shows a generated QR code with its parsed fields and lets the user save, share or edit it.
 * onCreateView reads the encoded text, a field list and an item id from the fragment arguments,
 * binds the views, draws the QR bitmap and fills up to six label and info rows before wiring the
 * buttons. Save and share both write PNG files under the public Pictures directory. Share then
 * hands a FileProvider URI to a chooser. On Android versions before 13 both first need storage
 * write permission, and after a grant onRequestPermissionsResult calls the same request method
 * again.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QrResultFragment extends Fragment {
    /**
     * Text encoded into the QR code, read from the arguments under qrContentKey.
     */
    public String qrContent;
    public TextView fieldText1, fieldText2, fieldText3, fieldText4, fieldText5, fieldText6;
    public TextView infoText1, infoText2, infoText3, infoText4, infoText5, infoText6;
    public ImageView qrImage, typeIcon;
    public TextView typeLabel;
    /**
     * Stays null until an encode succeeds; save and share use it only as a guard against a missing
     * code.
     */
    public Bitmap qrBitmap;
    /**
     * The type of entry 0 picks the icon, label, saved file name prefix and whether edit does
     * anything, and populateFields needs at most six entries.
     */
    public List<CalendarField> contentList;
    /**
     * Entries at the same index in fieldLayouts, fieldTexts and infoTextViews belong to one row,
     * filled in order 1 to 6 by bindViews.
     */
    public List<LinearLayout> fieldLayouts;
    public List<TextView> fieldTexts, infoTextViews;
    public LinearLayout fieldLayout1, fieldLayout2, fieldLayout3, fieldLayout4, fieldLayout5, fieldLayout6;
    /**
     * Read from the arguments and passed to GenerateCalendarFragment when editing a calendar
     * entry.
     */
    public long itemId;
    public AdManager adManager;
    /**
     * Built from the runtime class, so for this class it is my_QrResultFragment.
     */
    public String logTag = "my_".concat(getClass().getSimpleName());

    public QrResultFragment() {
    }

    /**
     * Encodes qrContent as a fixed 500 x 500 QR bitmap and shows it. Any exception is only
     * printed, so qrImage and qrBitmap keep whatever they held before; with no bitmap, save and
     * share show an error.
     */
    public void generateQrCode() {
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);

        BarcodeEncoder writer = new BarcodeEncoder();
        try {
            Bitmap bitmap = writer.encodeBitmap(qrContent, BarcodeFormat.QR_CODE, 500, 500);
            qrImage.setImageBitmap(bitmap);
            qrBitmap = bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before generateQrCode and populateFields, which use qrImage and the three row lists
     * created here.
     */
    public final void bindViews(View view) {
        qrImage = view.findViewById(ViewIds.img_qr);
        typeIcon = view.findViewById(ViewIds.img_qr_type);
        typeLabel = view.findViewById(ViewIds.txt_qr_type);
        fieldText1 = view.findViewById(ViewIds.txt_field_1);
        fieldText2 = view.findViewById(ViewIds.txt_field_2);
        fieldText3 = view.findViewById(ViewIds.txt_field_3);
        fieldText4 = view.findViewById(ViewIds.txt_field_4);
        fieldText5 = view.findViewById(ViewIds.txt_field_5);
        fieldText6 = view.findViewById(ViewIds.txt_field_6);

        fieldTexts = new ArrayList<>();
        fieldTexts.add(fieldText1);
        fieldTexts.add(fieldText2);
        fieldTexts.add(fieldText3);
        fieldTexts.add(fieldText4);
        fieldTexts.add(fieldText5);
        fieldTexts.add(fieldText6);

        infoText1 = view.findViewById(ViewIds.txt_info_1);
        infoText2 = view.findViewById(ViewIds.txt_info_2);
        infoText3 = view.findViewById(ViewIds.txt_info_3);
        infoText4 = view.findViewById(ViewIds.txt_info_4);
        infoText5 = view.findViewById(ViewIds.txt_info_5);
        infoText6 = view.findViewById(ViewIds.txt_info_6);

        infoTextViews = new ArrayList<>();
        infoTextViews.add(infoText1);
        infoTextViews.add(infoText2);
        infoTextViews.add(infoText3);
        infoTextViews.add(infoText4);
        infoTextViews.add(infoText5);
        infoTextViews.add(infoText6);

        fieldLayout1 = view.findViewById(ViewIds.layout_field_1);
        fieldLayout2 = view.findViewById(ViewIds.layout_field_2);
        fieldLayout3 = view.findViewById(ViewIds.layout_field_3);
        fieldLayout4 = view.findViewById(ViewIds.layout_field_4);
        fieldLayout5 = view.findViewById(ViewIds.layout_field_5);
        fieldLayout6 = view.findViewById(ViewIds.layout_field_6);

        fieldLayouts = new ArrayList<>();
        fieldLayouts.add(fieldLayout1);
        fieldLayouts.add(fieldLayout2);
        fieldLayouts.add(fieldLayout3);
        fieldLayouts.add(fieldLayout4);
        fieldLayouts.add(fieldLayout5);
        fieldLayouts.add(fieldLayout6);

        // Every row starts hidden; populateFields shows only as many rows as contentList has
        // entries.
        fieldLayout1.setVisibility(View.GONE);
        fieldLayout2.setVisibility(View.GONE);
        fieldLayout3.setVisibility(View.GONE);
        fieldLayout4.setVisibility(View.GONE);
        fieldLayout5.setVisibility(View.GONE);
        fieldLayout6.setVisibility(View.GONE);
    }

    /**
     * Swaps the activity's layout_generate container to f; with the back-stack entry, Back returns
     * to this screen.
     */
    public void replaceFragment(Fragment f) {
        androidx.fragment.app.FragmentTransaction tran = getActivity().getSupportFragmentManager()
                .beginTransaction();
        tran.addToBackStack(null);
        tran.replace(ViewIds.layout_generate, f);
        tran.commit();
    }

    /**
     * From Android 13 (TIRAMISU) on, the write permission is not checked and the save runs at
     * once. Below that it must be granted first, and a grant is handled under saveImageRequestCode.
     */
    public void requestSaveImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            saveQrToStorage();
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveQrToStorage();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, AppConstants.saveImageRequestCode);
            }
        }
    }

    /**
     * Writes qrBitmap as a PNG into a folder named after the app under the public Pictures
     * directory. Needs a non-empty contentList.
     */
    public final void saveQrToStorage() {
        if (qrBitmap == null) {
            Toast.makeText(getActivity(), getString(StringResources.msg_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Files go to a subfolder named after the app's app_name string.
        File pictureFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File qrFolder = new File(pictureFolder, getActivity().getString(StringResources.app_name));
        // Only the last folder level is created. If it cannot be made, the FileOutputStream below
        // fails and the low-storage message is shown.
        if (!qrFolder.exists())
            qrFolder.mkdir();
        // Name is the first entry's type, an underscore and the current epoch milliseconds, so
        // repeated saves do not overwrite each other.
        String fileName = contentList.get(0).getType() + "_" + Calendar.getInstance().getTimeInMillis() + ".png";
        File result = new File(qrFolder, fileName);
        try {
            OutputStream stream = new FileOutputStream(result);
            // PNG is lossless, so the quality value 100 does not change the output.
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(StringResources.low_storage_error), Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(StringResources.low_storage_error), Toast.LENGTH_SHORT).show();
            return;
        }
        // Shown only after the stream has been flushed and closed.
        Toast.makeText(getActivity(), getString(StringResources.Save_successfully) + " " + fileName, Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Same version split as requestSaveImage. Here the request goes through this fragment, so the
     * result under shareImageRequestCode reaches onRequestPermissionsResult below.
     */
    public void requestShareImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            shareQrImage();
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                shareQrImage();
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, AppConstants.shareImageRequestCode);
            }
        }
    }

    /**
     * The guard checks qrBitmap, but the image written is taken from qrImage. The BitmapDrawable
     * cast relies on generateQrCode having set a bitmap on that view.
     */
    public final void shareQrImage() {
        if (qrBitmap == null) {
            Toast.makeText(getActivity(), getString(StringResources.msg_error), Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) qrImage.getDrawable()).getBitmap();
        File pictureFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Unlike saves, shares use their own fixed folder, which is cleared on each share.
        File qrFolder = new File(pictureFolder, "Qr_Bar_scanner");
        if (!qrFolder.exists())
            qrFolder.mkdir();
        // delete previously shared images
        if (qrFolder.isDirectory()) {
            // Every file already in the folder is deleted before the new one is written, so only
            // the latest shared image remains there.
            String[] children = qrFolder.list();
            for (int i = 0; i < children.length; i++) {
                new File(qrFolder, children[i]).delete();
            }
        }

        // No type prefix here, just an underscore and epoch milliseconds.
        String fileName = "_" + Calendar.getInstance().getTimeInMillis() + ".png";
        File result = new File(qrFolder, fileName);
        try {
            OutputStream stream = new FileOutputStream(result);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(StringResources.low_storage_error), Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(StringResources.low_storage_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // The authority must match a FileProvider declared in the app manifest whose paths cover
        // this folder; otherwise getUriForFile throws IllegalArgumentException.
        Uri photoUri = FileProvider.getUriForFile(getActivity(),
                "com.example.qrapp.fileprovider", result);
        // The intent sends the PNG as EXTRA_STREAM and adds the createdBy text plus a fixed store
        // address line as EXTRA_TEXT.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "\n" + getString(StringResources.createdBy) + "\n" + "https://play.google.com/store/apps/details?id=com.example.qrapp");
        Intent chooser = Intent.createChooser(shareIntent, getActivity().getString(StringResources.app_name));
        // Each app that can handle the send intent is granted read and write access to the URI
        // before the chooser starts.
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Started from the fragment, with the chooser titled by the app name.
        this.startActivity(chooser);
    }

    /**
     * Throws if contentList is empty, because the type comes from entry 0. A type matching none of
     * the constants leaves the icon and label as the layout set them.
     */
    public void populateFields() {
        if (contentList.get(0).getType().equals(AppConstants.calendarType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_calendar));
            typeLabel.setText(getString(StringResources.calendar));
        } else if (contentList.get(0).getType().equals(AppConstants.contactType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_vcard));
            typeLabel.setText(getString(StringResources.contact));
        } else if (contentList.get(0).getType().equals(AppConstants.emailType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_email));
            typeLabel.setText(getString(StringResources.email));
        } else if (contentList.get(0).getType().equals(AppConstants.geoType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_geo));
            typeLabel.setText(getString(StringResources.geo));
        } else if (contentList.get(0).getType().equals(AppConstants.linkType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_url));
            typeLabel.setText(getString(StringResources.url));
        } else if (contentList.get(0).getType().equals(AppConstants.phoneType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_phone));
            typeLabel.setText(getString(StringResources.description_phone));
        } else if (contentList.get(0).getType().equals(AppConstants.smsType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_sms));
            typeLabel.setText(getString(StringResources.sms));
        } else if (contentList.get(0).getType().equals(AppConstants.textType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_text));
            typeLabel.setText(getString(StringResources.description_text1));
        } else if (contentList.get(0).getType().equals(AppConstants.wifiType)) {
            typeIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_wifi));
            typeLabel.setText(getString(StringResources.title_activity_result_wifi));
        }

        // Shows one row per entry. For example, 3 entries fill and reveal rows 1 to 3 while rows 4
        // to 6 stay hidden. A seventh entry would exceed the six-element lists and throw.
        for (int i = 0; i < contentList.size(); i++) {
            fieldTexts.get(i).setText(contentList.get(i).getLabel());
            infoTextViews.get(i).setText(contentList.get(i).getInfo());
            fieldLayouts.get(i).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_generated, container, false);

        // The ad manager gets the activity and the inflated view before anything else;
        // onDestroyView releases it.
        adManager = new AdManager();
        adManager.init(getActivity(), view);

        bindViews(view);

        // All three values must be present in the arguments; a missing bundle fails here with a
        // NullPointerException.
        qrContent = getArguments().getString(AppConstants.qrContentKey);
        // Unchecked cast: the serialized value must be a List of CalendarField.
        contentList = (List<CalendarField>) getArguments().getSerializable(AppConstants.listFieldKey);
        itemId = getArguments().getLong(AppConstants.idKey);

        generateQrCode();

        populateFields();

        view.findViewById(ViewIds.txt_save_qr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSaveImage();
            }
        });

        view.findViewById(ViewIds.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole activity instead of popping the fragment back stack.
                getActivity().finish();
            }
        });

        view.findViewById(ViewIds.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestShareImage();
            }
        });
        view.findViewById(ViewIds.ic_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit works only for calendar content; for every other type the tap does nothing.
                if (contentList.get(0).getType().equals(AppConstants.calendarType)) {
                    replaceFragment(new GenerateCalendarFragment(itemId));
                }
            }
        });
        return view;
    }


    @Override
    public void onDestroyView() {
        // Errors from destroy are ignored. If it throws, adManager is left set.
        try {
            adManager.destroy();
            adManager = null;
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AppConstants.saveImageRequestCode) {
            // An empty grantResults, as when the request is cancelled, counts as a denial. On a
            // grant the request method runs again, finds the permission granted and saves.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestSaveImage();
            } else {
                Toast.makeText(getActivity(), getString(StringResources.grant_access), Toast.LENGTH_SHORT)
                        .show();
            }
        } else if (requestCode == AppConstants.shareImageRequestCode) {
            // Same handling for share: a grant re-runs requestShareImage, and a denial shows the
            // grant_access message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestShareImage();
            } else
                Toast.makeText(getActivity(), getString(StringResources.grant_access), Toast.LENGTH_SHORT)
                        .show();
        }
    }
}
