/*
 * Holds a piece of input content (a content URI, its ClipDescription and an optional link URI)
 * behind the InputContentImpl interface, and every InputContentCompat call is forwarded to the
 * chosen impl. On API 25 and above the impl wraps a platform InputContentInfo. Below that,
 * BaseInputContent only stores the three values, so requestPermission does nothing and unwrap
 * returns null.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {
   public final InputContentCompat.InputContentImpl impl;

   public InputContentCompat(InputContentCompat.InputContentImpl impl) {
      this.impl = impl;
   }

   public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
      // The impl is chosen once, at construction, and later calls never check the version again.
      if (Build.VERSION.SDK_INT >= 25) {
         this.impl = new InputContentCompat.Api25InputContent(contentUri, description, linkUri);
      } else {
         this.impl = new InputContentCompat.BaseInputContent(contentUri, description, linkUri);
      }

   }

   /**
    * Wraps an existing platform object. Returns null for null input and on every version below 25,
    * where there is no platform type to wrap.
    */
   public static InputContentCompat wrap(Object inputContentInfo) {
      if (inputContentInfo == null) {
         return null;
      } else {
         return Build.VERSION.SDK_INT >= 25 ? new InputContentCompat(new InputContentCompat.Api25InputContent(inputContentInfo)) : null;
      }
   }

   public Uri getContentUri() {
      return this.impl.getContentUri();
   }

   public ClipDescription getDescription() {
      return this.impl.getDescription();
   }

   public Uri getLinkUri() {
      return this.impl.getLinkUri();
   }

   public void requestPermission() {
      this.impl.requestPermission();
   }

   /**
    * Gives back the InputContentInfo on API 25 and above, and null for content built by
    * BaseInputContent.
    */
   public Object unwrap() {
      return this.impl.getPlatformInfo();
   }

   public interface InputContentImpl {
      Uri getContentUri();

      ClipDescription getDescription();

      Uri getLinkUri();

      void requestPermission();

      Object getPlatformInfo();
   }

   public static final class Api25InputContent implements InputContentCompat.InputContentImpl {
      public final InputContentInfo mObject;

      /**
       * Casts the argument to InputContentInfo, so any other type throws ClassCastException here.
       */
      public Api25InputContent(Object inputContentInfo) {
         this.mObject = (InputContentInfo)inputContentInfo;
      }

      public Api25InputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
         this.mObject = new InputContentInfo(contentUri, description, linkUri);
      }

      @Override
      public Uri getContentUri() {
         return this.mObject.getContentUri();
      }

      @Override
      public ClipDescription getDescription() {
         return this.mObject.getDescription();
      }

      @Override
      public Uri getLinkUri() {
         return this.mObject.getLinkUri();
      }

      @Override
      public void requestPermission() {
         this.mObject.requestPermission();
      }

      @Override
      public Object getPlatformInfo() {
         return this.mObject;
      }
   }

   public static final class BaseInputContent implements InputContentCompat.InputContentImpl {
      public final Uri mContentUri;
      public final ClipDescription mDescription;
      public final Uri mLinkUri;

      public BaseInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
         this.mContentUri = contentUri;
         this.mDescription = description;
         this.mLinkUri = linkUri;
      }

      @Override
      public Uri getContentUri() {
         return this.mContentUri;
      }

      @Override
      public ClipDescription getDescription() {
         return this.mDescription;
      }

      @Override
      public Uri getLinkUri() {
         return this.mLinkUri;
      }

      /**
       * Does nothing, because below API 25 there is no InputContentInfo to ask for permission.
       */
      @Override
      public void requestPermission() {
      }

      @Override
      public Object getPlatformInfo() {
         return null;
      }
   }
}
