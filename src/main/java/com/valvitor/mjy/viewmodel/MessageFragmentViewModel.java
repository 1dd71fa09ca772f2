/*
 * Holds four counts for a message screen as bindable properties. Each setter stores the value,
 * then notifies with a fixed numeric property id so bound views re-read the matching getter.
 */
package com.valvitor.mjy.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MessageFragmentViewModel extends BaseObservable {

    private int sysMessageCount;
    private int sellerwaitPayCount;
    private int sellerwaitShipCount;
    private int buyersHasShipCount;

    @Bindable
    public int getSysMessageCount() {
        return sysMessageCount;
    }

    /**
     * The number passed to notifyPropertyChanged is what listeners receive, so it must stay the id
     * data binding holds for the property named beside it, or views bound to that getter will not
     * refresh.
     */
    public void setSysMessageCount(int sysMessageCount) {
        this.sysMessageCount = sysMessageCount;
        notifyPropertyChanged(28); // sysMessageCount
    }

    @Bindable
    public int getSellerwaitPayCount() {
        return sellerwaitPayCount;
    }

    public void setSellerwaitPayCount(int sellerwaitPayCount) {
        this.sellerwaitPayCount = sellerwaitPayCount;
        notifyPropertyChanged(22); // sellerwaitPayCount
    }

    @Bindable
    public int getSellerwaitShipCount() {
        return sellerwaitShipCount;
    }

    public void setSellerwaitShipCount(int sellerwaitShipCount) {
        this.sellerwaitShipCount = sellerwaitShipCount;
        notifyPropertyChanged(23); // sellerwaitShipCount
    }

    @Bindable
    public int getBuyersHasShipCount() {
        return buyersHasShipCount;
    }

    public void setBuyersHasShipCount(int buyersHasShipCount) {
        this.buyersHasShipCount = buyersHasShipCount;
        notifyPropertyChanged(3); // buyersHasShipCount
    }
}
