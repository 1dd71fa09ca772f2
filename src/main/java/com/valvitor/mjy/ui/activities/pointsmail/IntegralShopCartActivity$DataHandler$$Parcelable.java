/*
 * Flattens an IntegralShopCartActivity.DataHandler into an Android Parcel and rebuilds it, using
 * Parceler's IdentityCollection so that an instance met twice in one parcel is written once and
 * afterwards referred to by its key. The wrapper holds one DataHandler. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand off to the static write and read. Both must visit
 * the five observable fields in the same order (editor, checkAll, totalPrice, count, isEmpty) with
 * the same markers, or every later value is read from the wrong position.
 */
package com.valvitor.mjy.ui.activities.pointsmail;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class IntegralShopCartActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<IntegralShopCartActivity.DataHandler> {

  /**
   * Each top-level write gets its own identity table, so keys never carry over between parcels.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    write(dataHandler, dest, flags, new IdentityCollection());
  }

    /**
     * The wrapped instance, which getParcel hands back as the same reference.
     */
    private com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler dataHandler;

    public IntegralShopCartActivity$DataHandler$$Parcelable(com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler dataHandler) {
      this.dataHandler = dataHandler;
    }

    /**
     * Writes the identity key first. A known instance gets only its key; a new one gets its
     * freshly assigned key and then its fields. Each field starts with -1 when the ObservableField
     * itself is null or 1 when present. Boolean and Integer contents then add a second -1/1 marker
     * for a null value before the payload, with booleans stored as 1 or 0. For example, editor
     * holding true writes 1, 1, 1, while a null editor writes just -1.
     */
    public static void write(com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler dataHandler, android.os.Parcel parcel, int i, org.parceler.IdentityCollection identityCollection) {
      int identity = identityCollection.getKey(dataHandler);
      if (identity != -1) {
        parcel.writeInt(identity);
      } else {
        parcel.writeInt(identityCollection.put(dataHandler));
        if (dataHandler.editor == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          if (dataHandler.editor.get() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(((dataHandler.editor.get())?1:0));
          }
        }
        if (dataHandler.checkAll == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          if (dataHandler.checkAll.get() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(((dataHandler.checkAll.get())?1:0));
          }
        }
        if (dataHandler.totalPrice == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          // totalPrice has no inner null marker because Parcel.writeString records a null String
          // itself, so the string follows the outer marker directly.
          parcel.writeString(dataHandler.totalPrice.get());
        }
        if (dataHandler.count == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          if (dataHandler.count.get() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(dataHandler.count.get());
          }
        }
        if (dataHandler.isEmpty == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          if (dataHandler.isEmpty.get() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(((dataHandler.isEmpty.get())?1:0));
          }
        }
      }
    }

    @Override
    public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
    }

  @Override
  public IntegralShopCartActivity.DataHandler getParcel() {
    return dataHandler;
  }

  /**
   * Reads the identity key. A key already in the table returns the instance built earlier, unless
   * that key is still only reserved; that means the instance is mid-construction, so it throws
   * instead of looping. For a new key it reserves a slot and registers a fresh DataHandler there
   * before reading any field. It then replaces every field according to its markers, so -1 sets a
   * field to null rather than keeping the class default. Any marker below zero counts as null, and
   * a boolean is true only when the stored int is exactly 1.
   */
  @SuppressWarnings("unchecked")
    public static com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler read(android.os.Parcel parcel, org.parceler.IdentityCollection identityCollection) {
      int identity = parcel.readInt();
      if (identityCollection.containsKey(identity)) {
        if (identityCollection.isReserved(identity)) {
          throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler) identityCollection.get(identity);
      }
      int reservation = identityCollection.reserve();
        com.valvitor.mjy.ui.activities.pointsmail.IntegralShopCartActivity.DataHandler handler = new IntegralShopCartActivity.DataHandler();
      identityCollection.put(reservation, handler);
      if (parcel.readInt() < 0) {
        handler.editor = null;
      } else {
        android.databinding.ObservableField<java.lang.Boolean> editorField;
        java.lang.Boolean editorValue;
        if (parcel.readInt() < 0) {
          editorValue = null;
        } else {
          editorValue = (parcel.readInt() == 1);
        }
        editorField = new android.databinding.ObservableField<java.lang.Boolean>( editorValue );
        handler.editor = editorField;
      }
      if (parcel.readInt() < 0) {
        handler.checkAll = null;
      } else {
        android.databinding.ObservableField<java.lang.Boolean> checkAllField;
        java.lang.Boolean checkAllValue;
        if (parcel.readInt() < 0) {
          checkAllValue = null;
        } else {
          checkAllValue = (parcel.readInt() == 1);
        }
        checkAllField = new android.databinding.ObservableField<java.lang.Boolean>( checkAllValue );
        handler.checkAll = checkAllField;
      }
      if (parcel.readInt() < 0) {
        handler.totalPrice = null;
      } else {
        android.databinding.ObservableField<java.lang.String> totalPriceField;
        java.lang.String string;
        string = parcel.readString();
        totalPriceField = new android.databinding.ObservableField<java.lang.String>( string );
        handler.totalPrice = totalPriceField;
      }
      if (parcel.readInt() < 0) {
        handler.count = null;
      } else {
        android.databinding.ObservableField<java.lang.Integer> countField;
        java.lang.Integer countValue;
        if (parcel.readInt() < 0) {
          countValue = null;
        } else {
          countValue = (parcel.readInt());
        }
        countField = new android.databinding.ObservableField<java.lang.Integer>( countValue );
        handler.count = countField;
      }
      if (parcel.readInt() < 0) {
        handler.isEmpty = null;
      } else {
        android.databinding.ObservableField<java.lang.Boolean> isEmptyField;
        java.lang.Boolean isEmptyValue;
        if (parcel.readInt() < 0) {
          isEmptyValue = null;
        } else {
          isEmptyValue = (parcel.readInt() == 1);
        }
        isEmptyField = new android.databinding.ObservableField<java.lang.Boolean>( isEmptyValue );
        handler.isEmpty = isEmptyField;
      }
      // The finished object is also stored under the key taken from the parcel, so later
      // back-references to that key resolve to it.
      identityCollection.put(identity, handler);
      return handler;
    }

    public static final android.os.Parcelable.Creator<IntegralShopCartActivity$DataHandler$$Parcelable> CREATOR = new android.os.Parcelable.Creator<IntegralShopCartActivity$DataHandler$$Parcelable>() {
        @SuppressWarnings({
            "unchecked",
            "all",
        })
        public IntegralShopCartActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
          // Each parcel is read with a new identity table, matching the fresh table used in
          // writeToParcel.
          return new IntegralShopCartActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public IntegralShopCartActivity$DataHandler$$Parcelable[] newArray(int size) {
          // Required by Parcelable.Creator; the array slots start out null.
          return new IntegralShopCartActivity$DataHandler$$Parcelable[size];
        }

    };
}
