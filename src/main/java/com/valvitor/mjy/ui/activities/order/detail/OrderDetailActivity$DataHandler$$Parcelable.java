/*
 * Writes OrderDetailActivity.DataHandler to an Android Parcel and reads it back in a fixed field
 * order: identity key, transfer, a presence flag with the Serializable OrderDetail, then
 * orderCode. An IdentityCollection gives each instance a key. A handler that has already been
 * written appears only as its key, and read resolves such a key back to the same object.
 */
package com.valvitor.mjy.ui.activities.order.detail;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvitor.mjy.model.OrderDetail;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderDetailActivity$DataHandler$$Parcelable implements Parcelable, ParcelWrapper<OrderDetailActivity.DataHandler> {

  private OrderDetailActivity.DataHandler dataHandler;

  public OrderDetailActivity$DataHandler$$Parcelable(OrderDetailActivity.DataHandler handler) {
    dataHandler = handler;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(dataHandler, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderDetailActivity.DataHandler handler, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // A result of -1 means the instance has not been written yet; any other value is written alone
    // as a back-reference.
    int identity = identityCollection.getKey(handler);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(handler));
      parcel.writeInt(handler.transfer);
      // A null field is marked with -1 and a present one with 1 before its value; read treats any
      // negative flag as null.
      if (handler.orderDetail == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // Stores the ObservableField's current value rather than the field itself; read wraps that
        // value in a new ObservableField.
        parcel.writeSerializable(handler.orderDetail.get());
      }
      parcel.writeString(handler.orderCode);
    }
  }

  @Override
  public OrderDetailActivity.DataHandler getParcel() {
    return dataHandler;
  }

  public static OrderDetailActivity.DataHandler read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();
    // A reserved key marks an instance still under construction, so an exception is thrown rather
    // than returning a partially built object.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderDetailActivity.DataHandler) identityCollection.get(identity);
    }
    int reservedKey = identityCollection.reserve();
    OrderDetailActivity.DataHandler handler = new OrderDetailActivity.DataHandler();
    // The handler is registered under the reserved key before its fields are read, and under the
    // stream's key at the end. Later references to that key then resolve to this instance.
    identityCollection.put(reservedKey, handler);
    handler.transfer = parcel.readInt();
    handler.orderDetail = parcel.readInt() < 0
        ? null : new ObservableField<OrderDetail>((OrderDetail) parcel.readSerializable());
    handler.orderCode = parcel.readString();
    identityCollection.put(identity, handler);
    return handler;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<OrderDetailActivity$DataHandler$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetailActivity$DataHandler$$Parcelable>() {
    @Override
    public OrderDetailActivity$DataHandler$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderDetailActivity$DataHandler$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderDetailActivity$DataHandler$$Parcelable[] newArray(int size) {
      return new OrderDetailActivity$DataHandler$$Parcelable[size];
    }
  };
}
